/*
 * Checks the mod's buckets through item use calls, the Forge event bus and world ticks. Each test
 * gets a new world and a player from playerIn, so uses aim at (0, 64, 0). use puts a stack in slot
 * 0, calls the item's use method and writes the returned stack back, as the game does. fill posts
 * a FillBucketEvent aimed at (0, 64, 0) and returns it, so its result and filled stack can be
 * read. The heat tests tick the world until fire shows up, and fires counts the fire blocks around
 * the player.
 */
package nmd.primal.magnum.fluids;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fml.common.eventhandler.Event;

import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.fluids.buckets.BucketBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Buckets filled and poured, milking and milk drinks, and hot lava buckets. */
class BucketTest {
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		player = playerIn(world);
	}

	/** A player standing over the column x = z = 0, looking straight down. */
	static EntityPlayer playerIn(World world) {
		// The stone is both ground and target, so blocks set at y 64 sit directly on it.
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		EntityPlayer player = new EntityPlayer(world);
		// With eyes at 66 over stone at 63, the blocks at y 64 and 65 stay free for fluids.
		player.func_70012_b(0.5, 66, 0.5, 0, 90);
		world.func_72838_d(player);
		return player;
	}

	ItemStack use(ItemStack held) {
		// The returned stack replaces the held one after the call, because a used bucket can come
		// back as a different item.
		player.field_71071_by.func_70299_a(0, held);
		ItemStack result = held.func_77973_b().func_77659_a(held, world, player);
		player.field_71071_by.func_70299_a(0, result);
		return result;
	}

	boolean carries(Item item) {
		return Arrays.stream(player.field_71071_by.mainInventory).anyMatch(s -> s != null && s.func_77973_b() == item);
	}

	@Test
	void clayBucketsPickUpMagmaPourItBackAndDropFireProof() {
		world.func_147449_b(0, 64, 0, ModFluids.magmaBlock);
		ItemStack left = use(new ItemStack(ModFluids.clayBucket_empty, 3));
		// Of three empty clay buckets one is filled and moved to another slot, so two stay in
		// hand.
		assertEquals(2, left.field_77994_a);
		assertTrue(carries(ModFluids.clayBucket_magma));
		assertTrue(world.func_147437_c(0, 64, 0));
		// Empty clay buckets stack to 16.
		assertEquals(16, ModFluids.clayBucket_empty.func_77639_j());

		ItemStack emptied = use(new ItemStack(ModFluids.clayBucket_magma));
		assertSame(ModFluids.clayBucket_empty, emptied.func_77973_b());
		assertSame(ModFluids.magmaBlock, world.func_147439_a(0, 64, 0));
		// The poured magma is placed with metadata 0.
		assertEquals(0, world.func_72805_g(0, 64, 0));

		player.func_71019_a(emptied, false);
		// Even the emptied clay bucket drops as an EntityFireProofItem that wraps the very same
		// stack.
		assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityFireProofItem f && f.func_92059_d() == emptied));
	}

	@Test
	void everyEmptyBucketFillsWithTheFluidItTouches() {
		Item[] empties = { Items.field_151133_ar, ModFluids.clayBucket_empty, ModFluids.netherBucket_empty, ModFluids.obsidianBucket_empty, ModFluids.quartzBucket_empty };
		Block[] fluids = { ModFluids.magmaBlock, ModFluids.bitumenBlock, ModFluids.bitumenBoilingBlock, ModFluids.paraffinBlock, ModFluids.ethanolBlock, ModFluids.tanninBlock,
				ModFluids.lacquerBlock, ModFluids.phosphorBlock, ModFluids.netherMilkBlock, ModFluids.anemoiBlock, ModFluids.argesBlock };
		// Every one of the 5 empties is tried against every one of the 11 mod fluids, each placed
		// fresh at (0, 64, 0).
		for (Item empty : empties) {
			for (Block fluid : fluids) {
				world.func_147449_b(0, 64, 0, fluid);
				FillBucketEvent event = fill(empty);
				// ALLOW comes with event.result holding the filled bucket, and the registry's
				// fluid for that bucket must be the fluid of the block picked up.
				assertEquals(Event.Result.ALLOW, event.getResult());
				assertSame(((BlockFluidBase) fluid).getFluid(), FluidContainerRegistry.getFluidForFilledItem(event.result).getFluid(), empty + " " + fluid);
				// The fill takes the source block away.
				assertTrue(world.func_147437_c(0, 64, 0));
			}
			// The first empty skips the BucketBase casts below; its lava and water results are
			// checked after the loop against their own items.
			if (empty == Items.field_151133_ar) continue;
			world.func_147449_b(0, 64, 0, Blocks.field_150353_l);
			// Each mod empty filled from lava or water becomes a BucketBase whose fluidName names
			// that fluid.
			assertEquals("lava", ((BucketBase) fill(empty).result.func_77973_b()).fluidName);
			world.func_147449_b(0, 64, 0, Blocks.field_150355_j);
			assertEquals("water", ((BucketBase) fill(empty).result.func_77973_b()).fluidName);
		}
		world.func_147449_b(0, 64, 0, Blocks.field_150353_l);
		assertSame(Items.field_151129_at, fill(Items.field_151133_ar).result.func_77973_b());
		world.func_147449_b(0, 64, 0, Blocks.field_150355_j);
		assertSame(Items.field_151131_as, fill(Items.field_151133_ar).result.func_77973_b());

		// A filled bucket, or a block that is no fluid, leaves the event and the block alone.
		assertEquals(Event.Result.DEFAULT, fill(ModFluids.clayBucket_water).getResult());
		world.func_147449_b(0, 64, 0, Blocks.field_150424_aL);
		// A block that holds no fluid gets DEFAULT and stays in place.
		assertEquals(Event.Result.DEFAULT, fill(ModFluids.clayBucket_empty).getResult());
		assertSame(Blocks.field_150424_aL, world.func_147439_a(0, 64, 0));
	}

	FillBucketEvent fill(Item bucket) {
		FillBucketEvent event = new FillBucketEvent(player, new ItemStack(bucket), world, new MovingObjectPosition(0, 64, 0, 1, null));
		// Posting runs each handler on the Forge bus, so the result is whatever the mod's handler
		// set.
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	void pouringNeedsAnOpenSpotAndBoilsAwayStableLiquidsInTheNether() {
		world.func_147449_b(0, 64, 0, Blocks.field_150355_j);
		// Pouring over a water source replaces it.
		assertTrue(((BucketBase) ModFluids.quartzBucket_tannin).func_77875_a(world, 0, 64, 0), "water sources give way");
		assertSame(ModFluids.tanninBlock, world.func_147439_a(0, 64, 0));
		assertFalse(((BucketBase) ModFluids.quartzBucket_magma).func_77875_a(world, 0, 64, 0), "other sources do not");
		assertFalse(((BucketBase) ModFluids.quartzBucket_magma).func_77875_a(world, 0, 63, 0), "nor solid blocks");
		// Pouring from an empty bucket places nothing.
		assertFalse(((BucketBase) ModFluids.quartzBucket_empty).func_77875_a(world, 0, 65, 0));
		assertTrue(world.func_147437_c(0, 65, 0));

		// A new world, the one standing for the nether here, with a new player in it.
		world = new World(-1, false);
		player = playerIn(world);
		for (Item bucket : new Item[] { ModFluids.clayBucket_water, ModFluids.obsidianBucket_tannin }) {
			ItemStack emptied = use(new ItemStack(bucket));
			// Using a full bucket returns its fluidBucket item, the empty that belongs with it.
			assertSame(((BucketBase) bucket).fluidBucket, emptied.func_77973_b());
			assertTrue(world.func_147437_c(0, 64, 0), bucket + " boils away");
		}
		assertTrue(ModConfig.liquidFuelsAreUnstable);
		// Because liquidFuelsAreUnstable is set, bitumen is not on the stable list, so it pours
		// even here.
		use(new ItemStack(ModFluids.netherBucket_bitumen));
		assertSame(ModFluids.bitumenBlock, world.func_147439_a(0, 64, 0), "unstable fuels are no stable liquids");
	}

	@Test
	void emptyBucketsAreFilledWithMilkAtACowAndMilkCuresEffects() {
		EntityCow cow = new EntityCow(world);
		player.field_71071_by.func_70299_a(0, new ItemStack(ModFluids.netherBucket_empty, 2));
		// Posting the interact event with a cow fills one empty bucket from the 2 held.
		MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, cow));
		assertEquals(1, player.func_71045_bC().field_77994_a);
		assertTrue(carries(ModFluids.netherBucket_milk));
		MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, cow));
		assertSame(ModFluids.netherBucket_milk, player.func_71045_bC().func_77973_b(), "the last bucket is swapped in its slot");

		player.field_71071_by.func_70299_a(0, new ItemStack(ModFluids.quartzBucket_water));
		MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, cow));
		assertSame(ModFluids.quartzBucket_water, player.func_71045_bC().func_77973_b(), "a full bucket takes no milk");

		ItemStack milk = new ItemStack(ModFluids.obsidianBucket_milk);
		// Any effect will do, since the milk must clear all of them.
		player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200));
		use(milk);
		assertSame(milk, player.getItemInUse());
		// The use count starts at 32.
		assertEquals(32, player.getItemInUseCount());
		// Called directly rather than waiting out the use count, it returns the stack left after
		// drinking.
		ItemStack drunk = milk.func_77973_b().func_77654_b(milk, world, player);
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertSame(ModFluids.obsidianBucket_empty, drunk.func_77973_b());
	}

	@Test
	void netherMilkPoursUnlessSneakingAndDrinkingFeedsAndGivesTheOwnEmptyBucketBack() {
		use(new ItemStack(ModFluids.clayBucket_netherMilk));
		assertSame(ModFluids.netherMilkBlock, world.func_147439_a(0, 64, 0));

		Item[] milks = { ModFluids.ironBucket_netherMilk, ModFluids.clayBucket_netherMilk, ModFluids.netherBucket_netherMilk, ModFluids.obsidianBucket_netherMilk, ModFluids.quartzBucket_netherMilk };
		Item[] empties = { Items.field_151133_ar, ModFluids.clayBucket_empty, ModFluids.netherBucket_empty, ModFluids.obsidianBucket_empty, ModFluids.quartzBucket_empty };
		// While sneaking, use starts drinking instead of pouring, and all five milks are drunk in
		// turn.
		player.setSneaking(true);
		for (int i = 0; i < milks.length; i++) {
			// The fire and food are reset before each drink, so the checks after it show that
			// round's milk alone.
			player.func_70015_d(5);
			player.func_71024_bL().func_75122_a(-20, 0);
			ItemStack milk = new ItemStack(milks[i]);
			use(milk);
			assertSame(milk, player.getItemInUse());
			ItemStack drunk = milks[i].func_77654_b(milk, world, player);
			// Each milk gives back the empty of its own kind, and the iron one gives the vanilla
			// bucket.
			assertSame(empties[i], drunk.func_77973_b());
			assertFalse(player.func_70027_ad());
			assertEquals(4, player.func_71024_bL().getFoodLevel(), "fed like netherMilkFood");
		}
	}

	@Test
	void carriedLavaAndMagmaBucketsSetTheHolderAndNearbyFlammablesOnFire() {
		player.field_71071_by.func_70299_a(5, new ItemStack(ModFluids.clayBucket_lava));
		// The world gets up to 5000 ticks for the clay lava bucket carried in slot 5 to set the
		// holder alight.
		for (int i = 0; i < 5000 && !player.func_70027_ad(); i++) world.tick();
		assertTrue(player.func_70027_ad());

		// Planks on every other block around the holder, so every free block touches one.
		for (int x = -6; x <= 6; x++)
			for (int y = 64; y <= 72; y++)
				for (int z = -6; z <= 6; z++)
					if ((x + y + z & 1) == 0 && !(x == 0 && z == 0)) world.func_147449_b(x, y, z, Blocks.field_150344_f);
		player.field_70178_ae = true;
		player.field_71071_by.func_70299_a(5, new ItemStack(ModFluids.quartzBucket_magma));
		// The world gets up to 20000 ticks for a fire block to appear inside the counted box.
		for (int i = 0; i < 20000 && fires() == 0; i++) world.tick();
		assertTrue(fires() > 0);
	}

	@Test
	void otherBucketsAndTheConfigSwitchKeepTheHolderSafe() {
		player.field_71071_by.func_70299_a(5, new ItemStack(ModFluids.obsidianBucket_lava));
		player.field_71071_by.func_70299_a(6, new ItemStack(ModFluids.netherBucket_magma));
		player.field_71071_by.func_70299_a(7, new ItemStack(ModFluids.clayBucket_bitumenBoiling));
		// Carrying obsidian lava, nether magma and boiling bitumen buckets for 3000 ticks must not
		// set the holder alight.
		for (int i = 0; i < 3000; i++) world.tick();
		assertFalse(player.func_70027_ad());
		// ModConfig is static and shared across tests, so the finally restores the switch even
		// when an assertion fails.
		ModConfig.enableLavaBucketMaterials = false;
		try {
			player.field_71071_by.func_70299_a(8, new ItemStack(ModFluids.clayBucket_lava));
			for (int i = 0; i < 3000; i++) world.tick();
			assertFalse(player.func_70027_ad());
		} finally {
			ModConfig.enableLavaBucketMaterials = true;
		}
	}

	int fires() {
		// Counts fire blocks for x and z from -6 to 6 and y from 60 to 72, which reaches below the
		// planks so fire near the floor counts too.
		int n = 0;
		for (int x = -6; x <= 6; x++)
			for (int y = 60; y <= 72; y++)
				for (int z = -6; z <= 6; z++)
					if (world.func_147439_a(x, y, z) == Blocks.field_150480_ab) n++;
		return n;
	}
}
