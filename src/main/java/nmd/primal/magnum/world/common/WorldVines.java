/*
 * Raises y past positions that pass func_147437_c, stopping at 254 at the latest. It then hangs
 * two downward runs of vine from just below that point, first with metadata 8 and then with
 * metadata 2.
 */
package nmd.primal.magnum.world.common;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldVines extends WorldGenerator {
    private Block vine;
    private Block base;
    private int baseHeight;
    private int randHeight;

    public WorldVines(Block plant, int base, int rnd) {
        this.vine = plant;
        this.baseHeight = base;
        this.randHeight = rnd;
    }

    public boolean func_76484_a(World world, Random rand, int x,  int y,  int z) {
        // climb up to the first solid block, then hang vines down from it
        while (world.func_147437_c(x, y, z) && y < 254) 
        	y++;

        world.func_147439_a(x, y, z);

            // Each run stops at the first position below that fails func_147437_c. Its length
            // bound is drawn again on every test, and randHeight must be positive.
            for (int i = 1; i <= rand.nextInt(randHeight) + baseHeight && world.func_147437_c(x, y - i, z); ++i) {
                world.func_147465_d(x, y - i, z, this.vine, 8, 2);
            }

            for (int i = 1; i <= rand.nextInt(randHeight) + baseHeight && world.func_147437_c(x, y - i, z); ++i) {
                world.func_147465_d(x, y - i, z, this.vine, 2, 2);
            }

        return true;
    }
}
