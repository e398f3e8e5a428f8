/*
 * Makes 16 attempts within 7 blocks horizontally and 3 vertically of the origin. Each attempt
 * places a two-block daucusMurn, metadata 6 below and 9 above, where the block underneath is
 * Blocks.field_150425_aM or netherClay.
 */
package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.blocks.ModBlocks;

public class WorldDaucusMurn extends WorldGenerator {
    private Block plantBlock;
    private Block plantSoil;
    
    public WorldDaucusMurn(Block soil) {
        this.plantSoil = soil;
		this.plantBlock = ModBlocks.daucusMurn;
    }

	@Override
	public boolean func_76484_a(World world, Random rand, int x1, int y1, int z1) {
		for(int i = 0; i < 16; ++i) {
            int x = x1+rand.nextInt(8)-rand.nextInt(8);
            int y = y1+rand.nextInt(4)-rand.nextInt(4);
            int z = z1+rand.nextInt(8)-rand.nextInt(8);	           		
    		Block temp = world.func_147439_a(x, y - 1, z);
    		
            // Both target positions are checked before either is set, so each placement fills both
            // halves.
            if ((temp.equals(Blocks.field_150425_aM) || temp.equals(ModBlocks.netherClay)) && world.func_147437_c(x, y, z) && world.func_147437_c(x, y + 1, z)) {
                world.func_147465_d(x, y, z, this.plantBlock, 6, 2);
            	world.func_147465_d(x, y + 1, z, this.plantBlock, 9, 2);
            }
		}
        return true;
	}
}
