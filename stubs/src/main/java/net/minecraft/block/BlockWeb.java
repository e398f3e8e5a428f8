// Stand-in for the engine's BlockWeb: a vanilla block kind the project tests for by type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWeb extends Block {
	protected BlockWeb() { super(Material.field_151569_G); }

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
}
