// Stand-in for the engine's ItemShears: cuts leaves, webs, wool and vines.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

/**
 * This stub takes no wear on breaking blocks and cannot shear entities, unlike the engine's
 * shears.
 */
public class ItemShears extends Item {
	public ItemShears() {
		func_77625_d(1);
		func_77656_e(238);
	}

	@Override
	public boolean func_150897_b(Block block) { return block == Blocks.field_150321_G || block == Blocks.field_150488_af || block == Blocks.field_150473_bD; }

	@Override
	public float func_150893_a(ItemStack stack, Block block) {
		if (block == Blocks.field_150321_G || block.func_149688_o() == Material.field_151584_j) return 15.0F;
		return block == Blocks.field_150325_L ? 5.0F : super.func_150893_a(stack, block);
	}
}
