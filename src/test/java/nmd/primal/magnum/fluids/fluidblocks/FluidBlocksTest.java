/*
 * Tests the mod's fluid blocks by placing blocks in a fresh World and checking the blocks,
 * metadata, entity motion and potion effects that result. Host.start runs once for the class, and
 * setUp gives each test its own World; set, at and box are thin helpers over that world's setter
 * and getter. Some checks call a block's methods directly with the world's random source, and
 * others advance time with world.tick() in loops capped by a tick count. Tests that change the
 * static ModConfig.liquidFuelsAreUnstable put it back in a finally block so the tests after them
 * see the default.
 */
package nmd.primal.magnum.fluids.fluidblocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.tiles.TileLiquidWeb;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Magma and nether milk, smoke, anemoi and arges, unstable fuels and liquid web. */
class FluidBlocksTest {
	/**
	 * Rebuilt before each test, and some tests replace it partway through, after which set and at
	 * act on the new World.
	 */
	World world;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
	}

	void set(int x, int y, int z, Block block, int meta) {
		// Every placement here passes 3 as the last argument. Tests assert right after a set, so
		// placement alone must trigger the reactions they check.
		world.func_147465_d(x, y, z, block, meta, 3);
	}

	Block at(int x, int y, int z) {
		return world.func_147439_a(x, y, z);
	}

	/** Stone all around the cell, so nothing flows away. */
	void box(int x, int y, int z) {
		// Fills the 26 cells of the 3x3x3 cube around the centre with Blocks.field_150348_b. Only
		// dx = dy = dz = 0 is skipped, so a block already at the centre stays.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					if (dx != 0 || dy != 0 || dz != 0) set(x + dx, y + dy, z + dz, Blocks.field_150348_b, 0);
	}

	@Test
	void magmaHardensWaterAndNetherMilkAndUnderWaterBecomesObsidianGlass() {
		set(0, 63, 0, Blocks.field_150348_b, 0);
		set(0, 64, 0, ModFluids.magmaBlock, 0);
		set(1, 64, 0, Blocks.field_150355_j, 0);
		// The neighbour is the block that gets replaced; the magma source stays, as the check
		// further down confirms.
		assertSame(ModBlocks.sarsenStone, at(1, 64, 0));
		set(-1, 64, 0, ModFluids.netherMilkBlock, 0);
		// Nether milk beside the same magma source becomes sarsenDeep rather than sarsenStone.
		assertSame(ModBlocks.sarsenDeep, at(-1, 64, 0));
		set(0, 64, 1, ModFluids.smokeBlock, 0);
		// Smoke beside magma causes no reaction, and the magma itself is still unchanged after all
		// three neighbours.
		assertSame(ModFluids.smokeBlock, at(0, 64, 1), "smoke is no water");
		assertSame(ModFluids.magmaBlock, at(0, 64, 0));
		set(0, 65, 0, Blocks.field_150355_j, 0);
		// The magma source itself changes only when Blocks.field_150355_j is placed directly above
		// it.
		assertSame(ModBlocks.obsidianGlass, at(0, 64, 0));

		set(5, 64, 0, ModFluids.magmaBlock, 3);
		set(5, 65, 0, Blocks.field_150358_i, 0);
		// At meta 3 the magma is flowing, so the block above it hardens into sarsenStone and the
		// magma keeps its place.
		assertSame(ModBlocks.sarsenStone, at(5, 65, 0), "flowing magma hardens the water above instead");
		assertSame(ModFluids.magmaBlock, at(5, 64, 0));
	}

	@Test
	void netherMilkTurnsToObsidianOrStoneUnderLavaAndHardensLavaBesideIt() {
		set(0, 64, 0, ModFluids.netherMilkBlock, 0);
		set(0, 65, 0, Blocks.field_150353_l, 0);
		// Under a Blocks.field_150353_l source the milk becomes field_150343_Z, while under
		// field_150356_k at meta 2 it becomes field_150348_b.
		assertSame(Blocks.field_150343_Z, at(0, 64, 0));
		set(3, 64, 0, ModFluids.netherMilkBlock, 0);
		set(3, 65, 0, Blocks.field_150356_k, 2);
		assertSame(Blocks.field_150348_b, at(3, 64, 0));
		set(6, 64, 0, ModFluids.netherMilkBlock, 0);
		set(7, 64, 0, Blocks.field_150353_l, 0);
		set(6, 63, 0, Blocks.field_150356_k, 0);
		// With one block beside the milk and another below it, both neighbours harden and the milk
		// is kept.
		assertSame(Blocks.field_150348_b, at(7, 64, 0));
		assertSame(Blocks.field_150348_b, at(6, 63, 0));
		assertSame(ModFluids.netherMilkBlock, at(6, 64, 0));
	}

	@Test
	void magmaLightsFlammablesNearbyStopsFallsAndFuelsBurnOnlyWhenSheltered() {
		box(0, 64, 0);
		// The ring overwrites cells from box only where x*x + z*z > 2. For example (1,1) gives 2
		// and is kept, while (2,0) gives 4 and gets Blocks.field_150344_f.
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				if (x * x + z * z > 2) set(x, 64, z, Blocks.field_150344_f, 0);
		// This layer lies one cell above the box's top; the cell straight over the magma is then
		// cleared, which leaves a gap between the magma and the layer.
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				set(x, 66, z, Blocks.field_150344_f, 0);
		set(0, 64, 0, ModFluids.magmaBlock, 0);
		set(0, 65, 0, Blocks.field_150350_a, 0);
		// Random ticks are applied directly, at most 2000 of them, and the loop stops as soon as
		// fireNear finds Blocks.field_150480_ab.
		for (int i = 0; i < 2000 && !fireNear(0, 64, 0); i++) ModFluids.magmaBlock.func_149674_a(world, 0, 64, 0, world.field_73012_v);
		assertTrue(fireNear(0, 64, 0));

		EntityCow cow = new EntityCow(world);
		cow.field_70143_R = 6;
		ModFluids.magmaBlock.func_149670_a(world, 0, 64, 0, cow);
		// Contact through func_149670_a resets field_70143_R from 6 to 0.
		assertEquals(0, cow.field_70143_R);

		// This part relies on the flag's default of true; the fuel test restores that value in its
		// finally block.
		assertTrue(ModConfig.liquidFuelsAreUnstable);
		set(10, 64, 0, ModFluids.magmaBlock, 0);
		set(12, 64, 0, ModFluids.bitumenBlock, 0);
		set(14, 64, 0, ModFluids.netherMilkBlock, 0);
		world.raining = true;
		// With world.raining set, none of the three fluids at x 10, 12 and 14 is a fire source on
		// the UP face; clearing the flag makes all three sources again.
		for (int x = 10; x <= 14; x += 2) assertFalse(at(x, 64, 0).isFireSource(world, x, 64, 0, ForgeDirection.UP), "rained on");
		world.raining = false;
		for (int x = 10; x <= 14; x += 2) assertTrue(at(x, 64, 0).isFireSource(world, x, 64, 0, ForgeDirection.UP));
	}

	boolean fireNear(int x, int y, int z) {
		// Scans 9 by 6 by 9 cells, 486 in all, starting at y itself, so fire below the given
		// height is never seen.
		for (int dx = -4; dx <= 4; dx++)
			for (int dy = 0; dy <= 5; dy++)
				for (int dz = -4; dz <= 4; dz++)
					if (at(x + dx, y + dy, z + dz) == Blocks.field_150480_ab) return true;
		return false;
	}

	@Test
	void smokeRisesThroughAGrateBlindsAndSettlesAsAsh() {
		set(0, 65, 0, ModBlocks.smokeGrateStone, 0);
		set(0, 68, 0, Blocks.field_150348_b, 0);
		set(0, 64, 0, ModFluids.smokeBlock, 0);
		// Over 50 ticks the smoke is expected to rise through the grate at y 65 and stop under the
		// block at y 68.
		for (int i = 0; i < 50; i++) world.tick();
		// The starting cell is empty afterwards, so the smoke moved rather than copied itself.
		assertTrue(world.func_147437_c(0, 64, 0));
		assertSame(ModFluids.smokeBlock, at(0, 67, 0), "up through the grate, then to the ceiling");

		EntityCow cow = new EntityCow(world);
		ModFluids.smokeBlock.func_149670_a(world, 0, 67, 0, cow);
		// Contact gives Potion.field_76440_q with a duration of 60.
		assertEquals(60, cow.func_70660_b(Potion.field_76440_q).func_76459_b());

		box(5, 64, 0);
		set(5, 64, 0, ModFluids.smokeBlock, 0);
		// Enclosed by box, the smoke has nowhere to go. It is ticked until it changes, capped at
		// 30000 ticks, and must then be ashLayer in the same cell.
		for (int i = 0; i < 30000 && at(5, 64, 0) == ModFluids.smokeBlock; i++) world.tick();
		assertSame(ModBlocks.ashLayer, at(5, 64, 0), "a trapped smoke settles where it is");
	}

	@Test
	void ashPilesUpToEightLayersAndWebsAndWallsPassSmokeButStoneDoesNot() {
		// The cast exposes makeAsh, whose boolean result reports whether a layer was added.
		Smoke smoke = (Smoke) ModFluids.smokeBlock;
		set(0, 63, 0, Blocks.field_150348_b, 0);
		set(0, 64, 0, ModBlocks.ashLayer, 6);
		assertTrue(smoke.makeAsh(world, 0, 64, 0, 1));
		// One layer raises meta 6 to 7; at 7 makeAsh refuses and returns false.
		assertEquals(7, world.func_72805_g(0, 64, 0));
		assertFalse(smoke.makeAsh(world, 0, 64, 0, 1), "a full pile takes no more");

		set(5, 64, 0, Blocks.field_150321_G, 0);
		set(5, 66, 0, Blocks.field_150348_b, 0);
		set(5, 63, 0, ModFluids.smokeBlock, 0);
		set(8, 64, 0, Blocks.field_150348_b, 0);
		set(8, 63, 0, ModFluids.smokeBlock, 0);
		for (int i = 0; i < 50; i++) world.tick();
		// The smoke under the web passes through it and stops below the block at y 66, while the
		// smoke under the solid block at x 8 never leaves y 63.
		assertSame(ModFluids.smokeBlock, at(5, 65, 0));
		assertSame(Blocks.field_150321_G, at(5, 64, 0), "through the web, which stays");
		assertSame(ModFluids.smokeBlock, at(8, 63, 0));
	}

	@Test
	void anemoiLiftsAndArgesSinksBothLetPlayersBreatheAndNeitherSpreadsSideways() {
		Block anemoi = ModFluids.anemoiBlock, arges = ModFluids.argesBlock;
		EntityCow cow = new EntityCow(world);
		EntityPlayer player = new EntityPlayer(world);
		EntityItem item = new EntityItem(world, 0, 64, 0, new ItemStack(Blocks.field_150348_b));
		// Row g belongs to gases[g], and the columns are cow, standing player, sneaking player and
		// item, each starting from 0. For example anemoi gives +0.04 to a standing player but
		// -0.03 to a sneaking one.
		double[][] expected = { { 0.04, 0.04, -0.03, 0.06 }, { -0.03, -0.03, 0.05, -0.06 } };
		Block[] gases = { anemoi, arges };
		for (int g = 0; g < 2; g++) {
			// All three are reset at the start of each round, so motion from the anemoi round
			// cannot carry into the arges one.
			cow.field_70181_x = player.field_70181_x = item.field_70181_x = 0;
			player.setSneaking(false);
			gases[g].func_149670_a(world, 0, 64, 0, cow);
			gases[g].func_149670_a(world, 0, 64, 0, player);
			assertEquals(expected[g][0], cow.field_70181_x, 1e-9);
			assertEquals(expected[g][1], player.field_70181_x, 1e-9);
			// Only the player receives Potion.field_76427_o, with a duration of 60; the cow gets
			// none.
			assertEquals(60, player.func_70660_b(Potion.field_76427_o).func_76459_b());
			assertNull(cow.func_70660_b(Potion.field_76427_o));
			// Reset because the first touch already changed the player's motion.
			player.field_70181_x = 0;
			player.setSneaking(true);
			gases[g].func_149670_a(world, 0, 64, 0, player);
			assertEquals(expected[g][2], player.field_70181_x, 1e-9);
			gases[g].func_149670_a(world, 0, 64, 0, item);
			assertEquals(expected[g][3], item.field_70181_x, 1e-9);
		}

		set(0, 63, 0, Blocks.field_150348_b, 0);
		set(0, 64, 0, arges, 0);
		for (int i = 0; i < 200; i++) world.tick();
		// Only the three side cells are checked after 200 ticks; the cell below holds the base
		// block.
		assertTrue(world.func_147437_c(-1, 64, 0) && world.func_147437_c(1, 64, 0) && world.func_147437_c(0, 64, 1));
	}

	@Test
	void flowingFuelsNextToNetherrackCatchFireOnlyInTheNetherWhenUnstable() {
		// World(-1, false) is the dimension the test name calls the Nether. There a flowing fuel
		// at meta 2 beside Blocks.field_150424_aL becomes fire at once, while a source at meta 0
		// above the same block stays.
		world = new World(-1, false);
		for (Block fuel : new Block[] { ModFluids.bitumenBlock, ModFluids.bitumenBoilingBlock }) {
			set(0, 64, 0, fuel, 2);
			set(1, 64, 0, Blocks.field_150424_aL, 0);
			assertSame(Blocks.field_150480_ab, at(0, 64, 0), fuel + " flowing");
			set(0, 64, 5, fuel, 0);
			set(0, 63, 5, Blocks.field_150424_aL, 0);
			assertSame(fuel, at(0, 64, 5), "a source stays");
			// A fresh World for each fuel, so fire from the first fuel cannot affect the second.
			world = new World(-1, false);
		}
		// Turning the static flag off stops the reaction; the finally block sets it back to true
		// even if the assert fails.
		ModConfig.liquidFuelsAreUnstable = false;
		try {
			set(0, 64, 0, ModFluids.bitumenBlock, 2);
			set(1, 64, 0, Blocks.field_150424_aL, 0);
			assertSame(ModFluids.bitumenBlock, at(0, 64, 0));
		} finally {
			ModConfig.liquidFuelsAreUnstable = true;
		}
		world = new World();
		set(0, 64, 0, ModFluids.bitumenBoilingBlock, 2);
		set(1, 64, 0, Blocks.field_150424_aL, 0);
		// In the default World the flowing boiling fuel beside the same block does not catch fire.
		assertNotSame(Blocks.field_150480_ab, at(0, 64, 0), "not outside the Nether");
	}

	@Test
	void liquidWebThinsAwayOnceTheDecayTimerHasPassed() {
		// box keeps the web from flowing, so the metadata checks below see only its decay.
		box(0, 64, 0);
		set(0, 64, 0, ModFluids.liquidwebBlock, 0);
		assertTrue(world.func_147438_o(0, 64, 0) instanceof TileLiquidWeb);
		// For the whole webCloudDecayTimer span the block and its meta 0 are unchanged.
		for (int i = 0; i < ModConfig.webCloudDecayTimer; i++) world.tick();
		assertSame(ModFluids.liquidwebBlock, at(0, 64, 0));
		assertEquals(0, world.func_72805_g(0, 64, 0));
		// Within 300 more ticks the meta rises above 0, which shows the thinning has begun.
		for (int i = 0; i < 300 && world.func_72805_g(0, 64, 0) == 0; i++) world.tick();
		assertTrue(world.func_72805_g(0, 64, 0) > 0);
		// Within 5000 more ticks the cell clears, and its tile entity is removed with it.
		for (int i = 0; i < 5000 && !world.func_147437_c(0, 64, 0); i++) world.tick();
		assertTrue(world.func_147437_c(0, 64, 0));
		assertNull(world.func_147438_o(0, 64, 0));

		// A World built with true as its second argument is the client case in the message.
		// Placing with flag 2 and ticking past the timer by 2000 leaves the web in place.
		World client = new World(0, true);
		client.func_147465_d(0, 64, 0, ModFluids.liquidwebBlock, 0, 2);
		for (int i = 0; i < ModConfig.webCloudDecayTimer + 2000; i++) client.tick();
		assertSame(ModFluids.liquidwebBlock, client.func_147439_a(0, 64, 0), "clients leave the decay to the server");
	}
}
