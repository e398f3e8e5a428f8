package nmd.primal.magnum.world.custom;

import net.minecraft.block.Block;

import nmd.primal.magnum.world.common.WorldFluidPools;

/**
 * Magma pools. Called deep underground, they form only where the spot opens onto a cave floor.
 */
public class WorldMagmaPools extends WorldFluidPools {

	public WorldMagmaPools(Block fluid) {
		// Adds nothing; deep in rock the drop ends at once, so only a cave above lets cells pass.
		super(fluid);
	}
}
