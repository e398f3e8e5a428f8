/*
 * Checks the mod's redstone blocks in a World that starts each test at FULL_MOON_MIDNIGHT, with
 * the player added at 0.5, 64, 3.5. power places a moon phase detector at meta 15 beside a block,
 * or removes it. Blocks react either through ticks, which advances the world, or through direct
 * calls to func_149674_a. Time is moved only with world.setTime: the phase test steps whole days
 * to change the moon phase, and the torch test jumps 61 ticks to clear its 60-tick window.
 */
package nmd.primal.magnum.blocks.machina;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.tiles.TileIgnitor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The ignitor, phase detectors, lamps, the lava lamp and the nether torch. */
class RedstoneTest {
	/** Midnight of a full moon. */
	static final long FULL_MOON_MIDNIGHT = 18000;
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		world.setTime(FULL_MOON_MIDNIGHT);
		player = new EntityPlayer(world);
		player.func_70012_b(0.5, 64, 3.5, 0F, 0F);
		world.func_72838_d(player);
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++) world.tick();
	}

	/** A moon detector beside the spot: under the full midnight moon it gives power 15. */
	void power(int x, int y, int z, boolean on) {
		// Meta 15 is set at placement, so neighbours see full power at once instead of waiting for
		// the detector's own tick.
		if (on) world.func_147465_d(x, y, z, ModBlocks.moonPhaseDetector, 15, 3);
		else world.func_147468_f(x, y, z);
	}

	@Test
	void ignitorTakesAFlintAndSteelAndLightsFireAboveWhilePowered() {
		world.func_147449_b(0, 64, 0, ModBlocks.ignitorNether);
		Ignitor ignitor = (Ignitor) ModBlocks.ignitorNether;
		TileIgnitor tile = (TileIgnitor) world.func_147438_o(0, 64, 0);
		// With nothing held, the first click is refused and returns false.
		assertFalse(ignitor.func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0));
		// Slot 0 gets one flint and steel with damage 5.
		player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151033_d, 1, 5));
		assertTrue(ignitor.func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0));
		// The player's stack drops to 0 while the tile's stack keeps damage 5, so the tool moves
		// into the block unchanged.
		assertEquals(0, player.field_71071_by.func_70301_a(0).field_77994_a);
		assertEquals(5, tile.getStack().func_77960_j());
		// This second click only reports. The two chat lines are the refused empty-handed click
		// and the stored tool's durability.
		ignitor.func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0);
		assertEquals(2, player.chat.size(), "empty, then the durability");

		ticks(40);
		assertEquals(0, world.func_72805_g(0, 64, 0), "unpowered stays off");
		power(1, 64, 0, true);
		// Switching on sets meta 1, wears the stored tool from damage 5 to 6, and puts fire at 0,
		// 65, 0 while the light value is 15.
		ticks(20); // one update
		assertEquals(1, world.func_72805_g(0, 64, 0));
		assertEquals(6, tile.getStack().func_77960_j(), "switching on wears the tool");
		assertSame(Blocks.field_150480_ab, world.func_147439_a(0, 65, 0));
		assertEquals(15, ignitor.getLightValue(world, 0, 64, 0));
		assertTrue(ignitor.isFireSource(world, 0, 64, 0, null));
		power(1, 64, 0, false);
		ticks(20);
		assertEquals(0, world.func_72805_g(0, 64, 0));
		assertTrue(world.func_147437_c(0, 65, 0), "the fire goes out");

		// A sneak-click empties the tile and spawns an item entity holding the flint and steel.
		player.setSneaking(true);
		ignitor.func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0);
		assertNull(tile.getStack(), "sneak-click ejects");
		assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityItem i && i.func_92059_d().func_77973_b() == Items.field_151033_d));
	}

	@Test
	void phaseDetectorsGivePowerByMoonPhaseTheMoonOneAtNightUnderOpenSkyTheNetherOneInTheNether() {
		world.func_147449_b(0, 64, 0, ModBlocks.moonPhaseDetector);
		MoonPhaseDetector moon = (MoonPhaseDetector) ModBlocks.moonPhaseDetector;
		// Power expected for phases 0 to 4. The light checked below is 15 at phase 0, 10 at phases
		// 1 and 2, and 0 after that.
		int[] power = {15, 12, 4, 1, 1};
		for (int phase = 0; phase < 5; phase++) {
			// Each step adds one day of 24000, moving the phase by one, and starts one tick early
			// so ticks(1) lands on midnight. For example, phase 2 sets 2 * 24000 + 18000 - 1 =
			// 65999, and the tick reaches 66000.
			world.setTime(phase * 24000L + FULL_MOON_MIDNIGHT - 1);
			ticks(1);
			assertEquals(power[phase], world.func_72805_g(0, 64, 0), "phase " + phase);
			assertEquals(phase == 0 ? 15 : phase == 1 || phase == 2 ? 10 : 0, moon.getLightValue(world, 0, 64, 0));
		}
		// The detector still holds the phase-4 power of 1 from the last loop step, and
		// func_149709_b on side 2 returns that 1.
		assertEquals(1, moon.func_149709_b(world, 0, 64, 0, 2));
		world.setTime(FULL_MOON_MIDNIGHT - 1);
		// A block at y 70 covers the sky over the detector, so power drops to 0 even at full-moon
		// midnight.
		world.func_147449_b(0, 70, 0, Blocks.field_150348_b);
		ticks(1);
		assertEquals(0, world.func_72805_g(0, 64, 0), "covered sky");
		world.func_147468_f(0, 70, 0);
		// Eight whole days return to the same phase as day 0, and the +6000 point is daytime, so
		// the 0 here comes from the hour.
		world.setTime(24000 * 8 + 6000 - 1);
		ticks(1);
		assertEquals(0, world.func_72805_g(0, 64, 0), "day");
		// The click is handled and adds one line of chat.
		assertTrue(moon.func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0));
		assertEquals(1, player.chat.size());

		world.func_147449_b(2, 64, 0, ModBlocks.netherPhaseDetector);
		ticks(20);
		// In this overworld the nether detector stays at 0, even after 20 ticks.
		assertEquals(0, world.func_72805_g(2, 64, 0), "no power outside the Nether");
		// World(-1, false) is a server-side Nether world. Its time is set to 5999, so one tick
		// reaches daytime 6000 and the power must still be 15.
		World nether = new World(-1, false);
		nether.setTime(6000 - 1);
		nether.func_147449_b(0, 64, 0, ModBlocks.netherPhaseDetector);
		nether.tick();
		assertEquals(15, nether.func_72805_g(0, 64, 0), "the Nether one works by day and under a roof");
		assertEquals(15, ModBlocks.netherPhaseDetector.getLightValue(nether, 0, 64, 0));
	}

	@Test
	void invertedLampIsLitUnpoweredObsidianLampLitPoweredEachWithAFourTickDelayToOneSide() {
		world.func_147449_b(0, 64, 0, ModBlocks.invertedLampOn);
		world.func_147449_b(0, 64, 4, ModBlocks.obsidianLampOff);
		// Each lamp switches the moment the detector beside it is placed: the inverted one to its
		// off block, the obsidian one to its on block.
		power(1, 64, 0, true);
		power(1, 64, 4, true);
		assertSame(ModBlocks.invertedLampOff, world.func_147439_a(0, 64, 0), "goes dark at once");
		assertSame(ModBlocks.obsidianLampOn, world.func_147439_a(0, 64, 4), "lights at once");
		power(1, 64, 0, false);
		power(1, 64, 4, false);
		// After power is removed, the switch back waits four ticks. After three ticks both still
		// show their powered state; the fourth flips both.
		ticks(3);
		assertSame(ModBlocks.invertedLampOff, world.func_147439_a(0, 64, 0));
		assertSame(ModBlocks.obsidianLampOn, world.func_147439_a(0, 64, 4));
		ticks(1);
		assertSame(ModBlocks.invertedLampOn, world.func_147439_a(0, 64, 0));
		assertSame(ModBlocks.obsidianLampOff, world.func_147439_a(0, 64, 4));
		// func_149650_a on the switched block returns the item of the unpowered form, so both
		// forms of each lamp give the same item.
		assertSame(Item.func_150898_a(ModBlocks.invertedLampOn), ModBlocks.invertedLampOff.func_149650_a(0, world.field_73012_v, 0));
		assertSame(Item.func_150898_a(ModBlocks.obsidianLampOff), ModBlocks.obsidianLampOn.func_149650_a(0, world.field_73012_v, 0));
	}

	@Test
	void lavaLampSetsFireBesideFlammableBlocksOnlyInItsFirstForm() {
		// field_150344_f fills each cell of the 9 by 9 by 5 box whose x + y + z is even, except
		// the lamp's spot. In this checkerboard, every open cell has that block on all its sides.
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				for (int y = 64; y <= 68; y++)
					if ((x + y + z & 1) == 0 && !(x == 0 && z == 0 && y == 64)) world.func_147449_b(x, y, z, Blocks.field_150344_f);
		// Meta 1 is placed first. The test name calls meta 0 the lamp's first form.
		world.func_147465_d(0, 64, 0, ModBlocks.obsidianLamp, 1, 2);
		// Two hundred direct ticks at meta 1 must set no fire anywhere in the box.
		for (int i = 0; i < 200; i++) ModBlocks.obsidianLamp.func_149674_a(world, 0, 64, 0, world.field_73012_v);
		assertEquals(0, fires(), "meta 1 sets no fire");
		world.func_72921_c(0, 64, 0, 0, 2);
		// With meta 0 the loop stops at the first fire, or after 200 ticks with the world's
		// random.
		for (int i = 0; i < 200 && fires() == 0; i++) ModBlocks.obsidianLamp.func_149674_a(world, 0, 64, 0, world.field_73012_v);
		assertTrue(fires() > 0);
	}

	/**
	 * Counts fire blocks over the same box the checkerboard was laid in.
	 */
	int fires() {
		int n = 0;
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				for (int y = 64; y <= 68; y++)
					if (world.func_147439_a(x, y, z) == Blocks.field_150480_ab) n++;
		return n;
	}

	@Test
	void netherTorchTurnsOffWhenItsSupportIsPoweredAndBurnsOutAfterEightTogglesInSixtyTicks() {
		// The torch is placed at meta 5, and each toggle below powers or unpowers the block under
		// it at 0, 63, 0 before a direct tick.
		Block on = ModBlocks.netherRedstoneTorchOn, off = ModBlocks.netherRedstoneTorchOff;
		world.func_147465_d(0, 64, 0, on, 5, 2);
		for (int i = 0; i < 7; i++) {
			power(0, 63, 0, true);
			world.func_147439_a(0, 64, 0).func_149674_a(world, 0, 64, 0, world.field_73012_v);
			assertSame(off, world.func_147439_a(0, 64, 0));
			assertEquals(5, world.func_72805_g(0, 64, 0), "keeps its side");
			power(0, 63, 0, false);
			world.func_147439_a(0, 64, 0).func_149674_a(world, 0, 64, 0, world.field_73012_v);
			assertSame(on, world.func_147439_a(0, 64, 0), "toggle " + i);
		}
		// The eighth off/on pair: with world time never advanced, all eight toggles fall within 60
		// ticks, so the torch stays off despite having no power.
		power(0, 63, 0, true);
		on.func_149674_a(world, 0, 64, 0, world.field_73012_v);
		power(0, 63, 0, false);
		off.func_149674_a(world, 0, 64, 0, world.field_73012_v);
		assertSame(off, world.func_147439_a(0, 64, 0), "burnt out after eight toggles");
		// Adding 61 to the current time makes every recorded toggle older than 60 ticks, so the
		// next tick relights the torch.
		world.setTime(world.func_82737_E() + 61);
		off.func_149674_a(world, 0, 64, 0, world.field_73012_v);
		assertSame(on, world.func_147439_a(0, 64, 0), "relights once they are older than 60 ticks");
		// The off torch's func_149650_a returns the on torch's item.
		assertSame(Item.func_150898_a(on), off.func_149650_a(0, world.field_73012_v, 0));
	}
}
