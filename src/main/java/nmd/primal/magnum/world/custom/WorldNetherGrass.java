package nmd.primal.magnum.world.custom;

import net.minecraft.block.Block;

import nmd.primal.magnum.world.common.WorldStrangePlants;

/**
 * A tuft of nether grass: 64 tries around the spot, like tall grass.
 */
public class WorldNetherGrass extends WorldStrangePlants {

	public WorldNetherGrass(Block grass, int meta) {
		// 64 tries at the base class's offsets, so at most 64 tufts.
		super(grass, meta, 64);
	}
}
