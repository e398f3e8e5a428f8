// Stand-in for the engine's TileEntityFurnace: the burn time of a fuel (vanilla fuels, then the fuel handlers).
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity {
	public static int func_145952_a(ItemStack stack) {
		if (stack == null) return 0;
		Item item = stack.func_77973_b();
		// Unlike the 1.7.10 engine, wooden slabs give 300 here, not 150, and coal blocks, saplings
		// and wooden tools fall to the fuel handlers.
		if (item instanceof ItemBlock b && b.field_150939_a != Blocks.field_150350_a) {
			Block block = b.field_150939_a;
			if (block.func_149688_o() == Material.field_151575_d) return 300;
		}
		if (item == Items.field_151055_y) return 100;
		if (item == Items.field_151044_h) return 1600;
		if (item == Items.field_151129_at) return 20000;
		if (item == Items.field_151072_bj) return 2400;
		return GameRegistry.getFuelValue(stack);
	}
}
