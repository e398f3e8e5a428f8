// Stand-in for the engine's BlockTorch: a lit, non-solid block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTorch extends Block {
	protected BlockTorch() {
		super(Material.field_151594_q);
		func_149675_a(true);
		func_149715_a(0.9375F);
	}

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public int func_149645_b() { return 2; }

	// 1.12: the side the torch leans from, stored as the 1.7.10 metadata (1 east, 2 west, 3 south, 4 north, 5 up).
	public static final net.minecraft.block.properties.PropertyDirection field_176596_a = net.minecraft.block.properties.PropertyDirection.func_177712_a("facing", f -> f != net.minecraft.util.EnumFacing.DOWN);
	private static final net.minecraft.util.EnumFacing[] BY_META = { net.minecraft.util.EnumFacing.UP, net.minecraft.util.EnumFacing.EAST, net.minecraft.util.EnumFacing.WEST, net.minecraft.util.EnumFacing.SOUTH, net.minecraft.util.EnumFacing.NORTH, net.minecraft.util.EnumFacing.UP };

	@Override protected net.minecraft.block.state.BlockStateContainer func_180661_e() { return new net.minecraft.block.state.BlockStateContainer(this, field_176596_a); }

	@Override public net.minecraft.block.state.IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176596_a, BY_META[meta > 0 && meta < 6 ? meta : 5]); }

	@Override
	public int func_176201_c(net.minecraft.block.state.IBlockState state) {
		net.minecraft.util.EnumFacing f = state.func_177229_b(field_176596_a);
		for (int m = 1; m < 6; m++) if (BY_META[m] == f) return m;
		return 5;
	}
}
