/*
 * Scatters the mod's ores, stone deposits, plants, fluid pools and spider eggs through one
 * 16-by-16 column per call, choosing features by the BiomeDictionary types of the shared static
 * biome field. Each public method takes a World, a Random and the column's starting x and z, and
 * the caller decides which methods run. Almost every feature follows one shape: a one-in-N roll, a
 * biome type test, then a loop that picks random points in the column and hands them to a freshly
 * built generator's func_76484_a, logging when it returns true. All randomness comes from the one
 * Random, so reordering or adding a draw shifts every later draw.
 */
package nmd.primal.magnum.world;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.world.common.WorldClimbingPlants;
import nmd.primal.magnum.world.common.WorldFluidPools;
import nmd.primal.magnum.world.common.WorldMinable;
import nmd.primal.magnum.world.common.WorldStrangePlants;
import nmd.primal.magnum.world.common.WorldWadi;
import nmd.primal.magnum.world.custom.WorldDevilsTongue;
import nmd.primal.magnum.world.custom.WorldHuskStalk;
import nmd.primal.magnum.world.custom.WorldIronwoodMk1;
import nmd.primal.magnum.world.custom.WorldMagmaPools;
import nmd.primal.magnum.world.custom.WorldMaize;
import nmd.primal.magnum.world.custom.WorldRarePlants;
import nmd.primal.magnum.world.custom.WorldSpiderEgg;

/**
 * Holds only static state and static methods, so it is never instantiated; every method reads the
 * biome field, so it must hold the current column's biome before any of them is called.
 */
public class WorldCommon {

	/**
	 * The biome of the chunk being generated; ModWorldGeneration sets it before each chunk.
	 */
	public static BiomeGenBase biome = ModWorldGeneration.biome;
	
	/**
	 * Runs seventeen independent feature blocks in a fixed order. Each block draws its chance
	 * number before testing the biome, so every block spends one draw even in biomes it never
	 * decorates.
	 */
	public static void generateWorld(World world, Random random, int x, int z) {
		
		// Succeeds with chance 1 in 60; on success, swamp or spooky biomes get eight placement
		// attempts.
		if(random.nextInt(60) == 0) 
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.SWAMP) || BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY))
			{
				for(int k = 0; k < 8; k++)
				{
					// Adding nextInt(16) keeps every attempt inside the column: with x = 320 the
					// range is 320..335.
					int chunkX = x + random.nextInt(16);
					// Height is 32 + nextInt(32), so 32..63.
					int chunkY = 32 + random.nextInt(32);
					int chunkZ = z + random.nextInt(16);
					
					// A new generator is built for each attempt; only a true result is logged, and
					// a failed attempt is dropped with no retry.
					if(new WorldStrangePlants(ModBlocks.burningBlossom, 0, 6).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen burningBlossom", "@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}

		if(random.nextInt(66) == 0) 
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.SWAMP) || BiomeDictionary.isBiomeOfType(biome, Type.DEAD) 
			|| BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY) || BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE))
			{
				
				for(int i = 0; i < 16; i++)
				{
					int chunkX = x + random.nextInt(16);
					// Height 6..95, a much wider band than the blossom above.
					int chunkY = 6 + random.nextInt(90);
					int chunkZ = z + random.nextInt(16);

					// The boolean result is ignored here, so this feature never logs.
					new WorldClimbingPlants(ModBlocks.netherVine, 16, 40).func_76484_a(world, random, chunkX, chunkY, chunkZ);
				}
			}
		}

		if(random.nextInt(600) == 0)
		{
			{
				if(BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY)
				 || BiomeDictionary.isBiomeOfType(biome, Type.COLD))
				{
					// The bound 1 + random.nextInt(6) is redrawn on every check, not once. The
					// first pass always runs because the bound is at least 1; each later pass runs
					// only if the fresh draw reaches k, e.g. with k = 3 the loop continues only
					// when nextInt(6) returns 3, 4 or 5. Each check also spends a draw.
					for(int k = 0; k < 1 + random.nextInt(6); k++)
					{
						int chunkX = x + random.nextInt(16);
						int chunkY = 8 + random.nextInt(36);
						int chunkZ = z + random.nextInt(16);
						
						// The size argument 3 + nextInt(19), 3..21, is drawn per attempt, so veins
						// in one chunk differ in size.
						if(new WorldMinable(ModBlocks.garnetOreOverworld, 3 + random.nextInt(19), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
						{
							ModUtils.debugLogger(3, "worldgen daciteGreen", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
						}
					}
				}
			}			
		}
		
		if(random.nextInt(400) == 0)
		{
			{
				if(BiomeDictionary.isBiomeOfType(biome, Type.MAGICAL) || BiomeDictionary.isBiomeOfType(biome, Type.HILLS)
				 || BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE))
				{
					// As with the garnet loop, the bound is redrawn on each check; the first pass
					// always runs.
					for(int k = 0; k < 1 + random.nextInt(4); k++)
					{
						int chunkX = x + random.nextInt(16);
						int chunkY = 16 + random.nextInt(46);
						int chunkZ = z + random.nextInt(16);
						
						// Size argument 16..91.
						if(new WorldMinable(ModBlocks.silverOreOverworld, 16 + random.nextInt(76), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
						{
							ModUtils.debugLogger(3, "worldgen daciteGreen", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
						}
					}
				}
			}			
		}
				
		if(random.nextInt(280) == 0)
		{
			{
				if(BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE)
				|| BiomeDictionary.isBiomeOfType(biome, Type.DENSE))
				{
					// A fixed five attempts, unlike the redrawn bounds elsewhere.
					for(int k = 0; k < 5; k++)
					{
						int chunkX = x + random.nextInt(16);
						// Height 40..159, reaching higher than the other ore deposits here.
						int chunkY = 40 + random.nextInt(120);
						int chunkZ = z + random.nextInt(16);
						
						// Size argument 24..183. The third argument is a different block from the
						// one the garnet and silver deposits pass.
						if(new WorldMinable(ModBlocks.daciteGreen, 24 + random.nextInt(160), Blocks.field_150346_d).func_76484_a(world, random, chunkX, chunkY, chunkZ))
						{
							ModUtils.debugLogger(3, "worldgen daciteGreen", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
						}
					}
				}
			}			
		}
		
		if(random.nextInt(280) == 0)
		{
			{
				if(BiomeDictionary.isBiomeOfType(biome, Type.OCEAN) || BiomeDictionary.isBiomeOfType(biome, Type.RIVER)
				|| BiomeDictionary.isBiomeOfType(biome, Type.WATER) || BiomeDictionary.isBiomeOfType(biome, Type.SNOWY))
				{
					for(int k = 0; k < 3; k++)
					{
						int chunkX = x + random.nextInt(16);
						// Height 12..97.
						int chunkY = 12 + random.nextInt(86);
						int chunkZ = z + random.nextInt(16);
						
						// Size argument 12..107.
						if(new WorldMinable(ModBlocks.daciteWhite, 12 + random.nextInt(96), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
						{
							ModUtils.debugLogger(3, "worldgen daciteWhite", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
						}
					}
				}
			}			
		}

		// At 1 in 20 this is the most frequent block in generateWorld, and any one of five
		// dry-land types qualifies.
		if(random.nextInt(20) == 0) 
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.DRY) || BiomeDictionary.isBiomeOfType(biome, Type.SANDY)
			|| BiomeDictionary.isBiomeOfType(biome, Type.WASTELAND) || BiomeDictionary.isBiomeOfType(biome, Type.MESA)
			|| BiomeDictionary.isBiomeOfType(biome, Type.SAVANNA))
			{
				for(int k = 0; k < 24; k++)
				{
					// Logs on every one of the 24 passes, before the attempt, as well as the
					// success log below.
					ModUtils.debugLogger(2,"worldgen", "saltflat");
					int chunkX = x + random.nextInt(16);
					// Height 60..119.
					int chunkY = 60 + random.nextInt(60);
					int chunkZ = z + random.nextInt(16);

					// Only the block and 24 are passed; no per-attempt size is drawn.
					if(new WorldWadi(ModBlocks.saltFlatNetjry, 24).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(2, "worldgen saltflat", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		// saltOreRock is placed by this and the next two blocks, each with its own biome set,
		// roll, height band and size, so a biome matching more than one set gets more than one
		// chance per call.
		if(random.nextInt(60) == 0) 
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.SANDY) || BiomeDictionary.isBiomeOfType(biome, Type.DRY))
			{
				for(int k = 0; k < 24; k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 20 + random.nextInt(90);
					int chunkZ = z + random.nextInt(16);

					// Size argument 6..25; the third argument differs from the block used by the
					// other two salt deposits.
					if(new WorldMinable(ModBlocks.saltOreRock, 6 + random.nextInt(20), Blocks.field_150322_A).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(2, "worldgen halite", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(200) == 0) 
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.HILLS))
			{
				for(int k = 0; k < 4; k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 16 + random.nextInt(80);
					int chunkZ = z + random.nextInt(16);

					// Size argument 16..95.
					if(new WorldMinable(ModBlocks.saltOreRock, 16 + random.nextInt(80), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(2, "worldgen halite", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(160) == 0) 
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.WATER) || BiomeDictionary.isBiomeOfType(biome, Type.WASTELAND)
			|| BiomeDictionary.isBiomeOfType(biome, Type.SWAMP))
			{
				// The bound 16 + random.nextInt(3) is redrawn each check, but it is never below
				// 16, so sixteen passes always run; a seventeenth runs only if the draw is 1 or 2,
				// and an eighteenth only if it is 2.
				for(int k = 0; k < 16 + random.nextInt(3); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 6 + random.nextInt(60);
					int chunkZ = z + random.nextInt(16);

					if(new WorldMinable(ModBlocks.saltOreRock, 6 + random.nextInt(60), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(2, "worldgen halite", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(90) == 0) 
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.MAGICAL) || BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY)
			|| BiomeDictionary.isBiomeOfType(biome, Type.WASTELAND))
			{
				// The bound is at least 2, so two attempts always run and later ones depend on
				// fresh draws.
				for(int k = 0; k < 2 + random.nextInt(4); k++)
				{
					int chunkX = x + random.nextInt(16);
					// Height 6..29, the lowest band of the salt deposits.
					int chunkY = 6 + random.nextInt(24);
					int chunkZ = z + random.nextInt(16);

					// Size argument 8..15.
					if(new WorldMinable(ModBlocks.saltOreVoid, 8 + random.nextInt(8), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(2, "worldgen voidsalt", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
	    // The roll and the biome test share one condition; && evaluates the roll first, so the
	    // draw is spent in every biome, as in the nested blocks.
	    if(random.nextInt(60) == 0 && 
	    (BiomeDictionary.isBiomeOfType(biome, Type.FOREST) || BiomeDictionary.isBiomeOfType(biome, Type.PLAINS)
	    || BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.HILLS)
	    || BiomeDictionary.isBiomeOfType(biome, Type.MAGICAL))) {
      
	      // The bound is at least 3, so three attempts always run.
	      for (int t = 0; t < 3 + random.nextInt(3); t++) 
	      {
		      	int chunkX = x + random.nextInt(16);
		        int chunkY = 20 + random.nextInt(120);
		        int chunkZ = z + random.nextInt(16);

	        // The second argument 9 + nextInt(15), 9..23, is drawn per attempt.
	        if (new WorldIronwoodMk1(true, 9 + random.nextInt(15),0,0).func_76484_a(world, random, chunkX, chunkY, chunkZ)) 
	        {
		        ModUtils.debugLogger(3, "worldgen ironwood", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
	        }
	      }
	    }
	    
		if(random.nextInt(90) == 0)
		{
				
			if(BiomeDictionary.isBiomeOfType(biome, Type.FOREST) || BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) 
			|| BiomeDictionary.isBiomeOfType(biome, Type.MAGICAL) || BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY)
	        || BiomeDictionary.isBiomeOfType(biome, Type.HILLS) || BiomeDictionary.isBiomeOfType(biome, Type.PLAINS)
	        || BiomeDictionary.isBiomeOfType(biome, Type.CONIFEROUS))
			{
	    		
				for(int i = 0; i < 12; i++)
		        {
					
					int genX = x + random.nextInt(16);
			        // Height 35..161.
			        int genY = 35 + random.nextInt(127);
			        int genZ = z + random.nextInt(16);
					
			        if(new WorldRarePlants(ModBlocks.monksHood, 3, 24).func_76484_a(world, random, genX, genY, genZ))
					{
						// Logs through MagnumOpus.logger.debug directly instead of
						// ModUtils.debugLogger, so no level number is passed.
						MagnumOpus.logger.debug("worldgen: monkshood@"+genX+":"+genY+":"+genZ);
					}
				}
			}
		}
		
		if(random.nextInt(60) == 0) 
		{			
			if(BiomeDictionary.isBiomeOfType(biome, Type.FOREST) || BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY) 
			|| BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.SWAMP)
	        || BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE) || BiomeDictionary.isBiomeOfType(biome, Type.WET))
			{
				for(int i = 0; i < 16; i++)
		        {

					int genX = x + random.nextInt(16);
			        // Height 30..89.
			        int genY = 30 + random.nextInt(60);
			        int genZ = z + random.nextInt(16);
					
		            if(new WorldHuskStalk(ModBlocks.huskStalk, 8).func_76484_a(world, random, genX, genY, genZ))
					{
						ModUtils.debugLogger(3, "worldgen", "huskStalk@"+genX+":"+genY+":"+genZ);
					}
				}
			}
		}

		if(random.nextInt(120) == 0) 
		{			
			if(BiomeDictionary.isBiomeOfType(biome, Type.PLAINS) || BiomeDictionary.isBiomeOfType(biome, Type.MESA) 
			|| BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE) || BiomeDictionary.isBiomeOfType(biome, Type.SAVANNA)
	        || BiomeDictionary.isBiomeOfType(biome, Type.LUSH))
			{
				// The bound is at least 8, so eight attempts always run.
				for(int i = 0; i < 8 + random.nextInt(8); i++)
		        {

					int genX = x + random.nextInt(16);
			        int genY = 50 + random.nextInt(60);
			        int genZ = z + random.nextInt(16);
					
		            // The second argument nextInt(24), 0..23, is drawn per attempt and can be
		            // zero.
		            if(new WorldMaize(Blocks.field_150349_c, random.nextInt(24)).func_76484_a(world, random, genX, genY, genZ))
					{
						ModUtils.debugLogger(3, "worldgen", "maize@"+genX+":"+genY+":"+genZ);
					}
				}
			}
		}
		
		if(random.nextInt(66) == 0) 
		{			
			if(BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE) || BiomeDictionary.isBiomeOfType(biome, Type.SWAMP) 
			|| BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY))
			{
				for(int i = 0; i < 16; i++)
		        {

					int genX = x + random.nextInt(16);
			        int genY = 60 + random.nextInt(60);
			        int genZ = z + random.nextInt(16);
					
		            // The generator's only argument, nextInt(15), ranges 0..14.
		            if(new WorldDevilsTongue(random.nextInt(15)).func_76484_a(world, random, genX, genY, genZ))
					{
						ModUtils.debugLogger(3, "worldgen", "devilstongue@"+genX+":"+genY+":"+genZ);
					}
				}
			}
		}
		
		if(random.nextInt(200) == 0) 
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE) || BiomeDictionary.isBiomeOfType(biome, Type.SWAMP)
			|| BiomeDictionary.isBiomeOfType(biome, Type.HILLS) || BiomeDictionary.isBiomeOfType(biome, Type.OCEAN)
			|| BiomeDictionary.isBiomeOfType(biome, Type.MESA) || BiomeDictionary.isBiomeOfType(biome, Type.PLAINS)
			|| BiomeDictionary.isBiomeOfType(biome, Type.SANDY))
			{
				for(int k = 0; k < 8; k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 24 + random.nextInt(60);
					int chunkZ = z + random.nextInt(16);

					// Size argument 60..319, the largest in generateWorld.
					if(new WorldMinable(ModBlocks.limeStone, 60 + random.nextInt(260), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen limestone", "@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
	}
	
	/**
	 * Five independent earth wax blocks, each with its own biome set, height band and size. All
	 * five place the same block, so a biome in several sets gets several chances per call.
	 */
	public static void generateEarthWax(World world, Random random, int x, int z) {
		
		if(random.nextInt(600) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE) || BiomeDictionary.isBiomeOfType(biome, Type.WASTELAND)) 
			{
				// random.nextInt(1) is always 0, so the bound is always 1 and the loop makes
				// exactly one attempt.
				for(int k = 0; k < 1 + random.nextInt(1); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 21 + random.nextInt(45);
					int chunkZ = z + random.nextInt(16);

					// Size argument 36..921, the widest range in the file.
					if(new WorldMinable(ModBlocks.earthWax, 36 + random.nextInt(886), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen earthWax", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(360) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.SWAMP) || BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY)) 
			{
				// The bound is at least 4, so four attempts always run.
				for(int k = 0; k < 4 + random.nextInt(4); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 30 + random.nextInt(40);
					int chunkZ = z + random.nextInt(16);

					if(new WorldMinable(ModBlocks.earthWax, 36 + random.nextInt(76), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen earthWax", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(400) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.FOREST)) 
			{
				for(int k = 0; k < 2 + random.nextInt(2); k++)
				{
					int chunkX = x + random.nextInt(16);
					// Height 2..17, the deepest band in this method.
					int chunkY = 2 + random.nextInt(16);
					int chunkZ = z + random.nextInt(16);

					if(new WorldMinable(ModBlocks.earthWax, 80 + random.nextInt(100), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen earthWax forest deposit", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(600) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.CONIFEROUS)
			|| BiomeDictionary.isBiomeOfType(biome, Type.COLD)) 
			{
				for(int k = 0; k < 1 + random.nextInt(3); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 40 + random.nextInt(20);
					int chunkZ = z + random.nextInt(16);

					// Size argument 96..491.
					if(new WorldMinable(ModBlocks.earthWax, 96 + random.nextInt(396), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen earthWax massive deposit", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(520) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.WATER)) 
			{
				// The bound is at least 6, so six attempts always run.
				for(int k = 0; k < 6 + random.nextInt(4); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 6 + random.nextInt(20);
					int chunkZ = z + random.nextInt(16);

					if(new WorldMinable(ModBlocks.earthWax, 90 + random.nextInt(360), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen earthWax", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
	}

	/**
	 * Three blocks: the first two place sarsenStone in higher bands, and the third places
	 * sarsenDeep at heights 6..35 in a different biome set.
	 */
	public static void generateSarsenStone(World world, Random random, int x, int z) {
		
		if(random.nextInt(240) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.HILLS)
			|| BiomeDictionary.isBiomeOfType(biome, Type.COLD) || BiomeDictionary.isBiomeOfType(biome, Type.CONIFEROUS)) 
			{
				for(int k = 0; k < 1 + random.nextInt(3); k++)
				{
					int chunkX = x + random.nextInt(16);
					// Height 54..119.
					int chunkY = 54 + random.nextInt(66);
					int chunkZ = z + random.nextInt(16);

					if(new WorldMinable(ModBlocks.sarsenStone, 66 + random.nextInt(240), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen sarsenStone", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(120) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE) || BiomeDictionary.isBiomeOfType(biome, Type.FOREST)) 
			{
				for(int k = 0; k < 4 + random.nextInt(3); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 46 + random.nextInt(100);
					int chunkZ = z + random.nextInt(16);

					// Size argument 35..226.
					if(new WorldMinable(ModBlocks.sarsenStone, 35 + random.nextInt(192), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen sarsenStone", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
		
		if(random.nextInt(160) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.WASTELAND) || BiomeDictionary.isBiomeOfType(biome, Type.DEAD)
			|| BiomeDictionary.isBiomeOfType(biome, Type.MAGICAL) || BiomeDictionary.isBiomeOfType(biome, Type.WATER)) 
			{
				for(int k = 0; k < 2 + random.nextInt(6); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 6 + random.nextInt(30);
					int chunkZ = z + random.nextInt(16);

					// Size argument 24..119.
					if(new WorldMinable(ModBlocks.sarsenDeep, 24 + random.nextInt(96), Blocks.field_150348_b).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen sarsenStone", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
	}
	
	/**
	 * A single bitumen block: 1 in 160, then at least three attempts in wasteland, dead, dry or
	 * jungle biomes.
	 */
	public static void generateBitumen(World world, Random random, int x, int z) {
		
		if(random.nextInt(160) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.WASTELAND) || BiomeDictionary.isBiomeOfType(biome, Type.DEAD)
			|| BiomeDictionary.isBiomeOfType(biome, Type.DRY) || BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE)) 
			{
				for(int k = 0; k < 3 + random.nextInt(6); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 40 + random.nextInt(40);
					int chunkZ = z + random.nextInt(16);

					// Only the fluid block is passed; no size or shape is drawn here.
					if(new WorldFluidPools(
					ModFluids.bitumenBlock).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						ModUtils.debugLogger(3, "worldgen bitumen", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
	}
		
	public static void generateMagma(World world, Random random, int x, int z) {	

		// 1 in 40 over twelve biome types, so magma pools reach most biomes.
		if(random.nextInt(40) == 0)
		{
			if(BiomeDictionary.isBiomeOfType(biome, Type.DEAD) || BiomeDictionary.isBiomeOfType(biome, Type.WASTELAND)
			|| BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE) || BiomeDictionary.isBiomeOfType(biome, Type.NETHER)
			|| BiomeDictionary.isBiomeOfType(biome, Type.MOUNTAIN) || BiomeDictionary.isBiomeOfType(biome, Type.HOT)
			|| BiomeDictionary.isBiomeOfType(biome, Type.DRY) || BiomeDictionary.isBiomeOfType(biome, Type.LUSH)
			|| BiomeDictionary.isBiomeOfType(biome, Type.DENSE) || BiomeDictionary.isBiomeOfType(biome, Type.COLD)
			|| BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY) || BiomeDictionary.isBiomeOfType(biome, Type.OCEAN)) 
			{
				// The bound is at least 6, so six attempts always run; heights stay within 6..25.
				for(int k = 0; k < 6 + random.nextInt(6); k++)
				{
					int chunkX = x + random.nextInt(16);
					int chunkY = 6 + random.nextInt(20);
					int chunkZ = z + random.nextInt(16);

					if(new WorldMagmaPools(ModFluids.magmaBlock).func_76484_a(world, random, chunkX, chunkY, chunkZ))
					{
						// Logs at level 1, unlike the level 2 and 3 used elsewhere.
						ModUtils.debugLogger(1, "worldgen magma", biome+"@"+chunkX+"x"+chunkY+"x"+chunkZ);
					}
				}
			}
		}
	}
	
	public static void generateSpiderEggs(World world, Random random, int x, int z) {

		// -1 marks that no biome branch matched; left at -1, the test below fails and nothing is
		// placed.
		int weight = -1;
		int iteration = -1;
		
		// The else-if chain lets only the first matching type set the odds, so a jungle that is
		// also swampy uses the jungle numbers. Unlike the other methods, the chance draw happens
		// only inside a matched branch, so unmatched biomes spend no draws here.
		if(BiomeDictionary.isBiomeOfType(biome, Type.JUNGLE))
		{
			weight = random.nextInt(66);
			iteration = 6 + random.nextInt(16);
		}
		else if(BiomeDictionary.isBiomeOfType(biome, Type.NETHER))
		{
			weight = random.nextInt(260);
			iteration = 6 + random.nextInt(2);
		}
		else if(BiomeDictionary.isBiomeOfType(biome, Type.SWAMP) || BiomeDictionary.isBiomeOfType(biome, Type.SPOOKY))
		{
			weight = random.nextInt(60);
			iteration = 6 + random.nextInt(15);
		}
		else if(BiomeDictionary.isBiomeOfType(biome, Type.FOREST) || BiomeDictionary.isBiomeOfType(biome, Type.HILLS))
		{
			weight = random.nextInt(166);
			iteration = 6 + random.nextInt(6);
		}
		else if(BiomeDictionary.isBiomeOfType(biome, Type.WASTELAND) || BiomeDictionary.isBiomeOfType(biome, Type.DEAD) 
				|| BiomeDictionary.isBiomeOfType(biome, Type.DEAD))
		{
			weight = random.nextInt(66);
			iteration = 6 + random.nextInt(18);
		}
		else if(BiomeDictionary.isBiomeOfType(biome, Type.MESA) || BiomeDictionary.isBiomeOfType(biome, Type.PLAINS))
		{
			weight = random.nextInt(120);
			iteration = 6 + random.nextInt(8);
		}
		
		// weight == 0 is the chance roll, e.g. 1 in 66 for jungle; every branch sets iteration to
		// at least 6, so once weight is drawn the second test always holds.
		if(weight == 0 && iteration > 0) 
		{		
			// Attempts are iteration halved and rounded down: jungle's 6..21 gives 3..10 attempts.
			for(int k = 0; k < iteration / 2; k++)
			{
				int chunkX = x + random.nextInt(16);
				// Height 6..255, nearly the full world height.
				int chunkY = 6 + random.nextInt(250);
				int chunkZ = z + random.nextInt(16);

				// Each generator gets the full iteration value, not the halved attempt count.
				if(new WorldSpiderEgg(ModBlocks.spiderEgg, 0, iteration).func_76484_a(world, random, chunkX, chunkY, chunkZ))
				{
					ModUtils.debugLogger(0, "worldgen spiderEgg:", chunkX+"x"+chunkY+"x"+chunkZ);
				}
			}
		}
	}
}
