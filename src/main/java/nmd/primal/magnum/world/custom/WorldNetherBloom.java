/*
 * Places plantBlock with flag 3 at the given position when the block below passes func_147437_c
 * and func_149718_j accepts the spot. The break means at most one block is set.
 */
package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldNetherBloom extends WorldGenerator {
    private Block plantBlock;
    
	public WorldNetherBloom(Block block){
    	this.plantBlock = block;
    }
	@Override
	public boolean func_76484_a(World world, Random rand, int x1, int y1, int z1) {
			
		for(int i = 0; i < 16; ++i){
            int x = x1;
            int y = y1;
            int z = z1;
            
            if (world.func_147437_c(x, y - 1, z) && this.plantBlock.func_149718_j(world, x, y, z)) {
            	world.func_147465_d(x, y, z, this.plantBlock, 3, 3);
            	break;
                }
            }
        return true;
	}
}
