/*
 * Places Nether ores, stone deposits, plants, salt spikes, bitumen pools and magma around one
 * chunk. Each method takes the chunk's corner block x and z and rolls a one-in-N chance. On
 * success it makes several attempts at random spots within that 16 by 16 column and a height range
 * set per feature, building a fresh generator each time and calling its func_76484_a. Results feed
 * only debug logging, except in the tall grass step. Every draw comes from the caller's Random, so
 * adding, removing or reordering a step shifts all later placements for the same seed.
 */
package nmd.primal.magnum.world;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.world.common.WorldClimbingPlants;
import nmd.primal.magnum.world.common.WorldDeposit;
import nmd.primal.magnum.world.common.WorldFluidPools;
import nmd.primal.magnum.world.common.WorldMinable;
import nmd.primal.magnum.world.common.WorldStrangePlants;
import nmd.primal.magnum.world.common.WorldTallPlants;
import nmd.primal.magnum.world.common.WorldVines;
import nmd.primal.magnum.world.custom.WorldDaucusMurn;
import nmd.primal.magnum.world.custom.WorldDevilsTongue;
import nmd.primal.magnum.world.custom.WorldNetherBloom;
import nmd.primal.magnum.world.custom.WorldNetherCreep;
import nmd.primal.magnum.world.custom.WorldNetherGrass;
import nmd.primal.magnum.world.custom.WorldNetherLime;
import nmd.primal.magnum.world.custom.WorldNetherReed;
import nmd.primal.magnum.world.custom.WorldSaltSpike;
import nmd.primal.magnum.world.custom.WorldValus;

public class WorldNether {

    public static void generateNetherOres(World world, Random random, int x, int z) {
        //GarnetNether
        if (random.nextInt(460) == 0) {
            // The bound 10 + random.nextInt(6) is drawn again at every loop test, so the loop ends
            // at the first k that reaches its fresh bound. That gives 10 to 15 attempts, and each
            // test also uses up a random value. The other loops with a random bound in this file
            // work the same way.
            for (int k = 0; k < 10 + random.nextInt(6); k++) {
                int chunkX = x + random.nextInt(16);
                // Heights 3 to 30. x and z stay inside the chunk, so x = 48 gives 48 to 63.
                int chunkY = 3 + random.nextInt(28);
                int chunkZ = z + random.nextInt(16);
                // The vein size, 1 to 12, is drawn after the three position draws. The result is
                // not used.
                if(new WorldMinable(ModBlocks.garnetOreNether, 1 + random.nextInt(12), Blocks.field_150424_aL)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ)){
                }
            }
        }
        //Vanadium
        if (random.nextInt(160) == 0) {
            // 6 to 13 attempts, since the bound is redrawn at each test. Heights are 10 to 99 and
            // vein sizes 16 to 61.
            for (int k = 0; k < 6 + random.nextInt(8); k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 10 + random.nextInt(90);
                int chunkZ = z + random.nextInt(16);
                if(new WorldMinable(ModBlocks.vanadiumOreNether, 16 + random.nextInt(46), Blocks.field_150424_aL)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ)){
                    ModUtils.debugLogger(3, "worldgen Vanadium", "@" + chunkX + "x" + chunkY + "x" + chunkZ);
                }
            }
        }
        //Porphyry
        if (random.nextInt(260) == 0) {
            // 2 to 7 attempts at heights 26 to 37, with the largest veins in this method: 36 to
            // 231.
            for (int k = 0; k < 2 + random.nextInt(6); k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 26 + random.nextInt(12);
                int chunkZ = z + random.nextInt(16);
                if(new WorldMinable(ModBlocks.porphyryOre, 36 + random.nextInt(196), Blocks.field_150424_aL)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ)){
                    ModUtils.debugLogger(3, "worldgen porphyry", "@" + chunkX + "x" + chunkY + "x" + chunkZ);
                }
            }
        }
        //EarthWax
        if (random.nextInt(190) == 0) {
            // Exactly two attempts at heights 3 to 122, sizes 36 to 195.
            for (int k = 0; k < 2; k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 3 + random.nextInt(120);
                int chunkZ = z + random.nextInt(16);
                if(new WorldMinable(ModBlocks.earthWax, 36 + random.nextInt(160), Blocks.field_150424_aL)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ)){
                }
            }
        }
        //Dacite A
        if (random.nextInt(360) == 0) {
            // Two attempts over the same 3 to 122 heights, sizes 90 to 189.
            for (int k = 0; k < 2; k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 3 + random.nextInt(120);
                int chunkZ = z + random.nextInt(16);
                if(new WorldMinable(ModBlocks.daciteBlack, 90 + random.nextInt(100), Blocks.field_150424_aL)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ)){
                }
            }
        }
        //NetherClay
        if (random.nextInt(160) == 0) {
            for (int i = 0; i < 6; i++) {
                int genX = x + random.nextInt(16);
                int genY = 6 + random.nextInt(24);
                int genZ = z + random.nextInt(16);
                // Six attempts at heights 6 to 29. WorldDeposit gets a size of 46 to 135, the
                // value 6, two clay blocks and Blocks.field_150424_aL.
                if( new WorldDeposit(46 + random.nextInt(90), 6,
                        ModBlocks.netherClay, ModBlocks.netherClayTin, Blocks.field_150424_aL)
                        .func_76484_a(world, random, genX, genY, genZ) ) {
                       ModUtils.debugLogger(3, "worldgen: netherClay@", genX + ":" + genY + ":" + genZ);
                }
            }
        }
        //NetherLime
        if (random.nextInt(180) == 0) {
            for (int k = 0; k < 8; k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 100 + random.nextInt(25);
                int chunkZ = z + random.nextInt(16);
                // Eight attempts near the top, heights 100 to 124; the drawn size is 60 to 219,
                // with fixed values 8 and 2.
                if( new WorldNetherLime(60 + random.nextInt(160), 8, 2)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ)){
                    ModUtils.debugLogger(3, "worldgen limeStoneNether", "@" + chunkX + "x" + chunkY + "x" + chunkZ);
                }
            }
        }
        //NetherGrowthCrystal
        if (random.nextInt(90) == 0) {
            for (int k = 0; k < 8; k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 3 + random.nextInt(122);
                int chunkZ = z + random.nextInt(16);
                // Rolled 1 in 90, eight attempts at heights 3 to 124, sizes 24 to 83.
                if( new WorldDeposit(24 + random.nextInt(60), 16,
                        ModBlocks.netherGrowth, ModBlocks.netherGrowthOpal, Blocks.field_150424_aL)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ) ) {
                       ModUtils.debugLogger(3, "worldgen netherGrowth", "@" + chunkX + "x" + chunkY + "x" + chunkZ);
                }
            }
        }
    }
    
    public static void generateNetherPlants(World world, Random random, int x, int z) {
        //NetherBloom
        if (random.nextInt(120) == 0) {
            // Rolled 1 in 120, 16 attempts at heights 32 to 121.
            for (int i = 0; i < 16; i++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 32 + random.nextInt(90);
                int chunkZ = z + random.nextInt(16);
                if(new WorldNetherBloom(ModBlocks.netherBloom)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ)){
                }
            }
        }
        //HangingPlantTest
        if (random.nextInt(20) == 0) {
            for (int i = 0; i < 16; i++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 32 + random.nextInt(90);
                int chunkZ = z + random.nextInt(16);
                // Rolled 1 in 20. The 8 and 36 are the same for every attempt, and the success
                // result is discarded.
                new WorldClimbingPlants(ModBlocks.strangleWeed, 8, 36)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ);
            }
        }
        //Nether Vine
        if (random.nextInt(18) == 0) {
            for (int i = 0; i < 16; i++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 32 + random.nextInt(90);
                int chunkZ = z + random.nextInt(16);
                // Rolled 1 in 18, the most frequent of the hanging plants; 16 attempts with fixed
                // values 16 and 60.
                new WorldVines(ModBlocks.netherVine, 16, 60)
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ);
            }
        }
        //Nether Creep
        if (random.nextInt(40) == 0) {
            for (int i = 0; i < 6; i++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 32 + random.nextInt(90);
                int chunkZ = z + random.nextInt(16);
                // Six attempts, each with a drawn value of 16 to 95 passed to the creep generator.
                if(new WorldNetherCreep(ModBlocks.netherCreep, 16 + random.nextInt(80))
                        .func_76484_a(world, random, chunkX, chunkY, chunkZ)){
                }
            }
        }
        //HuskStalk
        if (random.nextInt(90) == 0) {
            for (int i = 0; i < 8; i++) {
                int genX = x + random.nextInt(16);
                // Husk stalks use heights 32 to 101 and the value 16. The palms below use 32 to 91
                // and 24.
                int genY = 32 + random.nextInt(70);
                int genZ = z + random.nextInt(16);
                if(new WorldTallPlants(ModBlocks.huskStalk,16)
                        .func_76484_a(world, random, genX, genY, genZ)){
                }
            }
        }
        //NetherPalm
        if (random.nextInt(60) == 0) {
            for (int i = 0; i < 16; i++) {
                int genX = x + random.nextInt(16);
                int genY = 32 + random.nextInt(60);
                int genZ = z + random.nextInt(16);
                if(new WorldTallPlants(ModBlocks.netherPalm,24)
                        .func_76484_a(world, random, genX, genY, genZ)){
                }
            }
        }
        //DaucusMurn
        if (random.nextInt(30) == 0) {
            for (int i = 0; i < 6; i++) {
                int genX = x + random.nextInt(16);
                int genY = 32 + random.nextInt(60);
                int genZ = z + random.nextInt(16);
                // Rolled 1 in 30, six attempts at heights 32 to 91, each given
                // Blocks.field_150424_aL.
                if(new WorldDaucusMurn(Blocks.field_150424_aL)
                        .func_76484_a(world, random, genX, genY, genZ)){
                    MagnumOpus.logger.debug("worldgen: daucusMurn@" + genX + ":" + genY + ":" + genZ);
                }
            }
        }
        //Devils Tongue
        if (random.nextInt(66) == 0) {
            for (int i = 0; i < 8; i++) {
                int genX = x + random.nextInt(16);
                int genY = 60 + random.nextInt(60);
                int genZ = z + random.nextInt(16);
                // The constructor value, 0 to 14, is drawn after the three position draws. Heights
                // are 60 to 119, higher than the other plants.
                if(new WorldDevilsTongue(random.nextInt(15))
                        .func_76484_a(world, random, genX, genY, genZ)){
                    ModUtils.debugLogger(3, "worldgen", "devilstongue@" + genX + ":" + genY + ":" + genZ);
                }   
            }
        }
        //Valus
        if (random.nextInt(40) == 0) {
            for (int i = 0; i < 16; i++) {
                int genX = x + random.nextInt(16);
                int genY = 32 + random.nextInt(60);
                int genZ = z + random.nextInt(16);
                // Constructor value 0 to 15, drawn after the position, with
                // Blocks.field_150425_aM; heights 32 to 91.
                if(new WorldValus(Blocks.field_150425_aM, random.nextInt(16))
                .func_76484_a(world, random, genX, genY, genZ)){
                    MagnumOpus.logger.debug("worldgen: valus@" + genX + ":" + genY + ":" + genZ);
                }
            }
        }
        //Nether Stone Reed
        if (random.nextInt(60) == 0) {
            for (int i = 0; i < 24; i++) {
                int genX = x + random.nextInt(16);
                // All 24 attempts use height 32; only x and z vary.
                int genY = 32;
                int genZ = z + random.nextInt(16);
                if(new WorldNetherReed().func_76484_a(world, random, genX, genY, genZ)){
                    MagnumOpus.logger.debug("worldgen: netherReed@" + genX + ":" + genY + ":" + genZ);
                }
            }
        }
        //Nether Tall Grass
        if (random.nextInt(8) == 0) {
            // Rolled 1 in 8 with 220 attempts, the most attempts of any step in this file.
            for (int i = 0; i < 220; i++) {
                int genX = x + random.nextInt(16);
                int genY = 32 + random.nextInt(90);
                int genZ = z + random.nextInt(16);
                // A burning blossom attempt is made only after a successful grass placement, at
                // that same position.
                if(new WorldNetherGrass(ModBlocks.netherGrass, 1)
                    .func_76484_a(world, random, genX, genY, genZ)){
                        //And the Blooms come out to play!
                        new WorldStrangePlants(ModBlocks.burningBlossom, 0, 16)
                                .func_76484_a(world, random, genX, genY, genZ);
                }
            }
        }
        
        //Dead Bushes
            if (random.nextInt(16) == 0) {
                for (int i = 0; i < 24; i++) {
                    int genX = x + random.nextInt(16);
                    int genY = 32 + random.nextInt(90);
                    int genZ = z + random.nextInt(16);
                    // Rolled 1 in 16, 24 attempts at heights 32 to 121; the result is not used.
                    if(new WorldStrangePlants(ModBlocks.deadBush,0,16).func_76484_a(world, random, genX, genY, genZ)){
                    }
                }
            }
    }
    
    public static void generateSaltSpikes(World world, Random random, int x, int z){
        //Salt spikes
        if (random.nextInt(60) == 0) {
            // Rolled 1 in 60, 3 to 8 attempts with the bound redrawn at each test, heights 22 to
            // 29.
            for (int k = 0; k < 3 + random.nextInt(6); k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 22 + random.nextInt(8);
                int chunkZ = z + random.nextInt(16);
                if (new WorldSaltSpike().func_76484_a(world, random, chunkX, chunkY, chunkZ)) {
                }
            }
        }
    }
    
   public static void generateBitumen(World world, Random random, int x, int z){
        //Bitumen puddles
        if (random.nextInt(240) == 0) {
            // Rolled 1 in 240, 6 to 11 attempts at heights 40 to 79, each a fluid pool of
            // ModFluids.bitumenBlock.
            for (int k = 0; k < 6 + random.nextInt(6); k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 40 + random.nextInt(40);
                int chunkZ = z + random.nextInt(16);
                if (new WorldFluidPools(ModFluids.bitumenBlock).func_76484_a(world, random, chunkX, chunkY, chunkZ)) {
                    ModUtils.debugLogger(3, "worldgen bitumen", chunkX + "x" + chunkY + "x" + chunkZ);
                }
            }
        }
    }

    public static void generateMagma(World world, Random random, int x, int z){
        //Magma
        if (random.nextInt(20) == 0) {
            // Rolled 1 in 20, 6 to 11 attempts held to the lowest layers, heights 1 to 5.
            for (int k = 0; k < 6 + random.nextInt(6); k++) {
                int chunkX = x + random.nextInt(16);
                int chunkY = 1 + random.nextInt(5);
                int chunkZ = z + random.nextInt(16);
                // Magma uses WorldMinable like the ores, with sizes 20 to 219 drawn after the
                // position.
                if (new WorldMinable(ModFluids.magmaBlock, 20 + random.nextInt(200), Blocks.field_150424_aL).func_76484_a(world, random, chunkX, chunkY, chunkZ)) {
                    ModUtils.debugLogger(3, "worldgen magma", chunkX + "x" + chunkY + "x" + chunkZ);
                }
            }
        }
    }
    
}
