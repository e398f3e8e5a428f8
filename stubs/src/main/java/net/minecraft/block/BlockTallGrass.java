// Stand-in for the engine's BlockTallGrass: a vanilla block kind the project tests for by type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTallGrass extends Block {
	protected BlockTallGrass() { super(Material.field_151582_l); }

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
}
