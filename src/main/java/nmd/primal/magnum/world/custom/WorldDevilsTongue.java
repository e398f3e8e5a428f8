package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.blocks.ModBlocks;

/**
 * Devil's tongue plants near the spot, one try plus one per extra try asked for, each at a random
 * growth stage of the lower block (0 to 3). Returns whether any plant was placed.
 */
public class WorldDevilsTongue extends WorldGenerator {
	private int iterations;

	public WorldDevilsTongue(int extraTries) {
		iterations = 1 + extraTries;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		boolean placed = false;
		for (int i = 0; i < iterations; ++i) {
			int px = x + rand.nextInt(8) - rand.nextInt(8);
			int py = y + rand.nextInt(4) - rand.nextInt(4);
			int pz = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.func_147437_c(px, py, pz) && ModBlocks.devilsTongue.func_149718_j(world, px, py, pz)) {
				world.func_147465_d(px, py, pz, ModBlocks.devilsTongue, rand.nextInt(4), 2);
				placed = true;
			}
		}
		return placed;
	}
}
