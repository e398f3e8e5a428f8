// Stand-in for the engine's BlockFenceGate: a gate, open when metadata bit 4 is set.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFenceGate extends Block {
	public BlockFenceGate() { super(Material.field_151575_d); }

	public static boolean isFenceGateOpen(int meta) { return (meta & 4) != 0; }

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public int func_149645_b() { return 21; }
}
