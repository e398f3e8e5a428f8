// Stand-in for the engine's BlockMycelium: a vanilla block kind the project tests for by type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockMycelium extends Block {
	protected BlockMycelium() { super(Material.field_151577_b); }
}
