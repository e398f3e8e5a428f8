/*
 * Makes 20 attempts within 3 blocks of the origin on each axis. Each accepted base grows a short
 * column of plantBlock upward.
 */
package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldHuskStalk extends WorldGenerator {
    private Block plantBlock;
    private int plantHeight;

    
	public WorldHuskStalk(Block plant, int height){
    	this.plantBlock = plant;
    	this.plantHeight = height;
    }
	
	@Override
	public boolean func_76484_a(World world, Random rand, int x1, int y1, int z1) {
		
		for(int i = 0; i < 20; ++i){
            int x = x1 + rand.nextInt(4) - rand.nextInt(4);
            int y = y1 + rand.nextInt(4) - rand.nextInt(4);
            int z = z1 + rand.nextInt(4) - rand.nextInt(4);

            if (world.func_147437_c(x, y1, z) && this.plantBlock.func_149742_c(world, x, y, z)) {
            	// Heights are 1 + nextInt(nextInt(plantHeight) + 1), which favours short stalks.
            	// With plantHeight 3, heights run from 1 to 3 and 1 has an 11/18 chance.
            	// plantHeight must be positive.
            	int height = 1 + rand.nextInt(rand.nextInt(this.plantHeight) + 1);
                for(int plantStage = 0; plantStage < height; plantStage++) {
                	// A position that fails is skipped rather than ending the column, so a stalk
                	// may have gaps.
                	if (world.func_147437_c(x, y + plantStage, z) && this.plantBlock.func_149718_j(world, x, y + plantStage, z) && !world.func_72937_j(x, y + plantStage, z) && !world.func_147439_a(x, y + plantStage, z).func_149688_o().equals(Material.field_151577_b)) {
                		world.func_147465_d(x, y + plantStage, z, this.plantBlock, 0, 2);
                	}
                }
            }
        }
        return true;
	}
}
