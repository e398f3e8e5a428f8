package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.world.common.WorldStrangePlants;

/**
 * Valus omniferum on its soil (soul sand in the Nether), scattered like the strange plants: one
 * try plus one per size, into empty cells on the soil, each at a random growth stage (0 to 3).
 */
public class WorldValus extends WorldStrangePlants {
	private Block plantSoil;

	public WorldValus(Block soil, int size) {
		// size 0 still makes one try; the 0 meta is unused, since meta draws a stage per plant.
		super(ModBlocks.valusOmniferum, 0, 1 + size);
		plantSoil = soil;
	}

	protected boolean canGrow(World world, int x, int y, int z) {
		// Only the given soil block counts; the plant's own stay rule is not checked.
		return world.func_147439_a(x, y - 1, z) == plantSoil && world.func_147437_c(x, y, z);
	}

	protected int meta(Random rand) {
		return rand.nextInt(4);
	}
}
