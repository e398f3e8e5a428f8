/*
 * Fills a single enclosed pocket with fluidBlock. The target needs baseBlock directly above it and
 * must either have material Material.field_151579_a or be baseBlock. baseBlock and func_147437_c
 * neighbours are counted on the four sides and below.
 */
package nmd.primal.magnum.world.common;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldLiquids extends WorldGenerator {
    private Block fluidBlock;
    private Block baseBlock;

    public WorldLiquids(Block liquid, Block block) {
    	fluidBlock = liquid;
        baseBlock = block;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        Block baseCheck = world.func_147439_a(x, y, z);

        // Only this precondition returns false. Every later path returns true, whether or not the
        // fluid was placed.
        if (world.func_147439_a(x, y + 1, z) != baseBlock||!(baseCheck.func_149688_o() == Material.field_151579_a || baseCheck == baseBlock))
            return false;
        int baseCount = 0;

        if (world.func_147439_a(x - 1, y, z) == baseBlock) 
        	++baseCount;
        
        if (world.func_147439_a(x + 1, y, z) == baseBlock) 
        	++baseCount;

        if (world.func_147439_a(x, y, z - 1) == baseBlock) 
        	++baseCount;

        if (world.func_147439_a(x, y, z + 1) == baseBlock) 
        	++baseCount;
        
        if (world.func_147439_a(x, y - 1, z) == baseBlock) 
        	++baseCount;

        int airCount = 0;
        if (world.func_147437_c(x - 1, y, z)) 
        	++airCount;

        if (world.func_147437_c(x + 1, y, z)) 
        	++airCount;

        if (world.func_147437_c(x, y, z - 1)) 
        	++airCount;

        if (world.func_147437_c(x, y, z + 1)) 
        	++airCount;

        if (world.func_147437_c(x, y - 1, z)) 
        	++airCount;
        
        // This accepts five baseBlock neighbours, or four plus exactly one func_147437_c
        // neighbour. For example, four baseBlock walls with an open floor qualify, but two open
        // sides do not.
        if ((baseCount == 4 && airCount == 1) || (baseCount == 5)) {
            world.func_147465_d(x, y, z, this.fluidBlock, 0, 2);
            // world.field_72999_e stays true only around the immediate func_149674_a call on the
            // new block.
            world.field_72999_e = true;
            this.fluidBlock.func_149674_a(world, x, y, z, rand);
            world.field_72999_e = false;
        }

        return true;
    }
}
