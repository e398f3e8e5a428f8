package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.blocks.ModBlocks;

/**
 * Nether reeds on the shores of the lava sea: like sugar cane by water, each of twenty tries needs
 * an empty cell where the reed can stand and lava beside the block below it; the reed grows 1 to 3
 * high. Returns whether any reed was placed.
 */
public class WorldNetherReed extends WorldGenerator {

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		boolean placed = false;
		for (int i = 0; i < 20; ++i) {
			int px = x + rand.nextInt(4) - rand.nextInt(4);
			int pz = z + rand.nextInt(4) - rand.nextInt(4);
			// y is never adjusted, so the caller must pass the height where the reed stands.
			if (world.func_147437_c(px, y, pz) && ModBlocks.netherReed.func_149742_c(world, px, y, pz)
					&& (lava(world, px - 1, y - 1, pz) || lava(world, px + 1, y - 1, pz) || lava(world, px, y - 1, pz - 1) || lava(world, px, y - 1, pz + 1))) {
				int height = 1 + rand.nextInt(3);
				// Growth stops at the first non-air cell, so a reed under a ceiling may be shorter
				// than height.
				for (int k = 0; k < height && world.func_147437_c(px, y + k, pz); ++k) {
					world.func_147465_d(px, y + k, pz, ModBlocks.netherReed, 0, 2);
				}
				placed = true;
			}
		}
		return placed;
	}

	private static boolean lava(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).func_149688_o() == Material.field_151587_i;
	}
}
