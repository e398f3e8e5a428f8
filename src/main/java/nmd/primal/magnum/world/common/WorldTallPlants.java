package nmd.primal.magnum.world.common;

import net.minecraft.block.Block;

import nmd.primal.magnum.world.custom.WorldHuskStalk;

/**
 * Columns of a stacking plant (husk stalk, nether palm), grown as WorldHuskStalk grows them.
 */
public class WorldTallPlants extends WorldHuskStalk {

	public WorldTallPlants(Block plant, int height) {
		// Adds nothing to WorldHuskStalk; height is passed on unchanged.
		super(plant, height);
	}
}
