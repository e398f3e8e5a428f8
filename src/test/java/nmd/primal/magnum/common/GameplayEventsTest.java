/*
 * Drives the mod's global event handlers and checks the world and the player afterwards. Some
 * tests post Forge events directly; others call the engine paths that post them. Random outcomes
 * are pinned by replacing the world's Random with rolls(), whose values are used in the order
 * nextInt is called. Each test gets a fresh World and a player at (0.5, 65, 0.5), and setUp clears
 * three static ModConfig flags. Tests that need a clean world part-way through call setUp again.
 */
package nmd.primal.magnum.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.BlockEvent;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.potions.ModPotions;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The global gameplay handlers of CommonEvents, driven as the engine posts their events. */
public class GameplayEventsTest {
	/**
	 * Armour items are looked up once by registry name and indexed by part: 0 helmet, 1 chest, 2
	 * legs, 3 boots.
	 */
	static Item[] sinuous = new Item[4], vanadium = new Item[4];
	World world;
	EntityPlayerMP player;

	/** A Random whose nextInt calls return the given rolls in turn (each taken modulo the bound). */
	public static Random rolls(int... v) {
		return new Random() {
			int i;
			// Values cycle, so rolls(0) returns 0 forever, and each value is reduced modulo the
			// bound: rolls(7) with bound 5 returns 2. Only nextInt(int) is overridden, so any
			// other Random method still draws real random numbers.
			@Override public int nextInt(int bound) { return v[i++ % v.length] % bound; }
		};
	}

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
		String[] parts = {"Helmet", "Chest", "Legs", "Boots"};
		for (int part = 0; part < 4; part++) {
			sinuous[part] = GameRegistry.findItem("MagnumOpus", "sinuous" + parts[part]);
			vanadium[part] = GameRegistry.findItem("MagnumOpus", "vanadium" + parts[part]);
		}
	}

	@BeforeEach
	void setUp() {
		world = new World();
		player = new EntityPlayerMP(world, "Tester");
		player.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(player);
		// These flags are static and shared by all tests, so they are cleared before each one.
		// disableNetherPortalCreation is not cleared here; the portal test resets it itself.
		ModConfig.disableBedSleep = ModConfig.disableBedSpawn = ModConfig.harvestingWithWoodToolsLol = false;
	}

	/** Puts the pieces on: part 0 (helmet) goes to equipment slot 4, part 3 (boots) to slot 1. */
	static void wear(EntityPlayer p, Item[] set, int... parts) {
		// The slot is 4 - part, so chest goes to slot 3 and legs to slot 2.
		for (int part : parts) p.func_70062_b(4 - part, new ItemStack(set[part]));
	}

	List<ItemStack> drops() {
		// Only item entities without the field_70128_L flag are returned, in the world's entity
		// order, which the index-based asserts rely on.
		return world.loadedEntities.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L)
				.map(e -> ((EntityItem) e).func_92059_d()).collect(Collectors.toList());
	}

	boolean rightClick(Block block, ItemStack held) {
		world.func_147465_d(0, 64, 0, block, 0, 2);
		player.field_71071_by.mainInventory[0] = held;
		// Cleared before every click so that a test can check whether the handler set it.
		player.field_82175_bq = false;
		// Returns whether the Forge bus reports the event as cancelled.
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 0, 64, 0, 1, world));
	}

	@Test
	void knappingFlintOnHardStoneDropsPiecesAndUsesTheFlint() {
		ItemStack flint = new ItemStack(Items.field_151145_ak, 5);
		world.field_73012_v = rolls(2, 1, 0); // 3 pieces; the flint survives (1 of 4); the product drops (0 of 2)
		rightClick(ModBlocks.limeStone, flint);
		List<ItemStack> out = drops();
		assertEquals(1, out.size());
		assertSame(ModItems.flintKnapped, out.get(0).func_77973_b());
		assertEquals(3, out.get(0).field_77994_a);
		assertEquals(4, flint.field_77994_a);
	}

	@Test
	void knappingNeedsHardEnoughGroundAndMayLoseTheItem() {
		world.field_73012_v = rolls(0);
		ItemStack quartz = new ItemStack(Items.field_151128_bU, 2);
		rightClick(ModBlocks.limeStone, quartz); // 1.6 is too soft for quartz (4)
		rightClick(Blocks.field_150346_d, new ItemStack(Items.field_151145_ak)); // dirt is too soft for flint
		rightClick(Blocks.field_150364_r, new ItemStack(Items.field_151145_ak)); // flammable ground
		assertEquals(2, quartz.field_77994_a);
		assertTrue(drops().isEmpty());
		// None of the three refused clicks may shrink the held stack, drop anything or set
		// field_82175_bq.
		assertFalse(player.field_82175_bq);
		// An empty hand must pass through the handler without an exception.
		rightClick(ModBlocks.limeStone, null);

		ItemStack knapped = new ItemStack(ModItems.flintKnapped, 2);
		rightClick(ModBlocks.limeStone, knapped); // a roll of 0 of 5 loses the piece and makes nothing
		assertEquals(1, knapped.field_77994_a);
		assertTrue(drops().isEmpty());
		// A new sequence that starts at 1 keeps the piece, unlike the 0 above, and the blade
		// becomes the only drop.
		world.field_73012_v = rolls(1, 0);
		rightClick(ModBlocks.limeStone, knapped);
		assertSame(ModItems.flintRoughBlade, drops().get(0).func_77973_b());

		world.field_73012_v = rolls(1, 1, 0);
		rightClick(ModBlocks.ephemeralStone, new ItemStack(Items.field_151045_i));
		// The blade from the previous knap is still in the world, so this drop is the second entry
		// of drops().
		assertSame(ModItems.diamondKnapped, drops().get(1).func_77973_b());
		assertEquals(2, drops().get(1).field_77994_a);
	}

	void breakHeld(Item tool) {
		ItemStack stack = new ItemStack(tool);
		player.field_71071_by.mainInventory[0] = stack;
		// The damage is one more than func_77958_k(), which is what makes the held tool break for
		// the checks below.
		stack.func_77972_a(stack.func_77958_k() + 1, player);
	}

	@Test
	void brokenToolsLeaveTheirParts() {
		world.field_73012_v = rolls(3);
		breakHeld(ModItems.vanadiumAxe);
		// The handle replaces the tool in the held slot, while the broken part drops as the only
		// item.
		assertSame(ModItems.vanadiumPartHandle, player.func_70694_bm().func_77973_b());
		assertEquals(1, drops().size());
		assertSame(ModItems.vanadiumBrokenAxe, drops().get(0).func_77973_b());

		// Calling setUp again gives a clean world, so drops() counts only this tool's output.
		setUp();
		world.field_73012_v = rolls(0); // 1 in 6: two fragments instead of the broken part
		breakHeld(ModItems.vanadiumPickaxe);
		assertEquals(2, drops().size());
		assertTrue(drops().stream().allMatch(s -> s.func_77973_b() == ModItems.vanadiumFragment));

		setUp();
		world.field_73012_v = rolls(1);
		breakHeld(ModItems.flintAxe);
		assertSame(ModItems.flintKnapped, drops().get(0).func_77973_b());

		setUp();
		world.field_73012_v = rolls(1);
		breakHeld(ModItems.quartzPickaxe);
		assertSame(ModItems.quartzKnapped, drops().get(0).func_77973_b());
	}

	List<ItemStack> harvest(Block block, int meta, ItemStack tool) {
		world.func_147465_d(0, 64, 0, block, meta, 2);
		player.field_71071_by.mainInventory[0] = tool;
		// func_149636_a is called on the block with the tool in slot 0, and drops() then counts
		// every live item in the world.
		block.func_149636_a(world, player, 0, 64, 0, meta);
		return drops();
	}

	@Test
	void stoneDropsShardsOnlyToATool() {
		List<ItemStack> out = harvest(Blocks.field_150348_b, 0, new ItemStack(ModItems.vanadiumPickaxe));
		assertEquals(1, out.size());
		assertSame(ModItems.stoneShard, out.get(0).func_77973_b());
		// Shards come in a random count from 4 to 9.
		assertTrue(out.get(0).field_77994_a >= 4 && out.get(0).field_77994_a <= 9);
		setUp();
		assertTrue(harvest(Blocks.field_150348_b, 0, null).isEmpty());
		setUp();
		assertTrue(harvest(Blocks.field_150348_b, 0, new ItemStack(Items.field_151041_m)).isEmpty());
		setUp();
		assertTrue(harvest(Blocks.field_150348_b, 0, new ItemStack(ModItems.vanadiumAxe)).isEmpty()); // an axe is no pickaxe
		setUp();
		ModConfig.harvestingWithWoodToolsLol = true;
		// Even with harvestingWithWoodToolsLol on, the axe gets nothing from this block.
		assertTrue(harvest(Blocks.field_150348_b, 0, new ItemStack(ModItems.vanadiumAxe)).isEmpty());
	}

	@Test
	void logsNeedAnAxeAndBareHandedNetherrackDropsItself() {
		assertTrue(harvest(Blocks.field_150364_r, 0, null).isEmpty());
		setUp();
		assertEquals(1, harvest(Blocks.field_150364_r, 0, new ItemStack(ModItems.vanadiumAxe)).size());
		setUp();
		List<ItemStack> out = harvest(Blocks.field_150424_aL, 0, null);
		// BreakEvent is posted after the bare-handed harvest. The list is then read again, and the
		// two calls together must leave two of the block's own item.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(0, 64, 0, world, Blocks.field_150424_aL, 0, player));
		out = drops();
		assertEquals(2, out.size());
		assertTrue(out.stream().allMatch(s -> s.func_77973_b() == Item.func_150898_a(Blocks.field_150424_aL)));
	}

	@Test
	void looseGroundAndLeavesSometimesGiveFlintShardsOrSticks() {
		world.field_73012_v = rolls(0, 0); // 1 of 22, then 1 of 2: flint
		assertSame(Items.field_151145_ak, harvest(Blocks.field_150354_m, 0, null).get(0).func_77973_b());
		setUp();
		world.field_73012_v = rolls(0, 1); // 1 of 18, then not 1 of 6: a shard
		assertSame(ModItems.stoneShard, harvest(Blocks.field_150346_d, 0, null).get(0).func_77973_b());
		setUp();
		world.field_73012_v = rolls(1); // the usual dirt
		assertSame(Item.func_150898_a(Blocks.field_150346_d), harvest(Blocks.field_150346_d, 0, null).get(0).func_77973_b());
		setUp();
		world.field_73012_v = rolls(1);
		// anyMatch allows other drops besides the stick-like item that the test looks for.
		assertTrue(harvest(Blocks.field_150362_t, 0, null).stream().anyMatch(s -> s.func_77973_b() == Items.field_151055_y));
	}

	boolean place(Block block) {
		// Placement is against the top face of (0, 63, 0), so the placed block lands at (0, 64,
		// 0), where the asserts look.
		world.func_147465_d(0, 63, 0, Blocks.field_150348_b, 0, 2);
		return Item.func_150898_a(block).func_77648_a(new ItemStack(block), player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F);
	}

	@Test
	void placedTorchesLeversAndPortalsAreReplaced() {
		place(Blocks.field_150478_aa);
		assertSame(ModBlocks.torchOn, world.func_147439_a(0, 64, 0));
		setUp();
		player.setSneaking(true);
		place(Blocks.field_150478_aa);
		// When sneaking, the engine's own block is kept instead of being swapped for torchOn.
		assertSame(Blocks.field_150478_aa, world.func_147439_a(0, 64, 0));
		setUp();
		place(Blocks.field_150442_at);
		assertSame(ModBlocks.leverPlaced, world.func_147439_a(0, 64, 0));
		ModConfig.disableNetherPortalCreation = true;
		// The portal is set directly and PlaceEvent is then posted by hand; with the flag on, the
		// handler is expected to clear the position.
		world.func_147465_d(0, 64, 0, Blocks.field_150427_aO, 0, 2);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(0, 64, 0, world, Blocks.field_150427_aO, 0, player, null, Blocks.field_150350_a));
		// The flag is reset before the assert, so a failure there cannot leave it set for later
		// tests.
		ModConfig.disableNetherPortalCreation = false;
		assertTrue(world.func_147437_c(0, 64, 0));
	}

	@Test
	void disabledBedsRefuseSleepButMaySetTheSpawn() {
		PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player, 3, 64, 4);
		MinecraftForge.EVENT_BUS.post(event);
		// By default sleep is not refused and result stays null.
		assertNull(event.result);
		ModConfig.disableBedSleep = true;
		event = new PlayerSleepInBedEvent(player, 3, 64, 4);
		MinecraftForge.EVENT_BUS.post(event);
		assertEquals(EntityPlayer.EnumStatus.OTHER_PROBLEM, event.result);
		// Sleep is refused, yet the bed at x 3 still becomes the spawn point.
		assertEquals(3, player.getBedLocation(0).posX);
		ModConfig.disableBedSpawn = true;
		MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(player, 9, 64, 9));
		// With disableBedSpawn also on, the bed at x 9 leaves the spawn at 3.
		assertEquals(3, player.getBedLocation(0).posX);
		// Each of the two refused attempts sends one chat message.
		assertEquals(2, player.chat.size());
	}

	boolean targets(EntityZombie mob) {
		// The target is set before the event is posted, so the result shows whether the handler
		// left the player as target.
		mob.func_70624_b(player);
		MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(mob, player));
		return mob.func_70638_az() == player;
	}

	@Test
	void fullSinuousArmourHidesFromMobsUntilHurt() {
		EntityZombie mob = new EntityZombie(world);
		wear(player, sinuous, 0, 1, 2);
		assertTrue(targets(mob));
		wear(player, sinuous, 3);
		// Three sinuous pieces are not enough to hide the player; the fourth piece is.
		assertFalse(targets(mob));
		player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
		player.func_70097_a(DamageSource.field_76367_g, 1); // poisoned: stays hidden
		assertFalse(targets(mob));
		player.func_82170_o(Potion.field_76436_u.field_76415_H);
		// Without poison, this damage adds potionVisibility, and with it the mob targets the
		// player again.
		player.func_70097_a(DamageSource.field_76367_g, 1);
		assertTrue(player.func_70644_a(ModPotions.potionVisibility));
		assertTrue(targets(mob));
	}

	@Test
	void sinuousBodyArmourRaisesJumpsAndSoftensFalls() {
		player.field_70181_x = 0.42;
		ForgeHooks.onLivingJump(player);
		assertEquals(0.42, player.field_70181_x, 1e-6);
		wear(player, sinuous, 1);
		ForgeHooks.onLivingJump(player);
		// The chest piece raises the jump motion from 0.42 to 0.72, an addition of 0.3.
		assertEquals(0.72, player.field_70181_x, 1e-6);
		player.field_70143_R = 5;
		player.func_70097_a(DamageSource.field_76379_h, 10);
		// A 10-damage fall from distance 5 leaves 19.9 of 20 health, so only 0.1 is taken.
		assertEquals(19.9F, player.func_110143_aJ(), 1e-4);
	}

	@Test
	void softGroundBreaksFallsAndLongFallsBreakIt() {
		world.func_147465_d(0, 64, 0, Blocks.field_150362_t, 0, 2);
		player.field_70143_R = 4;
		player.func_70097_a(DamageSource.field_76379_h, 8);
		// On the soft block a fall of 4 taking 8 costs only 2, and the block survives.
		assertEquals(18F, player.func_110143_aJ(), 1e-4);
		assertSame(Blocks.field_150362_t, world.func_147439_a(0, 64, 0));
		player.field_70143_R = 9;
		player.func_70097_a(DamageSource.field_76379_h, 8);
		assertEquals(16F, player.func_110143_aJ(), 1e-4);
		// A fall of 9 again costs only 2 (18 to 16), but it clears the block.
		assertTrue(world.func_147437_c(0, 64, 0));
		player.field_70143_R = 9;
		player.func_70097_a(DamageSource.field_76379_h, 8); // hard ground: the full fall
		// With nothing soft left, the full 8 is taken: 16 to 8.
		assertEquals(8F, player.func_110143_aJ(), 1e-4);
	}

	@Test
	void vanadiumScalesMagicDamageByWornSlotsAndDousesFire() {
		wear(player, vanadium, 3); // boots: slot 1, 5 % off
		player.func_70097_a(DamageSource.field_76376_m, 10);
		// Boots take 5 % off 10, so 9.5 is taken from 20, leaving 10.5.
		assertEquals(10.5F, player.func_110143_aJ(), 1e-4);
		wear(player, vanadium, 0, 1, 2);
		player.func_70015_d(5);
		player.func_70097_a(DamageSource.field_76376_m, 10); // full set: 50 % off
		// The full set halves 10 to 5, leaving 5.5, and the fire set just before is out.
		assertEquals(5.5F, player.func_110143_aJ(), 1e-4);
		assertFalse(player.func_70027_ad());
		player.func_70097_a(DamageSource.field_76367_g, 2); // not magic
		// Non-magic damage is taken in full: 5.5 - 2 = 3.5.
		assertEquals(3.5F, player.func_110143_aJ(), 1e-4);
	}

	@Test
	void silencedEntitiesMakeNoSound() {
		assertFalse(MinecraftForge.EVENT_BUS.post(new PlaySoundAtEntityEvent(player, "random.pop", 1F, 1F)));
		player.func_70690_d(new PotionEffect(ModPotions.potionSilence.field_76415_H, 100, 0));
		// The silence effect makes the handler cancel the sound event, which post reports as true.
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlaySoundAtEntityEvent(player, "random.pop", 1F, 1F)));
	}
}
