package nmd.primal.magnum.blocks.plants.trees;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.PlantBase;

/**
 * Ironwood sapling: on a random tick, one time in seven, it grows into a tree if there is room.
 */
public class TreesSapling extends PlantBase {

	public TreesSapling(float hardness, float resistance, String name) {
		super(Material.field_151585_k, hardness, resistance, name);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		// The parent's tick runs first and may remove the sapling, so the block is checked again
		// before growing.
		super.func_149674_a(world, x, y, z, random);
		// Only the server grows trees, on one random tick in seven.
		if (!world.field_72995_K && world.func_147439_a(x, y, z) == this && random.nextInt(7) == 0) {
			this.growTree(world, x, y, z, random);
		}
	}

	/**
	 * A trunk of 4 to 6 logs, its top three levels ringed by leaves (radius 2, then 1 at the
	 * top) and one leaf above. Nothing grows unless the air above the sapling is free.
	 */
	public void growTree(World world, int x, int y, int z, Random random) {
		int height = 4 + random.nextInt(3);
		// The whole column above must be air; any other block stops growth with nothing placed.
		for (int i = 1; i <= height; i++) {
			if (!world.func_147437_c(x, y + i, z)) return;
		}
		for (int dy = height - 3; dy <= height; dy++) {
			// For height 5: dy 2 and 3 get radius 2, dy 4 gets radius 1, and dy 5 gets radius 0,
			// the single top leaf.
			int radius = dy < height - 1 ? 2 : dy < height ? 1 : 0;
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					// Only air is filled, so leaves never overwrite other blocks. Flag 2 sends the
					// change to clients.
					if (world.func_147437_c(x + dx, y + dy, z + dz)) {
						world.func_147465_d(x + dx, y + dy, z + dz, ModBlocks.ironwoodLeaf, 0, 2);
					}
				}
			}
		}
		// Logs go last, replacing the sapling at dy 0 and the leaves placed on the trunk's centre.
		for (int i = 0; i < height; i++) {
			world.func_147465_d(x, y + i, z, ModBlocks.ironwoodLog, 0, 3);
		}
	}
}
