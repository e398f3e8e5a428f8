// Stand-in for the engine's ItemFlintAndSteel: lights fire beside the clicked side.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ItemFlintAndSteel extends Item {
	/**
	 * Sets no creative tab; the engine's constructor puts it in the tools tab.
	 */
	public ItemFlintAndSteel() {
		field_77777_bU = 1;
		func_77656_e(64);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		x += Facing.field_71586_b[side];
		y += Facing.field_71587_c[side];
		z += Facing.field_71585_d[side];
		if (!player.func_82247_a(x, y, z, side, stack)) return false;
		if (world.func_147437_c(x, y, z)) {
			world.func_72908_a(x + 0.5, y + 0.5, z + 0.5, "fire.ignite", 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
			world.func_147449_b(x, y, z, Blocks.field_150480_ab);
		}
		stack.func_77972_a(1, player);
		return true;
	}
}
