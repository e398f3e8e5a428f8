// Stand-in for the engine's BlockDirt: a vanilla block kind the project tests for by type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDirt extends Block {
	protected BlockDirt() { super(Material.field_151578_c); }
}
