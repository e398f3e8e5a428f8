package nmd.primal.magnum.world.common;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Scatters a plant around the spot: each try picks a cell up to 7 blocks across and 3 up or down,
 * and the plant goes there if canGrow allows it: by default where the cell is empty and the plant
 * can stay on what lies below. Returns whether any plant was placed.
 */
public class WorldStrangePlants extends WorldGenerator {
	private Block plantBlock;
	private int plantMeta;
	private int tries;

	public WorldStrangePlants(Block block, int meta, int count) {
		plantBlock = block;
		plantMeta = meta;
		tries = count;
	}

	/**
	 * Subclasses override this to change the soil rule.
	 */
	protected boolean canGrow(World world, int x, int y, int z) {
		return world.func_147437_c(x, y, z) && plantBlock.func_149718_j(world, x, y, z);
	}

	/** The metadata of each plant placed. */
	protected int meta(Random rand) {
		return plantMeta;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		boolean placed = false;
		// With tries of zero or less nothing is placed and false is returned.
		for (int i = 0; i < tries; ++i) {
			// Two draws subtracted give -7 to 7, weighted to the centre; the nextInt(4) pair gives
			// -3 to 3.
			int px = x + rand.nextInt(8) - rand.nextInt(8);
			int py = y + rand.nextInt(4) - rand.nextInt(4);
			int pz = z + rand.nextInt(8) - rand.nextInt(8);
			if (canGrow(world, px, py, pz)) {
				// meta is drawn only for plants actually placed.
				world.func_147465_d(px, py, pz, plantBlock, meta(rand), 2);
				placed = true;
			}
		}
		return placed;
	}
}
