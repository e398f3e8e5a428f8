package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.blocks.ModBlocks;

/**
 * A spike of fire salt rising from the netherrack floor through lava or air: from the spot it
 * climbs out of the rock (up to 8 blocks) or sinks to the floor, then builds a column 3 to 8
 * high whose lower half is widened by the four side cells. It fills only lava and air, and
 * returns false where the floor is not netherrack.
 */
public class WorldSaltSpike extends WorldGenerator {

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		// Climbs at most 8 blocks; a spot still buried after that fails the check below.
		for (int k = 0; k < 8 && !open(world, x, y, z); ++k) {
			++y;
		}
		// Sinks through lava and air to the floor, but never below y 1.
		while (y > 1 && open(world, x, y - 1, z)) {
			--y;
		}
		if (world.func_147439_a(x, y - 1, z) != Blocks.field_150424_aL || !open(world, x, y, z)) {
			return false;
		}
		// height runs 3 to 8; levels below height / 2 are widened, so height 5 widens levels 0 and
		// 1.
		int height = 3 + rand.nextInt(6);
		for (int k = 0; k < height; ++k) {
			fill(world, x, y + k, z);
			if (k < height / 2) {
				fill(world, x + 1, y + k, z);
				fill(world, x - 1, y + k, z);
				fill(world, x, y + k, z + 1);
				fill(world, x, y + k, z - 1);
			}
		}
		return true;
	}

	private static boolean open(World world, int x, int y, int z) {
		Material material = world.func_147439_a(x, y, z).func_149688_o();
		return material == Material.field_151579_a || material == Material.field_151587_i;
	}

	private static void fill(World world, int x, int y, int z) {
		if (open(world, x, y, z)) {
			world.func_147465_d(x, y, z, ModBlocks.saltOreFire, 0, 2);
		}
	}
}
