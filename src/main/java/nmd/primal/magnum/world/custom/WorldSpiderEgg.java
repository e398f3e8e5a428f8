package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A clutch of spider eggs: each try picks a cell near the spot and lays an egg there if it is
 * empty and rests on a solid block. Returns whether any egg was laid.
 */
public class WorldSpiderEgg extends WorldGenerator {
	private Block eggBlock;
	private int eggMeta;
	private int iterations;

	public WorldSpiderEgg(Block egg, int meta, int iterations) {
		eggBlock = egg;
		eggMeta = meta;
		this.iterations = iterations;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		boolean placed = false;
		for (int i = 0; i < iterations; ++i) {
			int px = x + rand.nextInt(8) - rand.nextInt(8);
			int py = y + rand.nextInt(4) - rand.nextInt(4);
			int pz = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.func_147437_c(px, py, pz) && world.func_147439_a(px, py - 1, pz).func_149688_o().func_76220_a()) {
				world.func_147465_d(px, py, pz, eggBlock, eggMeta, 2);
				placed = true;
			}
		}
		return placed;
	}
}
