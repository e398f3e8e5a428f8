package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.blocks.ModBlocks;

/**
 * A tall ironwood tree: a straight trunk of the given height on grass or dirt, crowned by a
 * canopy of leaves over its top four levels (radius 2, then 1 at the top two, corners left out
 * half the time). It grows only where the trunk's column and one block above are empty, and
 * returns whether it grew.
 */
public class WorldIronwoodMk1 extends WorldGenerator {
	private int flag;
	private int height;
	private int logMeta;
	private int leafMeta;

	/**
	 * notify: tell neighbours and clients of each block set, as a sapling growing in play does.
	 */
	public WorldIronwoodMk1(boolean notify, int height, int logMeta, int leafMeta) {
		flag = notify ? 3 : 2;
		this.height = height;
		this.logMeta = logMeta;
		this.leafMeta = leafMeta;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		Block soil = world.func_147439_a(x, y - 1, z);
		// The whole tree must stay below 256: y 250 with height 5 gives 256 and is refused.
		if ((soil != Blocks.field_150349_c && soil != Blocks.field_150346_d) || y + height + 1 >= 256) {
			return false;
		}
		// Checks height + 1 cells, including the one above the trunk, where the top leaf level
		// goes.
		for (int k = 0; k <= height; ++k) {
			if (!world.func_147437_c(x, y + k, z)) {
				return false;
			}
		}
		// Grass under the trunk is turned to dirt.
		world.func_147465_d(x, y - 1, z, Blocks.field_150346_d, 0, flag);
		// Leaves also fill the trunk column's air; the log loop below replaces them there.
		for (int dy = height - 3; dy <= height; ++dy) {
			// With height 6, levels 3 and 4 have radius 2, and levels 5 and 6 radius 1, level 6
			// being above the trunk top.
			int r = dy >= height - 1 ? 1 : 2;
			for (int dx = -r; dx <= r; ++dx) {
				for (int dz = -r; dz <= r; ++dz) {
					boolean corner = Math.abs(dx) == r && Math.abs(dz) == r;
					// The corner roll comes before the air check, so it uses up a random draw even
					// where the cell is taken.
					if ((!corner || rand.nextInt(2) == 0) && world.func_147437_c(x + dx, y + dy, z + dz)) {
						world.func_147465_d(x + dx, y + dy, z + dz, ModBlocks.ironwoodLeaf, leafMeta, flag);
					}
				}
			}
		}
		for (int k = 0; k < height; ++k) {
			world.func_147465_d(x, y + k, z, ModBlocks.ironwoodLog, logMeta, flag);
		}
		return true;
	}
}
