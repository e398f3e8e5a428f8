package nmd.primal.magnum.blocks.plants.trees;

import java.util.Random;

import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.PlantBase;

/**
 * Nether palm sapling, kept on the soils PlantBase.canPlantSeed allows it. It grows into a
 * trunk of 3 to 5 palm blocks.
 */
public class NetherPalmSprout extends TreesSapling {

	public NetherPalmSprout(float hardness, float resistance, String name) {
		super(hardness, resistance, name);
	}

	/**
	 * The sapling stays only on soil below it that canPlantSeed accepts.
	 */
	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		return PlantBase.canPlantSeed(world, x, y - 1, z, this);
	}

	@Override
	public void growTree(World world, int x, int y, int z, Random random) {
		// The height is 3, 4 or 5.
		int height = 3 + random.nextInt(3);
		// The check starts one above the sapling, because the sapling's own space becomes the
		// trunk's base.
		for (int i = 1; i < height; i++) {
			if (!world.func_147437_c(x, y + i, z)) return;
		}
		// This runs only if every space above was air; otherwise nothing changes. Flag 3 notifies
		// neighbours and clients.
		for (int i = 0; i < height; i++) {
			world.func_147465_d(x, y + i, z, ModBlocks.netherPalm, 0, 3);
		}
	}
}
