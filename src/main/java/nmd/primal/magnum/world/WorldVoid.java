/*
 * Rolls two independent, rare cluster placements per chunk using WorldAir generators: saltOreVoid
 * with a 1 in 70 chance and daciteWhite with a 1 in 180 chance.
 */
package nmd.primal.magnum.world;

import java.util.Random;

import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.world.common.WorldAir;

public class WorldVoid {
	
	
	public static void generateEnd(World world, Random rand, int chunkX, int chunkZ) {
		// On success this makes 1 to 7 attempts; x and z are chunkX or chunkZ plus 0 to 15, and y
		// runs from 8 to 167.
		if (rand.nextInt(70) == 0) {
			for (int i = 0; i < 1 + rand.nextInt(7); ++i) {
				int x = chunkX + rand.nextInt(16);
				int y = 8 + rand.nextInt(160);
				int z = chunkZ + rand.nextInt(16);
				if(new WorldAir(ModBlocks.saltOreVoid, 6+rand.nextInt(30)).func_76484_a(world, rand, x, y, z))
				{
					
				}
			}
		}
		
		if (rand.nextInt(180) == 0) {
			for (int i = 0; i < 1 + rand.nextInt(3); ++i) {
				int x = chunkX + rand.nextInt(16);
				int y = 8 + rand.nextInt(160);
				int z = chunkZ + rand.nextInt(16);
				// Cluster size here is drawn from 24 to 223, against 6 to 35 for the salt ore.
				if(new WorldAir(ModBlocks.daciteWhite, 24+rand.nextInt(200)).func_76484_a(world, rand, x, y, z))
				{
					
				}
			}
		}		
		
	}
}
