// Stand-in for the engine's BlockFarmland: a vanilla block kind the project tests for by type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFarmland extends Block {
	/**
	 * Sets no bounds or light opacity; vanilla farmland is 0.9375 blocks high and blocks light.
	 */
	protected BlockFarmland() { super(Material.field_151578_c); }

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
}
