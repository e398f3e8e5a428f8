package nmd.primal.magnum.world.custom;

import java.util.Random;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.world.common.WorldStrangePlants;

/**
 * Devil's tongue plants, scattered like the strange plants: one try plus one per extra try asked
 * for, each plant at a random growth stage of the lower block (0 to 3).
 */
public class WorldDevilsTongue extends WorldStrangePlants {

	public WorldDevilsTongue(int extraTries) {
		// The 0 meta is never used, since meta below draws a stage per plant; extraTries 0 still
		// makes one try.
		super(ModBlocks.devilsTongue, 0, 1 + extraTries);
	}

	protected int meta(Random rand) {
		return rand.nextInt(4);
	}
}
