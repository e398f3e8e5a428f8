// Stand-in for the engine's BlockGrass: a vanilla block kind the project tests for by type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockGrass extends Block {
	protected BlockGrass() { super(Material.field_151577_b); }
}
