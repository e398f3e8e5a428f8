/*
 * Runs per-chunk generation chosen by dimension id. The End id runs WorldVoid, and the Nether id
 * runs the WorldNether steps plus spider eggs. The overworld runs the WorldCommon steps, and so do
 * custom dimensions when the config allows it. Each generator gets the chunk's corner in block
 * coordinates and the shared Random, so the call order decides which random values each one draws.
 */
package nmd.primal.magnum.world;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

import nmd.primal.magnum.common.ModConfig;

public class ModWorldGeneration implements IWorldGenerator {
    /**
     * Overwritten on every generate call, so it holds the biome of the most recent chunk's corner.
     */
    public static BiomeGenBase biome;
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        
        // Chunk coordinates times 16 give block coordinates; chunk (3, -2) becomes block (48,
        // -32). The biome is sampled at that corner and copied to WorldCommon.biome before any
        // generator runs.
        biome = world.func_72959_q().func_76935_a(chunkX * 16, chunkZ * 16);
        WorldCommon.biome = biome;
        switch(world.field_73011_w.field_76574_g) {
            case 1: //End World
                WorldVoid.generateEnd(world, random, chunkX * 16, chunkZ * 16); break;
            case -1: //Nether
                WorldNether.generateNetherOres(world, random, chunkX * 16, chunkZ * 16);
                WorldNether.generateSaltSpikes(world, random, chunkX * 16, chunkZ * 16);
                WorldNether.generateBitumen(world, random, chunkX * 16, chunkZ * 16);
                WorldNether.generateMagma(world, random, chunkX * 16, chunkZ * 16);
                WorldNether.generateNetherPlants(world, random, chunkX * 16, chunkZ * 16);
                WorldCommon.generateSpiderEggs(world, random, chunkX * 16, chunkZ * 16);
                break;
            case 0: //Overworld
            // Case 0 falls into default, so this guard must let id 0 through. For any other id it
            // breaks when the id is at most 1, which here means below -1 because 1 and -1 have
            // their own cases. It also breaks when ModConfig.enableGenerationInCustomDimensions is
            // false. Example: id 7 generates only with the flag on; id -3 never does.
            default: if( world.field_73011_w.field_76574_g != 0
                && (world.field_73011_w.field_76574_g <= 1 //not nether or end
                    || !ModConfig.enableGenerationInCustomDimensions)){ break; }
                WorldCommon.generateWorld(world, random, chunkX * 16, chunkZ * 16);
                WorldCommon.generateMagma( world, random, chunkX * 16, chunkZ * 16);
                WorldCommon.generateSarsenStone(world, random, chunkX * 16, chunkZ * 16);
                WorldCommon.generateEarthWax(   world, random, chunkX * 16, chunkZ * 16);
                WorldCommon.generateBitumen(    world, random, chunkX * 16, chunkZ * 16);
                WorldCommon.generateSpiderEggs( world, random, chunkX * 16, chunkZ * 16);
                break;
        }
    }
}
