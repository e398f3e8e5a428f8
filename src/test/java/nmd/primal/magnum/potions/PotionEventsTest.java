/*
 * Drives the mod's potion handling through single player ticks: each test adds effects or flags,
 * ticks once, then checks fire, health and active effects. setUp gives the world a random whose
 * rolls always succeed, so chance-based effects act on the first tick. It also places the player
 * at 0.5,65,0.5, the cell the water-burn test later fills with water.
 */
package nmd.primal.magnum.potions;

import static nmd.primal.magnum.common.GameplayEventsTest.rolls;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** What PotionEvents does on each living update, the visibility it changes included. */
class PotionEventsTest {
	World world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		world.field_73012_v = rolls(0); // every 1-in-n roll succeeds
		player = new EntityPlayerMP(world, "Tester");
		player.func_70107_b(0.5, 65, 0.5);
	}

	void effect(Potion potion) {
		// Each effect lasts 200 ticks at level 0, far longer than the few ticks any test runs.
		player.func_70690_d(new PotionEffect(potion.field_76415_H, 200, 0));
	}

	@Test
	void dwarvesResistFireSeeInTheDarkAndAreBlindedByDaylight() {
		// func_70015_d(5) sets the player burning, the state the dwarf check then needs to put
		// out.
		player.func_70015_d(5);
		player.func_70071_h_();
		assertTrue(player.func_70027_ad()); // not a dwarf: nothing
		assertFalse(player.func_70644_a(Potion.field_76426_n));

		// The Dwarf flag is a boolean in the entity's custom data. Once it is set, the next tick
		// clears the fire and grants all four effects below.
		player.getEntityData().func_74757_a("Dwarf", true);
		player.func_70071_h_();
		assertFalse(player.func_70027_ad());
		for (Potion p : new Potion[] { Potion.field_76426_n, ModPotions.potionWaterBurn, Potion.field_76439_r, Potion.field_76440_q })
			assertTrue(player.func_70644_a(p), p.func_76393_a());

		// daylightGoggles in slot 4 removes two of the four effects; the other two are not checked
		// afterwards.
		player.func_70062_b(4, new ItemStack(ModItems.daylightGoggles));
		player.func_70071_h_();
		assertFalse(player.func_70644_a(Potion.field_76439_r));
		assertFalse(player.func_70644_a(Potion.field_76440_q));
	}

	@Test
	void waterBurnHurtsWetEntitiesAndSunBurnIISetsFire() {
		effect(ModPotions.potionWaterBurn);
		player.func_70071_h_();
		// While dry, water burn does nothing and health stays at 20. After water is set in the
		// player's own cell, one tick costs 1.
		assertEquals(20F, player.func_110143_aJ());
		world.func_147465_d(0, 65, 0, Blocks.field_150355_j, 0, 2);
		player.func_70071_h_();
		assertEquals(19F, player.func_110143_aJ());

		// setUp again gives a new world and player, so the sun burn check inherits neither the
		// water burn nor the water block.
		setUp();
		effect(ModPotions.potionSunBurnII);
		player.func_70071_h_();
		assertTrue(player.func_70027_ad());
	}

	@Test
	void visibilityStripsInvisibility() {
		effect(Potion.field_76441_p);
		player.func_70071_h_();
		assertTrue(player.func_70644_a(Potion.field_76441_p));
		// Visibility is added while invisibility is still active, and one tick removes the
		// invisibility.
		effect(ModPotions.potionVisibility);
		player.func_70071_h_();
		assertFalse(player.func_70644_a(Potion.field_76441_p));
	}
}
