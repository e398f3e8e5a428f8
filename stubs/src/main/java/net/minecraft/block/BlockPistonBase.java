// Stand-in for the engine's BlockPistonBase: facing and extended state in the metadata (low 3 bits, bit 8).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockPistonBase extends Block {
	protected final boolean isSticky;
	protected IIcon field_150084_N, field_150083_M, field_150081_b;

	public BlockPistonBase(boolean sticky) {
		// Rock material; the engine's piston base uses the piston material instead.
		super(Material.field_151576_e);
		isSticky = sticky;
		func_149672_a(field_149780_i);
		func_149711_c(0.5F);
	}

	public static int func_150076_b(int meta) { return meta & 7; }

	public static boolean func_150075_c(int meta) { return (meta & 8) != 0; }

	public IIcon func_150073_e() { return field_150084_N; }

	@Override public boolean func_149662_c() { return false; }
	@Override public int func_149645_b() { return 16; }
}
