// Stand-in for the engine's ItemHoe: tills dirt and grass into farmland (after the use-hoe event).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemHoe extends Item {
	protected Item.ToolMaterial theToolMaterial;

	/**
	 * Sets no creative tab; the engine's constructor puts hoes in the tools tab.
	 */
	public ItemHoe(Item.ToolMaterial material) {
		theToolMaterial = material;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (!player.func_82247_a(x, y, z, side, stack)) return false;
		UseHoeEvent event = new UseHoeEvent(player, stack, world, x, y, z);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		if (event.getResult() == Event.Result.ALLOW) {
			stack.func_77972_a(1, player);
			return true;
		}
		Block block = world.func_147439_a(x, y, z);
		if (side == 0 || !world.func_147437_c(x, y + 1, z) || block != Blocks.field_150349_c && block != Blocks.field_150346_d) return false;
		// Unlike the engine, plays no farmland step sound when tilling.
		if (!world.field_72995_K) {
			world.func_147449_b(x, y, z, Blocks.field_150458_ak);
			stack.func_77972_a(1, player);
		}
		return true;
	}

	public String getMaterialName() { return theToolMaterial.toString(); }
}
