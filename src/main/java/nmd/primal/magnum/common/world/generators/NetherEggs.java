/*
 * Chunk hook that, when PrimalAPI.randomCheck(60) passes, starts 16 GenEggs features of 64 steps
 * each. Each one starts at WorldHelper.getWorldGenPos for this chunk, with its height from
 * PrimalCore.RANDOM.nextInt(24, 120).
 */
package nmd.primal.magnum.common.world.generators;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.WorldHelper;
import nmd.primal.magnum.common.world.feature.GenEggs;

public class NetherEggs implements IWorldGenerator {
    
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Column values are computed once and shared by every attempt; only the height argument
        // changes between the 16 runs.
        int x = WorldHelper.getChunkPos(chunkX);
        int z = WorldHelper.getChunkPos(chunkZ);
        
        if(PrimalAPI.randomCheck(60)) {
            for(int k = 0; k < 16; ++k) {
                new GenEggs(64, false).func_180709_b(world, PrimalCore.RANDOM, WorldHelper.getWorldGenPos(x, z, PrimalCore.RANDOM.nextInt(24, 120)));
            }
        }
    }
    
}
