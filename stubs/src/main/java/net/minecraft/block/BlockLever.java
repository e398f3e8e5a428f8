// Stand-in for the engine's BlockLever: a switch block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLever extends Block {
	protected BlockLever() { super(Material.field_151594_q); }

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public boolean func_149744_f() { return true; }
	@Override public int func_149645_b() { return 12; }
}
