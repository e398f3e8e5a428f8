// Stand-in for the engine's ITileEntityProvider: a block that makes its own tile entity.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	/**
	 * Defaults to null; in the engine this method is abstract, so every provider implements it.
	 */
	default TileEntity func_149915_a(World world, int meta) { return null; }
}
