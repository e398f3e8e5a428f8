/*
 * Checks the mod's world features by running the registered world generator over chunk 0,0 of test
 * worlds, one world per dimension id and set of biome types. GenWorld counts every block placed
 * through its setter, so a test reads the set of blocks the generator placed. honeycomb and flat
 * pre-fill terrain through a separate setter that is not counted. Generating for hundreds of seeds
 * makes rare features likely to appear at least once, and the chequer pattern lets a test prove
 * that veins replace only rock. The last test swaps provider types and restores them in finally,
 * because that registry is static and outlives the test.
 */
package nmd.primal.magnum.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.DimensionManager;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Chunks generated through the registered world generator, in stand-in worlds of each dimension. */
class WorldGenerationTest {

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	/** A world that counts the blocks the generator sets, by block. */
	static class GenWorld extends World {
		/**
		 * Counts per block, though the tests read only the key set.
		 */
		final Map<Block, Integer> placed = new HashMap<>();

		GenWorld(int dimension, Type... types) {
			super(dimension, false);
			// Each world gets its own new biome registered under exactly the given types. With no
			// types, as for the Nether and End worlds, it has none.
			biome = new BiomeGenBase("Test", 0.5F, 0.5F);
			BiomeDictionary.registerBiomeType(biome, types);
		}

		@Override
		public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
			// Only placements through this override are counted. setBlockQuietly calls the
			// superclass directly, so pre-filled terrain is never counted.
			placed.merge(block, 1, Integer::sum);
			return super.func_147465_d(x, y, z, block, meta, flags);
		}

		/** The block in every other cell of y0..y1 around chunk 0,0, so each gap is open and rests on it. */
		GenWorld honeycomb(Block block, int y0, int y1) {
			// x and z run from -8 to 39, a margin around the chunk's 16 blocks. + binds tighter
			// than &, so the test is the parity of x+y+z. For example, 0,0,0 gets the block and
			// 0,1,0 stays open on top of it. Negative sums work too: -1 & 1 is 1, so that cell
			// stays open.
			for (int x = -8; x < 40; x++)
				for (int z = -8; z < 40; z++)
					for (int y = y0; y <= y1; y++)
						if ((x + y + z & 1) == 0) setBlockQuietly(x, y, z, block);
			return this;
		}

		void setBlockQuietly(int x, int y, int z, Block block) { super.func_147465_d(x, y, z, block, 0, 2); }

		/** Generates chunk 0,0 once per world seed 0..seeds-1; returns the blocks set. */
		Set<Block> generate(int seeds) {
			for (int s = 0; s < seeds; s++) {
				// Each loop value is multiplied by a fixed 64-bit constant, which spreads
				// neighbouring values into unrelated seeds. The product may overflow, which only
				// wraps.
				seed = s * 0x9E3779B97F4A7C15L;
				// Counts accumulate across seeds, so the result is the union over all of them.
				// keySet is a live view of the map, so a later generate call on the same world
				// extends it.
				GameRegistry.generateWorld(0, 0, this, null, null);
			}
			return placed.keySet();
		}
	}

	@Test
	void eachDimensionGetsItsOwnFeatures() {
		// An overworld with mountain, forest and wasteland types over a full-height stone
		// honeycomb, generated for 300 seeds.
		Set<Block> overworld = new GenWorld(0, Type.MOUNTAIN, Type.FOREST, Type.WASTELAND).honeycomb(Blocks.field_150348_b, 0, 127).generate(300);
		assertTrue(overworld.containsAll(Set.of(ModBlocks.sarsenStone, ModBlocks.earthWax, ModBlocks.spiderEgg)), overworld.toString());
		assertFalse(overworld.contains(ModBlocks.netherClay));

		GenWorld netherWorld = new GenWorld(-1).honeycomb(Blocks.field_150424_aL, 0, 127);
		Set<Block> nether = netherWorld.generate(300);
		assertTrue(nether.containsAll(Set.of(ModBlocks.netherClay, ModBlocks.saltOreFire, ModBlocks.netherGrass, ModBlocks.burningBlossom)));
		assertFalse(nether.contains(ModBlocks.sarsenStone));
		// Veins and beds replace only the rock: every one sits where the honeycomb had netherrack.
		Set<Block> veins = Set.of(ModBlocks.netherClay, ModBlocks.netherClayTin, ModBlocks.vanadiumOreNether, ModBlocks.limeStoneNether, ModBlocks.limeStoneNetherCoal, ModBlocks.netherGrowth, ModBlocks.earthWax);
		// Every cell of the honeycomb range is scanned, and each vein block found must be at an
		// even x+y+z, where netherrack had been.
		for (int x = -8; x < 40; x++)
			for (int z = -8; z < 40; z++)
				for (int y = 0; y < 128; y++)
					if (veins.contains(netherWorld.func_147439_a(x, y, z))) assertEquals(0, x + y + z & 1, x + " " + y + " " + z);

		// The End world gets no pre-fill, yet exactly these two blocks appear over 600 seeds, and
		// nothing else.
		Set<Block> end = new GenWorld(1).generate(600);
		assertEquals(Set.of(ModBlocks.saltOreVoid, ModBlocks.daciteWhite), end);
	}

	@Test
	void surfaceFeaturesFollowTheBiome() {
		Set<Block> dry = flat(new GenWorld(0, Type.DRY)).generate(300);
		assertTrue(dry.contains(ModBlocks.saltFlatNetjry), dry.toString());
		assertFalse(dry.contains(ModBlocks.maizStalk));

		Set<Block> plains = flat(new GenWorld(0, Type.PLAINS)).generate(300);
		assertTrue(plains.contains(ModBlocks.maizStalk), plains.toString());
		assertFalse(plains.contains(ModBlocks.saltFlatNetjry));
	}

	/** Stone up to 59, dirt up to 63 and grass at 64. */
	static GenWorld flat(GenWorld world) {
		// All of it is placed uncounted through setBlockQuietly. Everything above 64 stays empty.
		for (int x = -8; x < 40; x++)
			for (int z = -8; z < 40; z++)
				for (int y = 0; y <= 64; y++)
					world.setBlockQuietly(x, y, z, y < 60 ? Blocks.field_150348_b : y < 64 ? Blocks.field_150346_d : Blocks.field_150349_c);
		return world;
	}

	@Test
	void spiderEggsRestOnSolidGroundInTheirBiomes() {
		GenWorld jungle = new GenWorld(0, Type.JUNGLE).honeycomb(Blocks.field_150348_b, 0, 127);
		assertTrue(jungle.generate(300).contains(ModBlocks.spiderEgg));
		// The scan starts at y 1 so that y - 1 stays in range. Each egg found must rest on a block
		// whose material passes func_76220_a.
		for (int x = -8; x < 40; x++)
			for (int z = -8; z < 40; z++)
				for (int y = 1; y < 256; y++)
					if (jungle.func_147439_a(x, y, z) == ModBlocks.spiderEgg)
						assertTrue(jungle.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a());

		// Nether biomes lay eggs 1 time in 260, biomes of no listed type never.
		assertTrue(eggs(new GenWorld(-1), 2000));
		assertFalse(eggs(new GenWorld(0, Type.OCEAN, Type.SNOWY), 2000));
	}

	static boolean eggs(GenWorld world, int seeds) {
		world.honeycomb(Blocks.field_150348_b, 0, 127);
		// generateSpiderEggs is called directly here, so the static WorldCommon.biome is first set
		// to this world's biome. It stays set after this method returns.
		WorldCommon.biome = world.func_72807_a(0, 0);
		// Random seeds are spread the same way as in generate. At 1 in 260 over 2000 seeds, the
		// chance of no egg at all is (259/260)^2000, about 0.0005.
		for (int s = 0; s < seeds; s++) WorldCommon.generateSpiderEggs(world, new java.util.Random(s * 0x9E3779B97F4A7C15L), 0, 0);
		return world.placed.containsKey(ModBlocks.spiderEgg);
	}

	@Test
	void netherProviderOverrideAndDarkDimension() {
		// overrideNether is off by default, so the Nether keeps the engine's provider.
		assertEquals(WorldProviderHell.class, DimensionManager.getProviderType(-1));
		// What init does with overrideNether set: the Nether generates as before.
		DimensionManager.unregisterProviderType(-1);
		// Applies the override, and also registers a dark dimension at id 120.
		DimensionManager.registerProviderType(-1, ModProviderHell.class, false);
		DimensionManager.registerProviderType(120, ModProviderDark.class, false);
		try {
			GenWorld nether = new GenWorld(-1).honeycomb(Blocks.field_150424_aL, 0, 127);
			assertInstanceOf(ModProviderHell.class, nether.field_73011_w);
			assertTrue(nether.generate(300).contains(ModBlocks.netherClay));

			GenWorld dark = new GenWorld(120).honeycomb(Blocks.field_150348_b, 0, 127);
			assertEquals("Dark", dark.field_73011_w.func_80007_l());
			assertFalse(dark.field_73011_w.func_76567_e());
			assertSame(BiomeGenBase.field_76792_x, dark.func_72807_a(5, 5));
			assertInstanceOf(ChunkDark.class, dark.field_73011_w.func_76555_c());
			// A custom dimension: nothing generates unless enableGenerationInCustomDimensions is set.
			assertTrue(dark.generate(200).isEmpty());
			ModConfig.enableGenerationInCustomDimensions = true;
			assertFalse(dark.generate(200).isEmpty());
			// Even with the flag set, dimension -2 with a jungle biome gets nothing, unlike
			// dimension 120.
			assertTrue(new GenWorld(-2, Type.JUNGLE).honeycomb(Blocks.field_150348_b, 0, 127).generate(200).isEmpty());
		} finally {
			ModConfig.enableGenerationInCustomDimensions = false;
			DimensionManager.unregisterProviderType(120);
			DimensionManager.unregisterProviderType(-1);
			DimensionManager.registerProviderType(-1, WorldProviderHell.class, false);
		}
	}
}
