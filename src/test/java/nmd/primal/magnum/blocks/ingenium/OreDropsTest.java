/*
 * Checks the mod's natural blocks by placing and breaking them in a fresh World, and by asking the
 * blocks directly for the experience, light and flammability they report. A separate test shows
 * how soul stone changes an entity's motion. The host is started once before all tests, so the
 * ModBlocks and ModItems fields are read only after it is running. Where a drop is random, counts
 * are checked against a range. Where a drop is fixed, the whole drop map is compared exactly.
 */
package nmd.primal.magnum.blocks.ingenium;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Ores and natural stones broken in a stand-in world, and what they drop. */
class OreDropsTest {

	@BeforeAll
	static void start() {
		// Runs once for the whole class, before any test touches ModBlocks or ModItems.
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	/** Places the block, breaks it as digging does and sums the dropped items by item. */
	static Map<Item, Integer> mine(Block block) {
		// Each call builds its own World, so items dropped by an earlier break are never counted
		// in a later one.
		World world = new World();
		world.func_147465_d(0, 64, 0, block, 0, 3);
		world.func_147480_a(0, 64, 0, true);
		Map<Item, Integer> drops = new HashMap<>();
		// Stack sizes are summed per item with merge, so two item entities of the same item add
		// up, e.g. stacks of 4 and 3 give 7.
		for (Entity e : world.loadedEntities)
			if (e instanceof EntityItem item) drops.merge(item.func_92059_d().func_77973_b(), item.func_92059_d().field_77994_a, Integer::sum);
		return drops;
	}

	static void assertBetween(int min, int max, Integer count) {
		// Map.get returns null for an item that never dropped, so a missing drop fails here rather
		// than with an unboxing error.
		assertNotNull(count);
		assertTrue(count >= min && count <= max, count + " not in " + min + ".." + max);
	}

	@Test
	void oresDropTheirResources() {
		assertBetween(6, 8, mine(ModBlocks.saltOreRock).get(ModItems.saltRock));
		assertBetween(6, 8, mine(ModBlocks.saltOreFire).get(ModItems.saltFire));
		// Comparing the whole map also proves that nothing else drops alongside the expected item.
		assertEquals(Map.of(ModItems.saltNetjry, 3), mine(ModBlocks.saltFlatNetjry));
		assertBetween(6, 8, mine(ModBlocks.earthWax).get(ModItems.earthwaxClump));
		assertEquals(Map.of(ModItems.netherClayClump, 4), mine(ModBlocks.netherClay));
		assertEquals(Map.of(ModItems.garnetOverworld, 1), mine(ModBlocks.garnetOreOverworld));
		assertEquals(Map.of(ModItems.garnetNether, 1), mine(ModBlocks.garnetOreNether));

		Map<Item, Integer> clayTin = mine(ModBlocks.netherClayTin);
		// Tin clay always gives exactly one clay clump, while its tin nugget count varies from 3
		// to 8.
		assertEquals(1, clayTin.get(ModItems.netherClayClump));
		assertBetween(3, 8, clayTin.get(ModItems.tinNugget));

		Map<Item, Integer> calciteIron = mine(ModBlocks.limeStoneNetherIron);
		assertBetween(1, 3, calciteIron.get(ModItems.calciteMineralNether));
		assertBetween(3, 11, calciteIron.get(ModItems.rawIronNugget));
		Map<Item, Integer> calciteCoal = mine(ModBlocks.limeStoneNetherCoal);
		assertBetween(1, 3, calciteCoal.get(ModItems.calciteMineralNether));
		assertBetween(3, 6, calciteCoal.get(Items.field_151044_h));

		// Porphyry: one redstone and one ash at fortune 0, copper amalgam one break in three.
		boolean amalgam = false;
		// Forty breaks make a one-in-three drop almost certain to appear at least once: missing it
		// every time has a chance of (2/3)^40, about 9 in 100 million.
		for (int i = 0; i < 40; i++) {
			Map<Item, Integer> porphyry = mine(ModBlocks.porphyryOre);
			assertEquals(1, porphyry.get(Items.field_151137_ax));
			assertEquals(1, porphyry.get(ModItems.netherAsh));
			amalgam |= porphyry.containsKey(ModItems.copperAmalgam);
		}
		// Only the presence of the amalgam is asserted here; its rate is not measured.
		assertTrue(amalgam);
	}

	@Test
	void blocksThatBreakIntoOtherItemsGiveExperience() {
		World world = new World();
		// No block is placed here; getExpDrop is called on each block with metadata 0 and fortune
		// 0, and each must report more than zero.
		for (Block block : new Block[] {ModBlocks.vanadiumOreNether, ModBlocks.porphyryOre, ModBlocks.netherClayTin, ModBlocks.limeStoneNetherIron,
				ModBlocks.limeStoneNetherCoal, ModBlocks.netherGrowthOpal, ModBlocks.bitumenReduction, ModBlocks.desiccatedSoilSeed})
			assertTrue(block.getExpDrop(world, 0, 0) > 0, block.func_149739_a());
	}

	@Test
	void saltGlowsAndOnlyWaxBurns() {
		World world = new World();
		// Fire salt reports the full 15, void salt 8, and rock salt gives no light.
		assertEquals(15, ModBlocks.saltOreFire.getLightValue(world, 0, 0, 0));
		assertEquals(8, ModBlocks.saltOreVoid.getLightValue(world, 0, 0, 0));
		assertEquals(0, ModBlocks.saltOreRock.getLightValue(world, 0, 0, 0));

		assertTrue(ModBlocks.earthWax.isFlammable(world, 0, 0, 0, ForgeDirection.UP));
		for (Block stone : new Block[] {ModBlocks.netherClay, ModBlocks.sarsenStone, ModBlocks.daciteBlack, ModBlocks.soulStone})
			assertFalse(stone.isFlammable(world, 0, 0, 0, ForgeDirection.UP), stone.func_149739_a());
		// Monster spawning is refused on these three stones.
		for (Block stone : new Block[] {ModBlocks.sarsenDeep, ModBlocks.daciteWhite, ModBlocks.soulStone})
			assertFalse(stone.canCreatureSpawn(EnumCreatureType.monster, world, 0, 0, 0), stone.func_149739_a());
	}

	@Test
	void soulStoneSlowsAllButNetherCreatures() {
		World world = new World();
		world.func_147465_d(0, 64, 0, ModBlocks.soulStone, 0, 3);
		for (Entity entity : new Entity[] {new EntityPig(world), new EntityNetherSheep(world), new EntityNetherDwarf(world)}) {
			// Each entity starts with motion 1 on two axes and -1 on the third, so a change of
			// sign or size shows up in the asserts.
			entity.field_70159_w = 1.0D;
			entity.field_70181_x = 1.0D;
			entity.field_70179_y = -1.0D;
			// The block is fetched from the world rather than taken from ModBlocks, so the call
			// goes through what was actually placed.
			world.func_147439_a(0, 64, 0).func_149670_a(world, 0, 64, 0, entity);
			// Only EntityPig is slowed, by a factor of 0.4: 1.0 becomes 0.4 and -1.0 becomes -0.4.
			// The two nether creatures keep 1.0 on both axes.
			double slowed = entity instanceof EntityPig ? 0.4D : 1.0D;
			assertEquals(slowed, entity.field_70159_w, 1e-9);
			assertEquals(-slowed, entity.field_70179_y, 1e-9);
			// The middle motion component is left at 1.0 for every entity.
			assertEquals(1.0D, entity.field_70181_x, 1e-9);
		}
	}
}
