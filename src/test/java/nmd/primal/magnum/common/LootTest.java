/*
 * Checks three things the MagnumOpus start registers: plant fibres from broken grass, entries in
 * named chest-generation pools, and dispenser behaviour for two pearl items. The grass and
 * dispenser tests each build their own World. The chest checks read the ChestGenHooks pools that
 * the one-time start filled, so they rely on Host.start having run first. No test resets a
 * registry.
 */
package nmd.primal.magnum.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraftforge.common.ChestGenHooks;

import nmd.primal.magnum.entities.projectiles.EntityTwilightPearl;
import nmd.primal.magnum.entities.projectiles.EntityVoidPearl;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Grass seeds, chest loot and dispenser behaviours registered in post-init. */
class LootTest {

	@BeforeAll
	static void start() {
		// Runs once for the class, because the tests below read what this start registers.
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void brokenGrassAlwaysYieldsPlantFibres() {
		World world = new World();
		// Ten columns, x 0 to 9 at y 64, each get the block and are then broken with the flag set
		// to true. The threshold of 10 is one fibre per column on average, and extra fibres from
		// any column are allowed.
		for (int i = 0; i < 10; i++) {
			world.func_147465_d(i, 64, 0, Blocks.field_150329_H, 1, 3);
			world.func_147480_a(i, 64, 0, true);
		}
		int fibres = 0;
		// Adds stack sizes rather than counting entities, so one item entity holding three fibres
		// adds 3.
		for (Entity e : world.loadedEntities)
			if (e instanceof EntityItem item && item.func_92059_d().func_77973_b() == ModItems.plantFibers) fibres += item.func_92059_d().field_77994_a;
		assertTrue(fibres >= 10, "fibres: " + fibres);
	}

	/** The one entry of the item in the chest's pool. */
	static WeightedRandomChestContent entry(String chest, Item item) {
		// Matches on item identity only, so entries for other damage values of the same item also
		// count toward the size checked below.
		List<WeightedRandomChestContent> found = ChestGenHooks.getInfo(chest).getItems().stream().filter(c -> c.theItemId.func_77973_b() == item).toList();
		// Exactly one entry is required: an absent entry fails, and so does a duplicate entry.
		assertEquals(1, found.size(), chest + " entries of " + item.func_77658_a());
		return found.get(0);
	}

	static void assertEntry(int min, int max, int weight, WeightedRandomChestContent entry) {
		// Comparing one list of three numbers reports min, max and weight together in a single
		// failure message, in that order.
		assertEquals(List.of(min, max, weight), List.of(entry.theMinimumChanceToGenerateItem, entry.theMaximumChanceToGenerateItem, entry.itemWeight));
	}

	@Test
	void chestsHoldTheModsLoot() {
		assertEntry(1, 1, 1, entry(ChestGenHooks.STRONGHOLD_LIBRARY, ModItems.bloodOpal));
		assertEntry(1, 6, 8, entry(ChestGenHooks.STRONGHOLD_LIBRARY, ModItems.maizSeeds));
		assertEntry(2, 6, 6, entry(ChestGenHooks.PYRAMID_DESERT_CHEST, ModItems.maizSeeds));
		assertEntry(1, 4, 8, entry(ChestGenHooks.PYRAMID_JUNGLE_CHEST, ModItems.maizSeeds));
		assertEntry(1, 1, 1, entry(ChestGenHooks.PYRAMID_JUNGLE_CHEST, ModItems.valusSeed));
		assertEntry(1, 1, 2, entry(ChestGenHooks.PYRAMID_JUNGLE_CHEST, ModItems.humanHand));
		assertEntry(1, 1, 1, entry(ChestGenHooks.PYRAMID_JUNGLE_DISPENSER, ModItems.netherPearl));
		// obsidianHoe and obsidianLegs appear in both loops, so each of those two items is
		// expected once in the dungeon pool and once in the mineshaft pool.
		for (Item piece : new Item[] {ModItems.obsidianSword, ModItems.obsidianHoe, ModItems.obsidianHelmet, ModItems.obsidianLegs})
			assertEntry(1, 1, 2, entry(ChestGenHooks.DUNGEON_CHEST, piece));
		for (Item piece : new Item[] {ModItems.obsidianPickaxe, ModItems.obsidianShovel, ModItems.obsidianHoe, ModItems.obsidianLegs})
			assertEntry(1, 1, 2, entry(ChestGenHooks.MINESHAFT_CORRIDOR, piece));
		assertEntry(1, 1, 2, entry(ChestGenHooks.STRONGHOLD_CORRIDOR, ModItems.obsidianSword));
		assertEntry(1, 1, 8, entry(ChestGenHooks.VILLAGE_BLACKSMITH, ModItems.malletStone));
		assertEntry(1, 1, 3, entry(ChestGenHooks.VILLAGE_BLACKSMITH, ModItems.malletIron));
		assertEntry(1, 1, 1, entry(ChestGenHooks.VILLAGE_BLACKSMITH, ModItems.malletGold));
	}

	@Test
	void dispensersFireVoidAndTwilightPearls() {
		// Fixed dispense position; its x of 1.5 is the value the thrown entity's x is compared
		// against below.
		IPosition front = new IPosition() {
			public double func_82615_a() { return 1.5; }
			public double func_82617_b() { return 64.5; }
			public double func_82616_c() { return 0.5; }
		};
		for (Item pearl : new Item[] {ModItems.voidPearl, ModItems.twilightPearl}) {
			World world = new World();
			// Fetches whatever the dispenser registry holds for the pearl item and casts it to the
			// dispense interface.
			IBehaviorDispenseItem behaviour = (IBehaviorDispenseItem) BlockDispenser.field_149943_a.func_82594_a(pearl);
			// Fires from a stack of 2 with facing argument 5. The later checks, x unchanged at 1.5
			// and positive x velocity, are how the test confirms this facing fires east.
			ItemStack left = behaviour.dispense(world, front, 5, new ItemStack(pearl, 2));
			// One pearl is used per shot, leaving 1 of the 2.
			assertEquals(1, left.field_77994_a);
			assertEquals(1, world.loadedEntities.size());
			Entity thrown = world.loadedEntities.get(0);
			// Each pearl item must spawn its own entity class. The classes are compared exactly,
			// so a subclass would fail.
			assertEquals(pearl == ModItems.voidPearl ? EntityVoidPearl.class : EntityTwilightPearl.class, thrown.getClass());
			assertEquals(1.5, thrown.field_70165_t, 1e-9);
			assertTrue(thrown.field_70159_w > 0, "fired east");
		}
	}
}
