/*
 * Makes 1 + size attempts within 7 blocks horizontally and 3 vertically of the origin. Each
 * attempt builds a three-block maizStalk where plantSoil lies directly underneath.
 */
package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.blocks.ModBlocks;

public class WorldMaize extends WorldGenerator {
    private Block plantBlock;
    private Block plantSoil;
    private int iterations;

    public WorldMaize(Block plantSoil, int size) {
        this.plantSoil = plantSoil;
		this.plantBlock = ModBlocks.maizStalk;
		this.iterations = 1 + size;
    }

	@Override
	public boolean func_76484_a(World world, Random rand, int x1, int y1, int z1) {
		for (int i = 0; i < this.iterations; ++i) {
            int x = x1+rand.nextInt(8)-rand.nextInt(8);
            int y = y1+rand.nextInt(4)-rand.nextInt(4);
            int z = z1+rand.nextInt(8)-rand.nextInt(8);			
            
            // Only y and y + 1 are checked before all three positions are set.
            if (world.func_147439_a(x, y - 1, z).equals(plantSoil) && world.func_147437_c(x, y, z) && world.func_147437_c(x, y + 1, z)) {
            	// rand.nextInt(1) is always 0, so the metadata is 4, 4, then 6. The calls still
            	// advance rand.
            	world.func_147465_d(x, y, z, this.plantBlock, 4+rand.nextInt(1), 2);
            	world.func_147465_d(x, y + 1, z, this.plantBlock, 4+rand.nextInt(1), 2);
            	world.func_147465_d(x, y + 2, z, this.plantBlock, 6+rand.nextInt(1), 2);
            }
        }
        return true;
	}
}
