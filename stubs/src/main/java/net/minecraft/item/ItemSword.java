// Stand-in for the engine's ItemSword: a weapon of a material with its attack damage.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.World;

public class ItemSword extends Item {
	private final float damage;
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material) {
		this.material = material;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		damage = 4.0F + material.func_78000_c();
	}

	public String func_150932_j() { return material.toString(); }

	/**
	 * Every block other than the web gives 1.5 here; the engine gives 1.5 only for plant-like
	 * materials such as leaves, and 1.0 otherwise.
	 */
	@Override
	public float func_150893_a(ItemStack stack, Block block) { return block == net.minecraft.init.Blocks.field_150321_G ? 15.0F : 1.5F; }

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase user) {
		if (block.func_149712_f(world, x, y, z) != 0.0) stack.func_77972_a(2, user);
		return true;
	}

	@Override
	public boolean func_150897_b(Block block) { return block == net.minecraft.init.Blocks.field_150321_G; }

	@Override
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.block; }

	@Override
	public int func_77626_a(ItemStack stack) { return 72000; }

	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public Multimap func_111205_h() {
		Multimap map = super.func_111205_h();
		map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
		return map;
	}
}
