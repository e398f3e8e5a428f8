package nmd.primal.magnum.world.common;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * A floating mass in open air, as in the End's void: a deposit streak that fills only air.
 */
public class WorldAir extends WorldDeposit {

	public WorldAir(Block block, int size) {
		// Passing the block twice makes every cell of the streak that block.
		super(size, 1, block, block, Blocks.field_150350_a);
	}
}
