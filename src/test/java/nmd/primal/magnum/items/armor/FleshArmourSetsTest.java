/*
 * Dresses a player in pieces of the flesh armour sets registered under MagnumOpus and checks the
 * potion effects, movement fields, fall distance, food level and item damage that updates produce.
 * The player stands on a block in a fresh World. The static random field of Item is read by
 * reflection once; before each test it is replaced with GameplayEventsTest.rolls(1), and after
 * each test the original is put back. Tests that need other outcomes set the world's random or
 * this field themselves. wear() maps each part index to its equipment slot and returns the stacks,
 * so a test can set and read their damage.
 */
package nmd.primal.magnum.items.armor;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.common.GameplayEventsTest;
import nmd.primal.magnum.potions.ModPotions;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The flesh armour sets the start registers, worn by a player the world ticks. */
class FleshArmourSetsTest {
	/**
	 * Indexed by part from 0 to 3; piece() joins a set name and a part name, as in dwarf plus
	 * Helmet.
	 */
	static final String[] PARTS = { "Helmet", "Chest", "Legs", "Boots" };
	static Field itemRand;
	static Random savedItemRand;
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		Host.start("nmd.primal.magnum.MagnumOpus");
		itemRand = Item.class.getDeclaredField("field_77697_d");
		itemRand.setAccessible(true);
		// Kept so restore() can put the original random back after every test.
		savedItemRand = (Random) itemRand.get(null);
	}

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		itemRand.set(null, GameplayEventsTest.rolls(1)); // no self-repair unless a test asks for it
		world = new World();
		world.func_147465_d(0, 64, 0, Blocks.field_150348_b, 0, 2);
		player = new EntityPlayer(world, "Tester");
		player.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(player);
	}

	@AfterEach
	void restore() throws ReflectiveOperationException {
		itemRand.set(null, savedItemRand);
	}

	static Item piece(String set, int part) {
		return GameRegistry.findItem("MagnumOpus", set + PARTS[part]);
	}

	/** Puts the pieces on: part 0 (helmet) goes to equipment slot 4, part 3 (boots) to slot 1. */
	ItemStack[] wear(String set, int... parts) {
		ItemStack[] worn = new ItemStack[4];
		// The slot is 4 - part, so the chest goes to slot 3 and the legs to slot 2. Parts not
		// listed leave their slot and array entry untouched.
		for (int part : parts) player.func_70062_b(4 - part, worn[part] = new ItemStack(piece(set, part)));
		return worn;
	}

	int duration(Potion potion) {
		PotionEffect e = player.func_70660_b(potion);
		// Returns 0 when no effect is active, so absence and expiry look the same to the asserts.
		return e == null ? 0 : e.getDuration();
	}

	@Test
	void fullDwarfSetGivesItsEffectsAndBlindsInBrightLight() throws ReflectiveOperationException {
		wear("dwarf", 0, 1, 2, 3);
		world.tick();
		assertEquals(260, duration(Potion.field_76439_r));
		assertEquals(260, duration(Potion.field_76426_n));
		assertEquals(260, duration(ModPotions.potionWaterBurn));
		assertEquals(60, duration(Potion.field_76440_q)); // open sky at day: light 15 > 12

		world.func_147465_d(0, 70, 0, Blocks.field_150348_b, 0, 2); // a roof: dark
		player.func_82170_o(Potion.field_76440_q.field_76415_H);
		world.tick();
		assertEquals(0, duration(Potion.field_76440_q));

		// setUp is called by hand to get a fresh world and player partway through the same test.
		setUp();
		wear("dwarf", 0, 1, 2);
		player.func_70062_b(1, new ItemStack(piece("sheep", 3))); // a mixed set does nothing
		world.tick();
		assertTrue(player.getActivePotionEffects().isEmpty());

		// Rebuilt here without setUp, so the player must be created and added again.
		world = new World(-1, false); // the Nether is never too bright
		player = new EntityPlayer(world, "Tester");
		player.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(player);
		wear("dwarf", 0, 1, 2, 3);
		world.tick();
		assertEquals(0, duration(Potion.field_76440_q));
		assertEquals(260, duration(Potion.field_76426_n));
	}

	@Test
	void eachFleshSetHasItsOwnEffect() throws ReflectiveOperationException {
		world.func_147465_d(0, 70, 0, Blocks.field_150348_b, 0, 2); // sheltered from the sun
		wear("sheep", 0, 1, 2, 3);
		player.func_70015_d(5);
		// The sheep set puts out a burning player (func_70015_d with 5) within one tick and adds
		// potionSunBurnI for 60.
		world.tick();
		assertFalse(player.func_70027_ad());
		assertEquals(60, duration(ModPotions.potionSunBurnI));

		setUp();
		wear("wolf", 0, 1, 2, 3);
		world.tick();
		assertEquals(260, duration(ModPotions.potionSilence));

		setUp();
		wear("pigman", 0, 1, 2, 3);
		world.field_73012_v = GameplayEventsTest.rolls(1); // 1259 of 1260 ticks: nothing
		player.func_70071_h_();
		assertTrue(player.getActivePotionEffects().isEmpty());
		// With rolls(0, 50) a single update gives Potion.field_76431_k a duration of 50; the
		// zombie set below gets 100 from rolls(0, 100).
		world.field_73012_v = GameplayEventsTest.rolls(0, 50);
		player.func_70071_h_();
		assertEquals(50, duration(Potion.field_76431_k));

		setUp();
		wear("zombie", 0, 1, 2, 3);
		world.field_73012_v = GameplayEventsTest.rolls(0, 100);
		player.func_70071_h_();
		assertEquals(100, duration(Potion.field_76438_s));

		setUp();
		wear("mummified", 0, 1, 2, 3);
		// The mummified set gives no effect at all under rolls(0).
		world.field_73012_v = GameplayEventsTest.rolls(0);
		player.func_70071_h_();
		assertTrue(player.getActivePotionEffects().isEmpty());
	}

	@Test
	void sinuousAndVitrifiedBodiesChangeMovementUntilTakenOff() throws ReflectiveOperationException {
		wear("sinuous", 0, 1, 2, 3);
		world.field_73012_v = GameplayEventsTest.rolls(0, 1); // 1 of 16: hidden and fast; dry: stays unseen
		player.field_70143_R = 0.5F;
		player.func_70071_h_();
		assertEquals(120, duration(Potion.field_76441_p));
		assertEquals(120, duration(Potion.field_76424_c));
		assertEquals(0, duration(ModPotions.potionVisibility));
		// The full sinuous set sets field_70138_W to 2.0 and field_70747_aH to 0.06. With the
		// chest off these return to 0.5 and 0.02.
		assertEquals(2.0F, player.field_70138_W);
		assertEquals(0.06F, player.field_70747_aH);
		assertEquals(0F, player.field_70143_R); // small falls are forgotten
		player.func_70107_b(0.5, 70, 0.5); // in mid-air, not yet falling
		player.field_70181_x = 0;
		player.field_70143_R = 3F;
		player.setArrowCountInEntity(1); // an arrow in the body shows the wearer
		player.func_70071_h_();
		// A fall distance of 3 is kept, unlike the 0.5 earlier.
		assertEquals(3F, player.field_70143_R);
		assertEquals(60, duration(ModPotions.potionVisibility));

		player.func_70062_b(3, null); // the chest comes off; the rest still ticks
		player.func_70071_h_();
		assertEquals(0.5F, player.field_70138_W);
		assertEquals(0.02F, player.field_70747_aH);
		assertEquals(0, duration(Potion.field_76441_p));
		assertEquals(0, duration(ModPotions.potionVisibility));

		setUp();
		// The vitrified chest alone sets field_70138_W to 1.5 and field_70747_aH to 0.06.
		wear("vitrified", 1);
		player.func_70071_h_();
		assertEquals(1.5F, player.field_70138_W);
		assertEquals(0.06F, player.field_70747_aH);
	}

	@Test
	void damagedSinuousAndVitrifiedPiecesMendAtAHungerCost() throws ReflectiveOperationException {
		ItemStack[] worn = wear("vitrified", 1, 3);
		worn[1].func_77964_b(10);
		itemRand.set(null, GameplayEventsTest.rolls(0, 0, 0)); // the chest mends and costs food; the boots are whole
		player.func_70071_h_();
		// The chest's damage drops from 10 to 8, the untouched boots stay at 0, and the food level
		// ends at 19.
		assertEquals(8, worn[1].func_77960_j());
		assertEquals(0, worn[3].func_77960_j());
		assertEquals(19, player.func_71024_bL().getFoodLevel());

		// The same player also puts on the sinuous helmet, and the vitrified pieces stay in their
		// slots.
		worn = wear("sinuous", 0);
		worn[0].func_77964_b(5);
		itemRand.set(null, GameplayEventsTest.rolls(0, 1));
		player.func_70071_h_();
		// The helmet's damage drops from 5 to 3, the same two points the chest mended.
		assertEquals(3, worn[0].func_77960_j());
		assertEquals(19, player.func_71024_bL().getFoodLevel()); // this time for free
	}
}
