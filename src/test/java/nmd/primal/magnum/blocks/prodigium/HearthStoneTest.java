/*
 * Drives the hearth stone block and its TileHearthStone in a fresh World built before every test,
 * with the hearth at (0, 64, 0) on top of the block at y 63 that serves as its heat source.
 * Helpers call the block's random tick or collision method in a loop until a condition holds or a
 * fixed budget runs out. They return quietly at the cap, so the assertions that follow report the
 * state reached. Items are dropped at y 65 to rest on the hearth, and bitumen fluid blocks are set
 * at y 65 so the heat below can boil them.
 */
package nmd.primal.magnum.blocks.prodigium;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.tiles.TileBitumenReduction;
import nmd.primal.magnum.tiles.TileHearthStone;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** A hearth stone heats over a source, fires items lying on it and boils bitumen above it. */
class HearthStoneTest {
	/**
	 * Rebuilt by place() before every test, so no state carries between tests.
	 */
	World world;
	HearthStone hearth;
	TileHearthStone tile;

	@BeforeAll
	static void start() {
		// Runs once for the class, before any @BeforeEach, with the mod's main class name.
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void place() {
		world = new World();
		hearth = (HearthStone) ModBlocks.hearthStone;
		// The source goes in first so the hearth is placed on it; the cooling test later swaps
		// this spot for field_150348_b to take the source away.
		world.func_147449_b(0, 63, 0, Blocks.field_150470_am);
		world.func_147449_b(0, 64, 0, hearth);
		// Read back after placement, so placing the hearth must have created a TileHearthStone or
		// this cast fails.
		tile = (TileHearthStone) world.func_147438_o(0, 64, 0);
	}

	/** Random ticks until the meta and heat are as asked (or the budget runs out). */
	void heatUntil(int meta, int heat) {
		// Both targets must hold at once to stop early. A target that is never reached uses up all
		// 400000 ticks, as heatUntil(1, 26) does because heat stops at 25. The world's own random
		// source is passed in, so a test that fixes it also fixes the ticks.
		for (int i = 0; i < 400000 && !(world.func_72805_g(0, 64, 0) == meta && tile.getHeatLevel() == heat); i++)
			hearth.func_149674_a(world, 0, 64, 0, world.field_73012_v);
	}

	void hot() {
		// Forces the hot state in one step, the value 1 that heatUntil checks as meta and heat 11,
		// skipping the random climb; the spreading check at the end treats 9 as too cool.
		world.func_72921_c(0, 64, 0, 1, 2);
		tile.setHeatlevel(11);
	}

	EntityItem drop(Item item, int size) {
		// Centred on the block above the hearth so the item rests on the hearth's top face.
		EntityItem e = new EntityItem(world, 0.5, 65.0, 0.5, new ItemStack(item, size));
		world.func_72838_d(e);
		// A fire-proof item joins as its own entity instead.
		return (EntityItem) world.loadedEntities.get(world.loadedEntities.size() - 1);
	}

	/** Collisions until the test holds. */
	void touch(Entity e, java.util.function.BooleanSupplier done) {
		// The same entity is passed every time, so a stack shrinks in place between calls.
		for (int i = 0; i < 200000 && !done.getAsBoolean(); i++) hearth.func_149670_a(world, 0, 64, 0, e);
	}

	int count(Item item) {
		int n = 0;
		// Sums stack sizes over live item entities holding the item, so one stack of 2 and two
		// single items both count 2.
		for (Entity e : world.loadedEntities)
			if (e instanceof EntityItem i && !e.field_70128_L && i.func_92059_d().func_77973_b() == item) n += i.func_92059_d().field_77994_a;
		return n;
	}

	@Test
	void heatClimbsToTheStageThenBuffersAndCoolsBackWithoutASource() {
		heatUntil(1, 10);
		assertEquals(1, world.func_72805_g(0, 64, 0));
		assertEquals(10, hearth.getLightValue(world, 0, 64, 0));
		assertEquals(260, hearth.getFireSpreadSpeed(world, 0, 64, 0, null));
		// Heat never reaches 26, so this call runs its full budget and leaves the buffered value.
		heatUntil(1, 26);
		assertEquals(25, tile.getHeatLevel(), "buffered to 25");

		// No source below and boiling bitumen above, so the next ticks show the cooling and the
		// fluid reverting together.
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		world.func_147449_b(0, 65, 0, ModFluids.bitumenBoilingBlock);
		heatUntil(0, 10);
		assertEquals(0, world.func_72805_g(0, 64, 0));
		assertSame(ModFluids.bitumenBlock, world.func_147439_a(0, 65, 0), "boiling bitumen reverts as the hearth cools");
		heatUntil(0, 0);
		assertEquals(0, tile.getHeatLevel());
		assertEquals(0, hearth.getLightValue(world, 0, 64, 0));
	}

	@Test
	void aHotHearthFiresOneItemAtATimeAColdOneNone() {
		EntityItem bricks = drop(ModItems.pittedBrickRaw, 2);
		// A fixed 20000 calls rather than touch(), because nothing may happen over the whole run.
		for (int i = 0; i < 20000; i++) hearth.func_149670_a(world, 0, 64, 0, bricks);
		assertEquals(2, bricks.func_92059_d().field_77994_a, "stage 0 fires nothing");
		hot();
		// Stops at the first firing, so exactly one brick leaves the stack of 2.
		touch(bricks, () -> bricks.func_92059_d().field_77994_a < 2);
		assertEquals(1, bricks.func_92059_d().field_77994_a);
		assertEquals(1, count(ModItems.pittedBrick));
		EntityItem stone = drop(Item.func_150898_a(Blocks.field_150348_b), 1);
		// field_150348_b as an item has no hearth recipe, so its stack of 1 stays as it was.
		for (int i = 0; i < 20000; i++) hearth.func_149670_a(world, 0, 64, 0, stone);
		assertEquals(1, stone.func_92059_d().field_77994_a, "no hearth recipe");
	}

	@Test
	void rainOnTheOpenTopHalvesTheFiringOdds() {
		hot();
		world.raining = true;
		EntityItem bricks = drop(ModItems.pittedBrickRaw, 400);
		// With 400 raw bricks over 160000 contacts, odds of 1 in 1600 give about 100 firings; the
		// 60 to 150 window allows for chance but rejects the roughly 200 that doubled odds would
		// give.
		for (int i = 0; i < 160000; i++) hearth.func_149670_a(world, 0, 64, 0, bricks);
		int fired = count(ModItems.pittedBrick);
		assertTrue(fired > 60 && fired < 150, "about 1 in 1600, fired " + fired);
	}

	@Test
	void bricksLyingOnAHotHearthFireAsTheWorldTicks() {
		hot();
		EntityItem bricks = drop(ModItems.pittedBrickRaw, 3);
		for (int i = 0; i < 40000 && count(ModItems.pittedBrick) == 0; i++) {
			// The age is reset on every world tick so the item never expires, and only firing can
			// change the count.
			bricks.age = 0;
			world.tick();
		}
		assertEquals(1, count(ModItems.pittedBrick));
	}

	@Test
	void saltsBoilTheBitumenWhichMummifiesALoneLeatherAndBreaksIntoClumps() {
		hot();
		world.func_147449_b(0, 65, 0, ModFluids.bitumenBlock);
		EntityItem few = drop(ModItems.saltNetjry, 15);
		// Fifteen salts over 20000 contacts must leave the still bitumen untouched, which puts the
		// threshold at 16.
		for (int i = 0; i < 20000; i++) hearth.func_149670_a(world, 0, 64, 0, few);
		assertSame(ModFluids.bitumenBlock, world.func_147439_a(0, 65, 0), "fewer than 16 salts do nothing");
		EntityItem salts = drop(ModItems.saltNetjry, 16);
		// The 16 salts are used up together, so the entity is marked dead at the moment the
		// bitumen above turns boiling.
		touch(salts, () -> salts.field_70128_L);
		assertSame(ModFluids.bitumenBoilingBlock, world.func_147439_a(0, 65, 0));

		EntityPig pig = new EntityPig(world);
		float health = pig.func_110143_aJ();
		// Touching the boiling fluid costs the pig exactly 1 health.
		ModFluids.bitumenBoilingBlock.func_149670_a(world, 0, 65, 0, pig);
		assertEquals(health - 1, pig.func_110143_aJ(), 1e-6);

		EntityItem two = drop(ModItems.pigLeatherAnointed, 2);
		for (int i = 0; i < 40000; i++) hearth.func_149670_a(world, 0, 64, 0, two);
		assertSame(ModFluids.bitumenBoilingBlock, world.func_147439_a(0, 65, 0), "only a lone leather converts");
		// The pair is removed first so it cannot affect the lone leather that follows.
		two.func_70106_y();
		EntityItem leather = drop(ModItems.pigLeatherAnointed, 1);
		touch(leather, () -> leather.field_70128_L);
		assertSame(ModBlocks.bitumenReduction, world.func_147439_a(0, 65, 0));
		assertSame(ModItems.pigLeatherMummified, ((TileBitumenReduction) world.func_147438_o(0, 65, 0)).getStack().func_77973_b());
		// Breaking the reduction block with drops gives back the mummified leather held in its
		// tile and between 2 and 5 clumps.
		world.func_147480_a(0, 65, 0, true);
		assertEquals(1, count(ModItems.pigLeatherMummified));
		int clumps = count(ModItems.bituminousClump);
		assertTrue(clumps >= 2 && clumps <= 5, "clumps " + clumps);

		// A second hearth one block east is forced hot, with still bitumen above it that sits next
		// to the boiling block at x 0; a single tick of that bitumen must make it boil.
		world.func_147449_b(0, 65, 0, ModFluids.bitumenBoilingBlock);
		world.func_147449_b(1, 63, 0, Blocks.field_150470_am);
		world.func_147449_b(1, 64, 0, hearth);
		world.func_72921_c(1, 64, 0, 1, 2);
		((TileHearthStone) world.func_147438_o(1, 64, 0)).setHeatlevel(11);
		world.func_147449_b(1, 65, 0, ModFluids.bitumenBlock);
		ModFluids.bitumenBlock.func_149674_a(world, 1, 65, 0, world.field_73012_v);
		assertSame(ModFluids.bitumenBoilingBlock, world.func_147439_a(1, 65, 0), "boiling spreads over heat");
		assertSame(ModFluids.bitumenBoilingBlock, world.func_147439_a(0, 65, 0), "and stays where it was");
		((TileHearthStone) world.func_147438_o(1, 64, 0)).setHeatlevel(9);
		// At heat 9 a tick of the boiling block turns it back to still bitumen, while 11 kept it
		// boiling.
		ModFluids.bitumenBoilingBlock.func_149674_a(world, 1, 65, 0, world.field_73012_v);
		assertSame(ModFluids.bitumenBlock, world.func_147439_a(1, 65, 0), "and cools without it");

	}
}
