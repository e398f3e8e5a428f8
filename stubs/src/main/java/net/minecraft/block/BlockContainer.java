// Stand-in for the engine's BlockContainer: a block with a tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * The engine's constructor also sets isBlockContainer to true; this one does not.
 */
public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) { super(material); }
}
