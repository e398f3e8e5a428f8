/*
 * Fills a single enclosed pocket with fluidBlock. It requires Blocks.field_150424_aL directly
 * above and a target with material Material.field_151579_a or equal to baseBlock. It places only
 * when all five neighbours (four sides and below) are baseBlock, or four are and the fifth passes
 * func_147437_c.
 */
package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldHellMagma extends WorldGenerator {
    private Block fluidBlock;
    private Block baseBlock;

    public WorldHellMagma(Block liquid, Block block) {
    	fluidBlock = liquid;
        baseBlock = block;
    }

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {

		// The two early checks return false. Every later path returns true, even when nothing is
		// placed.
		if (world.func_147439_a(x, y + 1, z) != Blocks.field_150424_aL) return false;
			Block baseCheck = world.func_147439_a(x, y, z);
			if (!(baseCheck.func_149688_o() == Material.field_151579_a || baseCheck == baseBlock)) return false;
				
            int baseCount = 0;

            if (world.func_147439_a(x - 1, y, z) == baseBlock) baseCount++;
            if (world.func_147439_a(x + 1, y, z) == baseBlock) baseCount++;
            if (world.func_147439_a(x, y, z - 1) == baseBlock) baseCount++;
            if (world.func_147439_a(x, y, z + 1) == baseBlock) baseCount++;
            if (world.func_147439_a(x, y - 1, z) == baseBlock) baseCount++;
            int airCount = 0;

            if (world.func_147437_c(x - 1, y, z)) airCount++;
            if (world.func_147437_c(x + 1, y, z)) airCount++;
            if (world.func_147437_c(x, y, z - 1)) airCount++;
            if (world.func_147437_c(x, y, z + 1)) airCount++;
            if (world.func_147437_c(x, y - 1, z)) airCount++;
            
            // For example, baseBlock on all sides with an open floor qualifies, but one that is
            // neither baseBlock nor open does not.
            if ((baseCount == 4 && airCount == 1) || (baseCount == 5)) {
                world.func_147465_d(x, y, z, this.fluidBlock, 0, 2);
                // field_72999_e is set only for the duration of the immediate func_149674_a call
                // on the new block.
                world.field_72999_e = true;
                this.fluidBlock.func_149674_a(world, x, y, z, rand);
                world.field_72999_e = false;
            }

            return true;
        }		
}
