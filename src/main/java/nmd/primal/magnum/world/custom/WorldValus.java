package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.blocks.ModBlocks;

/**
 * Valus omniferum on its soil (soul sand in the Nether), like WorldMaize: one try plus one per
 * size, each at a random growth stage (0 to 3). Returns whether any plant was placed.
 */
public class WorldValus extends WorldGenerator {
	private Block plantSoil;
	private int iterations;

	public WorldValus(Block soil, int size) {
		plantSoil = soil;
		iterations = 1 + size;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		boolean placed = false;
		for (int i = 0; i < iterations; ++i) {
			int px = x + rand.nextInt(8) - rand.nextInt(8);
			int py = y + rand.nextInt(4) - rand.nextInt(4);
			int pz = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.func_147439_a(px, py - 1, pz) == plantSoil && world.func_147437_c(px, py, pz)) {
				world.func_147465_d(px, py, pz, ModBlocks.valusOmniferum, rand.nextInt(4), 2);
				placed = true;
			}
		}
		return placed;
	}
}
