/*
 * Spreads plantBlock across a single layer. The first block goes at the origin if func_149718_j
 * accepts it. Then numberOfBlocks random steps of up to one block in x and z each place where the
 * spot passes func_147437_c and func_149718_j.
 */
package nmd.primal.magnum.world.custom;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.common.ModUtils;

public class WorldNetherCreep extends WorldGenerator {
    private Block plantBlock;
    private int numberOfBlocks;

    public WorldNetherCreep(Block vine, int number) {
        this.plantBlock = vine;
        this.numberOfBlocks = number; 
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
    	// A rejected origin still returns true with nothing placed.
    	if (!this.plantBlock.func_149718_j(world, x, y, z)) return true;
    	world.func_147465_d(x, y, z, this.plantBlock, 0, 3);
    	ModUtils.debugLogger(2, "nether vine spawn", x + ":" + y + ":" + z);
    	ArrayList<String> keyList = new ArrayList<String>();
    	int lastX = x;
    	int lastZ = z;
    	
        // random walk from the last placed block, trying each column only once
        for(int i = 0; i < this.numberOfBlocks; i++) {
        	int currentX = lastX + rand.nextInt(3) - 1;
        	int currentY = y;
        	int currentZ = lastZ + rand.nextInt(3) - 1;
        	String currentKey = currentX + ":" + currentZ;
        	
        	// Each column after the origin is tried at most once. A repeat still uses up one of
        	// the numberOfBlocks steps, so fewer blocks than requested can result.
        	if (ModUtils.strInArray(currentKey, keyList)) {
        		continue;
        	}
        	
        	keyList.add(currentKey);
        	
        	if (world.func_147437_c(currentX, currentY, currentZ) && this.plantBlock.func_149718_j(world, currentX, currentY, currentZ)) {
        		// The walk advances only from a successful placement. A failed step leaves lastX
        		// and lastZ at the last placed block.
        		lastX = currentX;
        		lastZ = currentZ;
        		world.func_147465_d(currentX, currentY, currentZ, this.plantBlock, 0, 3);
        	}
        }
        return true;
    }
}
