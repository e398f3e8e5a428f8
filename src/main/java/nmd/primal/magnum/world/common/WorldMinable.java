package nmd.primal.magnum.world.common;

import net.minecraft.block.Block;

/**
 * An ore vein: a deposit streak made wholly of one block, set only into the target block.
 */
public class WorldMinable extends WorldDeposit {

	/**
	 * size must be above zero.
	 */
	public WorldMinable(Block ore, int size, Block target) {
		// The ore fills both block slots, so the vein is of one block.
		super(size, 1, ore, ore, target);
	}
}
