/*
 * Tests the soil blocks by ticking them with Rolls, stepping entities onto them, using a hoe on
 * them and breaking them, then checking the blocks, metadata, health, fire and drops that result.
 * Each test starts from a fresh overworld, and Nether cases build their own World(-1, false). The
 * static helpers take the world from their arguments or from the entity, so they do not depend on
 * the test's field. Static config flags and event-bus listeners that a test adds are undone in
 * finally blocks.
 */
package nmd.primal.magnum.blocks.plants.soil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.player.UseHoeEvent;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.Rolls;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Nether growth, nether earth tilled into nether soil, desiccated soil and placed netherrack. */
class SoilTest {
	/**
	 * Rebuilt before every test.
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

	Block at(int x, int y, int z) {
		return world.func_147439_a(x, y, z);
	}

	/** The stacks lying in the world, by item. */
	static int dropped(World world, Item item) {
		// Counts the same way as the invasive tests, but is static and takes the world as an
		// argument.
		int n = 0;
		for (Entity e : world.loadedEntities)
			if (e instanceof EntityItem i && !e.field_70128_L && i.func_92059_d().func_77973_b() == item) n += i.func_92059_d().field_77994_a;
		return n;
	}

	static <T extends Entity> T standOn(T entity, int x, int y, int z, float fall) {
		// Starts the entity 0.05 above the block's top, centred, in its own world. The -0.2 step
		// on y then brings it down onto the block, which is where the block's effects show.
		entity.func_70012_b(x + 0.5, y + 1.05, z + 0.5, 0, 0);
		entity.field_70170_p.func_72838_d(entity);
		// field_70159_w starts at 1, so a block that slows the entity shows as a lower value, for
		// example 0.4 on netherGrowth.
		entity.field_70159_w = 1;
		entity.field_70143_R = fall;
		entity.func_70091_d(0, -0.2, 0);
		return entity;
	}

	@Test
	void growthDarkensGlowstoneThenDiesBackInTheSun() {
		// One passing tick with no time set changes only the first neighbour, field_150426_aN,
		// into darkGlowstone. The growth itself decays to netherrackPlaced.
		world.func_147449_b(0, 64, 0, ModBlocks.netherGrowth);
		world.func_147449_b(1, 64, 0, Blocks.field_150426_aN);
		world.func_147465_d(0, 65, 0, Blocks.field_150478_aa, 5, 3);
		ModBlocks.netherGrowth.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.darkGlowstone, at(1, 64, 0));
		assertSame(Blocks.field_150478_aa, at(0, 65, 0), "only the first neighbour changes");
		assertSame(ModBlocks.netherrackPlaced, at(0, 64, 0));
	}

	@Test
	void growthPutsOutTorchesOnlyOutsideTheNetherAndDecaysOnlyInSunOrBuried() {
		// At 18000 the open growth does not decay, while the torchOn beside it becomes
		// torchNetherOff and keeps meta 3.
		world.setTime(18000);
		world.func_147449_b(0, 64, 0, ModBlocks.netherGrowth);
		world.func_147465_d(0, 64, -1, ModBlocks.torchOn, 3, 3);
		ModBlocks.netherGrowth.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.torchNetherOff, at(0, 64, -1));
		assertEquals(3, world.func_72805_g(0, 64, -1), "the torch keeps its side");
		assertSame(ModBlocks.netherGrowth, at(0, 64, 0), "open but at night: no decay");

		// Blocks on all six faces bury the growth, so decay then hangs only on the roll: fail
		// keeps it and pass turns it into netherrackPlaced.
		for (int[] s : new int[][] {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}})
			world.func_147449_b(s[0], 64 + s[1], s[2], Blocks.field_150348_b);
		ModBlocks.netherGrowth.func_149674_a(world, 0, 64, 0, Rolls.fail());
		assertSame(ModBlocks.netherGrowth, at(0, 64, 0));
		ModBlocks.netherGrowth.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.netherrackPlaced, at(0, 64, 0), "buried growth decays at its own rate");

		// In a Nether world the same passing tick changes neither the neighbour nor the growth.
		World nether = new World(-1, false);
		nether.func_147449_b(0, 64, 0, ModBlocks.netherGrowth);
		nether.func_147449_b(1, 64, 0, Blocks.field_150426_aN);
		ModBlocks.netherGrowth.func_149674_a(nether, 0, 64, 0, Rolls.pass());
		assertSame(Blocks.field_150426_aN, nether.func_147439_a(1, 64, 0));
		assertSame(ModBlocks.netherGrowth, nether.func_147439_a(0, 64, 0));

		// enableGrowthDeath makes the growth decay even on a failed roll; the finally restores the
		// static flag to false.
		ModConfig.enableGrowthDeath = true;
		try {
			world.func_147449_b(5, 64, 5, ModBlocks.netherGrowth);
			ModBlocks.netherGrowth.func_149674_a(world, 5, 64, 5, Rolls.fail());
			assertSame(ModBlocks.netherrackPlaced, at(5, 64, 5));
		} finally {
			ModConfig.enableGrowthDeath = false;
		}
	}

	@Test
	void growthSlowsAndBurnsWhatWalksOnItButNotNetherCreatures() {
		world.func_147449_b(0, 64, 0, ModBlocks.netherGrowth);
		// A cow is slowed from 1 to 0.4 and set burning. An EntityNetherSheep keeps 1. A player
		// whose entity data has Dwarf set to true is not set burning.
		EntityCow cow = standOn(new EntityCow(world), 0, 64, 0, 0);
		assertEquals(0.4, cow.field_70159_w, 1e-9);
		assertTrue(cow.func_70027_ad());
		EntityNetherSheep sheep = standOn(new EntityNetherSheep(world), 0, 64, 0, 0);
		assertEquals(1, sheep.field_70159_w, 1e-9);
		EntityPlayer dwarf = new EntityPlayer(world);
		dwarf.getEntityData().func_74757_a("Dwarf", true);
		assertFalse(standOn(dwarf, 0, 64, 0, 0).func_70027_ad());
	}

	@Test
	void opalGrowthPowersRedstoneAndDropsRedstoneAshAndSometimesOpal() {
		// func_72864_z reports the neighbour at x 1 as true. Breaking the block drops at least 3
		// of Items.field_151137_ax and at least 2 netherAsh.
		world.func_147449_b(0, 64, 0, ModBlocks.netherGrowthOpal);
		assertTrue(world.func_72864_z(1, 64, 0));
		world.func_147480_a(0, 64, 0, true);
		assertTrue(dropped(world, Items.field_151137_ax) >= 3);
		assertTrue(dropped(world, ModItems.netherAsh) >= 2);
	}

	@Test
	void hoeTillsNetherEarthIntoSoilThatStaysChargedNearMagma() {
		EntityPlayer player = new EntityPlayer(world);
		ItemStack hoe = new ItemStack(ModItems.obsidianHoe);
		// The hoe goes into the selected slot, field_70461_c, so the use call finds it held.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, hoe);
		world.func_147449_b(0, 64, 0, ModBlocks.netherEarth);
		// Side 0 is refused. Side 1 tills the block to netherSoil and raises the hoe's
		// func_77960_j from 0 to 1.
		assertFalse(ModBlocks.netherEarth.func_149727_a(world, 0, 64, 0, player, 0, 0.5F, 0F, 0.5F), "not from below");
		assertTrue(ModBlocks.netherEarth.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F));
		assertSame(ModBlocks.netherSoil, at(0, 64, 0));
		assertEquals(1, hoe.func_77960_j());

		// With magmaBlock at 4, 63, -4, a tick sets the meta to 7 and the light value to 12. Once
		// the magma is replaced, the next tick lowers the meta to 6.
		world.func_147449_b(4, 63, -4, ModFluids.magmaBlock);
		ModBlocks.netherSoil.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertEquals(7, world.func_72805_g(0, 64, 0));
		assertEquals(12, ModBlocks.netherSoil.getLightValue(world, 0, 64, 0));
		world.func_147449_b(4, 63, -4, Blocks.field_150348_b);
		ModBlocks.netherSoil.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertEquals(6, world.func_72805_g(0, 64, 0));

		// Landing with field_70143_R 2 costs the cow no health at meta 6, and exactly one point of
		// health (func_110138_aP minus func_110143_aJ) at meta 7.
		EntityCow cow = standOn(new EntityCow(world), 0, 64, 0, 2);
		assertEquals(cow.func_110138_aP(), cow.func_110143_aJ(), "only a full charge burns");
		world.func_72921_c(0, 64, 0, 7, 2);
		cow = standOn(new EntityCow(world), 0, 64, 0, 2);
		assertEquals(cow.func_110138_aP() - 1, cow.func_110143_aJ(), 1e-6);

		// At meta 0 a tick turns the soil back into netherEarth, unless valusOmniferum stands on
		// it.
		world.func_72921_c(0, 64, 0, 0, 2);
		ModBlocks.netherSoil.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.netherEarth, at(0, 64, 0), "spent soil reverts");
		world.func_147449_b(0, 64, 0, ModBlocks.netherSoil);
		world.func_147449_b(0, 65, 0, ModBlocks.valusOmniferum);
		ModBlocks.netherSoil.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.netherSoil, at(0, 64, 0), "unless a valus grows on it");
	}

	@Test
	void soilRevertsUnderASolidBlockAndTillingNeedsAHoeAndRoom() {
		EntityPlayer player = new EntityPlayer(world);
		world.func_147449_b(0, 64, 0, ModBlocks.netherEarth);
		// Every refusal below returns false and leaves netherEarth: bare hands, a listener that
		// cancels the hoe event, and a block on top.
		assertFalse(ModBlocks.netherEarth.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F), "bare hands");
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(ModItems.obsidianHoe));
		// Cancels every UseHoeEvent. Unregistering it in finally keeps it off the shared
		// MinecraftForge.EVENT_BUS for later tests.
		Object refuse = new Object() {
			@SubscribeEvent
			public void hoe(UseHoeEvent event) { event.setCanceled(true); }
		};
		MinecraftForge.EVENT_BUS.register(refuse);
		try {
			assertFalse(ModBlocks.netherEarth.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F), "a listener refuses");
		} finally {
			MinecraftForge.EVENT_BUS.unregister(refuse);
		}
		// The cancelled use left the hoe's func_77960_j at 0.
		assertEquals(0, player.func_71045_bC().func_77960_j());
		world.func_147449_b(0, 65, 0, Blocks.field_150348_b);
		assertFalse(ModBlocks.netherEarth.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F));
		assertSame(ModBlocks.netherEarth, at(0, 64, 0));

		// A block placed on top turns charged soil into netherEarth at once, with no tick.
		world.func_147465_d(5, 64, 5, ModBlocks.netherSoil, 7, 3);
		world.func_147449_b(5, 65, 5, Blocks.field_150348_b);
		assertSame(ModBlocks.netherEarth, at(5, 64, 5));
	}

	@Test
	void desiccatedSoilTurnsToDirtInRainOrByWaterUnlessGrassCoversIt() {
		// In rain, a failed roll keeps the desiccatedSoil but it is no longer a fire source; a
		// passed roll turns it into field_150346_d.
		world.raining = true;
		world.func_147449_b(0, 64, 0, ModBlocks.desiccatedSoil);
		ModBlocks.desiccatedSoil.func_149674_a(world, 0, 64, 0, Rolls.fail());
		assertSame(ModBlocks.desiccatedSoil, at(0, 64, 0));
		assertFalse(ModBlocks.desiccatedSoil.isFireSource(world, 0, 64, 0, ForgeDirection.UP), "rained on");
		ModBlocks.desiccatedSoil.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(Blocks.field_150346_d, at(0, 64, 0));

		// With netherGrass on top, field_150355_j beside the soil changes nothing. With the grass
		// replaced by field_150348_b, only the top face is a fire source, and the next passed tick
		// turns the soil into field_150346_d.
		world.func_147449_b(3, 64, 0, ModBlocks.desiccatedSoil);
		world.func_147449_b(3, 65, 0, ModBlocks.netherGrass);
		world.func_147449_b(4, 64, 0, Blocks.field_150355_j);
		ModBlocks.desiccatedSoil.func_149674_a(world, 3, 64, 0, Rolls.pass());
		assertSame(ModBlocks.desiccatedSoil, at(3, 64, 0));
		world.func_147449_b(3, 65, 0, Blocks.field_150348_b);
		assertTrue(ModBlocks.desiccatedSoil.isFireSource(world, 3, 64, 0, ForgeDirection.UP), "sheltered top burns");
		assertFalse(ModBlocks.desiccatedSoil.isFireSource(world, 3, 64, 0, ForgeDirection.NORTH));
		ModBlocks.desiccatedSoil.func_149674_a(world, 3, 64, 0, Rolls.pass());
		assertSame(Blocks.field_150346_d, at(3, 64, 0), "water beside it");
	}

	@Test
	void seedSoilDropsSeedsAndShardsAndPlacedNetherrackDropsNetherrack() {
		// The seed soil drops exactly one hybridSeeds and at least one desiccatedShard, while
		// plain desiccatedSoil drops exactly one of itself.
		world.func_147449_b(0, 64, 0, ModBlocks.desiccatedSoilSeed);
		world.func_147480_a(0, 64, 0, true);
		assertEquals(1, dropped(world, ModItems.hybridSeeds));
		assertTrue(dropped(world, ModItems.desiccatedShard) >= 1);
		world.func_147449_b(1, 64, 0, ModBlocks.desiccatedSoil);
		world.func_147480_a(1, 64, 0, true);
		assertEquals(1, dropped(world, Item.func_150898_a(ModBlocks.desiccatedSoil)));

		// netherrackPlaced is a fire source on top until rain starts, and breaking it drops the
		// item of field_150424_aL.
		world.func_147449_b(2, 64, 0, ModBlocks.netherrackPlaced);
		assertTrue(ModBlocks.netherrackPlaced.isFireSource(world, 2, 64, 0, ForgeDirection.UP));
		world.raining = true;
		assertFalse(ModBlocks.netherrackPlaced.isFireSource(world, 2, 64, 0, ForgeDirection.UP));
		world.func_147480_a(2, 64, 0, true);
		assertEquals(1, dropped(world, Item.func_150898_a(Blocks.field_150424_aL)));
	}
}
