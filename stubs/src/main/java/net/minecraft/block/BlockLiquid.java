// Stand-in for the engine's BlockLiquid: water and lava, with the fill height of a flow level.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block {
	protected BlockLiquid(Material material) { super(material); }

	/** How much of the block a flow level leaves empty (0 full source ... 8/9 thinnest). */
	public static float func_149801_b(int meta) {
		if (meta >= 8) meta = 0;
		return (meta + 1) / 9.0F;
	}

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public int func_149645_b() { return 4; }

	/** Liquids stop nothing: entities and projectiles pass into them. */
	@Override public net.minecraft.util.AxisAlignedBB func_149668_a(net.minecraft.world.World world, int x, int y, int z) { return null; }
	@Override public net.minecraft.util.math.AxisAlignedBB func_180640_a(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos) { return null; }
}
