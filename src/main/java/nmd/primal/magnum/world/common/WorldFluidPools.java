package nmd.primal.magnum.world.common;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A small round pool of fluid sunk into the ground: from the given spot it drops to the first
 * non-air block, then fills the top layer of a disc of radius 1 or 2 wherever the cell is solid,
 * rests on solid ground and lies open above. An outer cell also needs solid ground beside it on
 * the outside, so the fluid cannot spill.
 */
public class WorldFluidPools extends WorldGenerator {
	private Block fluidBlock;

	public WorldFluidPools(Block fluid) {
		fluidBlock = fluid;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		// The drop stops at y 5, so a spot over deep air never sinks below it; the pool lies at
		// the y reached.
		while (y > 5 && world.func_147437_c(x, y, z)) {
			--y;
		}
		// With the disc test dx*dx + dz*dz <= r*r, r 1 covers 5 cells and r 2 covers 13.
		int r = 1 + rand.nextInt(2);
		boolean placed = false;

		for (int dx = -r; dx <= r; ++dx) {
			for (int dz = -r; dz <= r; ++dz) {
				int px = x + dx, pz = z + dz;
				if (dx * dx + dz * dz > r * r || !solid(world, px, y, pz) || !solid(world, px, y - 1, pz) || !world.func_147437_c(px, y + 1, pz)) {
					continue;
				}
				// Each neighbour is tested with its own offset, so a disc cell counts as a wall
				// even before it is filled.
				if (!walled(world, px + 1, y, pz, dx + 1, dz, r) || !walled(world, px - 1, y, pz, dx - 1, dz, r)
						|| !walled(world, px, y, pz + 1, dx, dz + 1, r) || !walled(world, px, y, pz - 1, dx, dz - 1, r)) {
					continue;
				}
				world.func_147465_d(px, y, pz, fluidBlock, 0, 2);
				placed = true;
			}
		}
		return placed;
	}

	private static boolean solid(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).func_149688_o().func_76220_a();
	}

	/** A neighbour inside the disc becomes pool too; one outside must be solid or this pool. */
	private boolean walled(World world, int x, int y, int z, int dx, int dz, int r) {
		return dx * dx + dz * dz <= r * r || solid(world, x, y, z) || world.func_147439_a(x, y, z) == fluidBlock;
	}
}
