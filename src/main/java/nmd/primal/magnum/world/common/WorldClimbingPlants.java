/*
 * Walks a column upward from y to 127. At each position that passes func_147437_c, it tries sides
 * i from 1 upward and places vineBlock with side-derived metadata where func_149707_d accepts that
 * side. At other positions it shifts the column randomly around the start.
 */
package nmd.primal.magnum.world.common;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.util.Facing;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldClimbingPlants extends WorldGenerator {
    private Block vineBlock;
    private int baseHeight;
    private int randHeight;

    public WorldClimbingPlants(Block block, int base, int rnd) {
        vineBlock = block;
        baseHeight = base;
        randHeight = rnd;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        int baseX = x;
        int baseZ = z;

        for (; y < 128; ++y) {
            if (world.func_147437_c(x, y, z)) {
                // The bound rand.nextInt(randHeight) + baseHeight is drawn again on every loop
                // test. randHeight must be positive, or nextInt throws.
                for (int i = 1; i <= rand.nextInt(randHeight) + baseHeight && world.func_147437_c(x, y, z); ++i) {
                    if (vineBlock.func_149707_d(world, x, y, z, i)) {
                        world.func_147465_d(x, y, z, vineBlock, 1 << Direction.field_71579_d[Facing.field_71588_a[i]], 2);
                    }
                }
            }
            else {
            	// nextInt(4) - nextInt(4) gives offsets from -3 to 3 around the starting column,
            	// not the previous one.
            	x = baseX + rand.nextInt(4) - rand.nextInt(4);
            	z = baseZ + rand.nextInt(4) - rand.nextInt(4);
            }
        }
        return true;
    }
}
