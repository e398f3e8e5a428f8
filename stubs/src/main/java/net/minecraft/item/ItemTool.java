// Stand-in for the engine's ItemTool: a tool of a material that digs a set of blocks faster.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class ItemTool extends Item {
	private final Set<Block> effectiveBlocks;
	protected float field_77864_a;
	private final float damageVsEntity;
	protected Item.ToolMaterial toolMaterial;

	protected ItemTool(float damage, Item.ToolMaterial material, Set<Block> effective) {
		toolMaterial = material;
		effectiveBlocks = effective;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		field_77864_a = material.func_77998_b();
		damageVsEntity = damage + material.func_78000_c();
	}

	@Override
	public float func_150893_a(ItemStack stack, Block block) { return effectiveBlocks.contains(block) ? field_77864_a : 1.0F; }

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(2, attacker);
		return true;
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase user) {
		if (block.func_149712_f(world, x, y, z) != 0.0) stack.func_77972_a(1, user);
		return true;
	}

	@Override
	public float getDigSpeed(ItemStack stack, Block block, int meta) {
		for (String type : getToolClasses(stack)) if (block.isToolEffective(type, meta)) return field_77864_a;
		return super.getDigSpeed(stack, block, meta);
	}

	public Item.ToolMaterial getToolMaterial() { return toolMaterial; }

	/**
	 * Ignores the tool material's repair item, which the engine's tool accepts before falling back
	 * to Item.
	 */
	@Override
	public boolean func_82789_a(ItemStack stack, ItemStack repair) { return super.func_82789_a(stack, repair); }
}
