// Stand-in for the primal library's WorldHelper: the members this project calls.
package nmd.primal.core.common.helper;

import net.minecraft.util.math.BlockPos;

import nmd.primal.core.common.PrimalCore;

public class WorldHelper {

    /** The first block coordinate of a chunk coordinate. */
    public static int getChunkPos(int chunk) {
        return chunk * 16;
    }

    /** A random column of the chunk starting at x, z, at height y. */
    public static BlockPos getWorldGenPos(int x, int z, int y) {
        return new BlockPos(x + PrimalCore.RANDOM.nextInt(16), y, z + PrimalCore.RANDOM.nextInt(16));
    }
}
