/*
 * Tests the mod's food items on a fresh player by calling func_77654_b directly with a stack, the
 * world and the player, then reading the resulting potion effects, returned stacks and stack
 * sizes. The larva test also covers using larvae on blocks, and larva and egg item entities lying
 * together in a ticking world. level() requires an effect with an exact duration and returns
 * func_76458_c, which lets each check assert both at once. The nether's eye test repeats its food
 * 400 times and checks that the totals fall within fixed windows.
 */
package nmd.primal.magnum.items.food;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Larvae, and foods and drinks with effects. */
class FoodTest {
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		player = new EntityPlayer(world);
	}

	@Test
	void larvaeInfestStoneBlocksAndEggs() {
		ItemStack larvae = new ItemStack(ModItems.larva, 5);
		// Column 1 is the metadata placed and column 2 the metadata expected after infesting; for
		// example the third block goes from meta 3 to meta 5.
		int[][] blocks = { { 0, 0, 0 }, { 1, 0, 1 }, { 2, 3, 5 } };
		net.minecraft.block.Block[] kinds = { Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150417_aV };
		for (int i = 0; i < 3; i++) {
			world.func_147465_d(i, 64, 0, kinds[i], blocks[i][1], 3);
			assertTrue(larvae.func_77973_b().func_77648_a(larvae, player, world, i, 64, 0, 1, 0.5F, 1F, 0.5F));
			assertSame(Blocks.field_150418_aU, world.func_147439_a(i, 64, 0));
			assertEquals(blocks[i][2], world.func_72805_g(i, 64, 0));
		}
		// Three uses from 5 leave 2, and the use on Blocks.field_150346_d spends none.
		assertEquals(2, larvae.field_77994_a);
		world.func_147465_d(5, 64, 0, Blocks.field_150346_d, 0, 3);
		larvae.func_77973_b().func_77648_a(larvae, player, world, 5, 64, 0, 1, 0.5F, 1F, 0.5F);
		assertSame(Blocks.field_150346_d, world.func_147439_a(5, 64, 0), "dirt is left alone");
		assertEquals(2, larvae.field_77994_a);

		world.func_147465_d(0, 63, 0, Blocks.field_150348_b, 0, 3);
		world.func_72838_d(new EntityItem(world, 0.5, 64, 0.5, new ItemStack(ModItems.larva, 2)));
		// Index 0 is the larva, the first entity added to this world, and it comes out as an
		// EntityFireProofItem.
		EntityItem larva = (EntityItem) world.loadedEntities.get(0);
		assertInstanceOf(EntityFireProofItem.class, larva);
		EntityItem egg = new EntityItem(world, 0.5, 64, 0.5, new ItemStack(Items.field_151110_aK, 3));
		world.func_72838_d(egg);
		boolean hatched = false;
		for (int t = 0; t < 100000 && !hatched; t++) {
			world.tick();
			// Both ages are reset every tick so neither item despawns within the 100000-tick cap.
			larva.age = egg.age = 0;
			for (Entity e : world.loadedEntities)
				hatched |= e instanceof EntityItem i && i.func_92059_d().func_77973_b() == ModItems.infestedEgg;
		}
		assertTrue(hatched);
		// A hatch uses one of each: the larvae drop from 2 to 1 and the eggs from 3 to 2.
		assertEquals(1, larva.func_92059_d().field_77994_a);
		assertEquals(2, egg.func_92059_d().field_77994_a);
	}

	/**
	 * The potion's func_76393_a text labels both failures.
	 */
	int level(Potion potion, int duration) {
		PotionEffect e = player.func_70660_b(potion);
		assertNotNull(e, potion.func_76393_a());
		assertEquals(duration, e.func_76459_b(), potion.func_76393_a());
		return e.func_76458_c();
	}

	@Test
	void cheeseCuresAndPoisonedFoodAndBrewHarm() {
		player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
		player.func_70015_d(5);
		// netherCheese ends the burning but leaves the effect. cheese then removes it, returns the
		// same stack and takes it from 2 to 1.
		ModItems.netherCheese.func_77654_b(new ItemStack(ModItems.netherCheese), world, player);
		assertFalse(player.func_70027_ad(), "nether cheese puts the fire out");
		assertTrue(player.func_70644_a(Potion.field_76436_u));
		ItemStack cheese = new ItemStack(ModItems.cheese, 2);
		assertSame(cheese, ModItems.cheese.func_77654_b(cheese, world, player));
		assertFalse(player.func_70644_a(Potion.field_76436_u), "cheese cures poison");
		assertEquals(1, cheese.field_77994_a);

		ItemStack brew = new ItemStack(ModItems.monksBrewPotion);
		ItemStack left = ModItems.monksBrewPotion.func_77654_b(brew, world, player);
		assertSame(Items.field_151069_bo, left.func_77973_b(), "the bottle comes back");
		// The brew gives three effects, each at duration 800 and level 1.
		assertEquals(1, level(Potion.field_76431_k, 800));
		assertEquals(1, level(Potion.field_76440_q, 800));
		assertEquals(1, level(Potion.field_76436_u, 800));

		// A new player for each food, so effects from earlier foods cannot carry into later
		// checks.
		player = new EntityPlayer(world);
		assertSame(Items.field_151069_bo, ModItems.poisonDrink.func_77654_b(new ItemStack(ModItems.poisonDrink), world, player).func_77973_b());
		assertEquals(1, level(Potion.field_76436_u, 600));

		player = new EntityPlayer(world);
		ModItems.poisonApple.func_77654_b(new ItemStack(ModItems.poisonApple), world, player);
		assertEquals(6, level(Potion.field_76436_u, 600));
		assertEquals(1, level(Potion.field_76431_k, 1200));

		// A static flag; the finally block sets it back to false for the other tests.
		ModConfig.poisonedFoodIsDeadly = true;
		try {
			player = new EntityPlayer(world);
			ModItems.poisonPork.func_77654_b(new ItemStack(ModItems.poisonPork), world, player);
			// With the flag on, poisonPork gives Potion.field_82731_v at level 12 for 1200 in
			// place of field_76436_u, and the brew then adds field_76428_l.
			assertEquals(12, level(Potion.field_82731_v, 1200));
			assertFalse(player.func_70644_a(Potion.field_76436_u));
			ModItems.monksBrewPotion.func_77654_b(new ItemStack(ModItems.monksBrewPotion), world, player);
			assertEquals(1, level(Potion.field_76428_l, 800));
		} finally {
			ModConfig.poisonedFoodIsDeadly = false;
		}
	}

	@Test
	void nethersEyeSometimesGivesNightVisionAndNausea() {
		// Each hit adds level + 1, so at level 0 a total equals a hit count: 70 % of 400 is 280
		// and 50 % is 200, inside the windows 240 to 320 and 160 to 240.
		int vision = 0, nausea = 0;
		for (int i = 0; i < 400; i++) {
			player = new EntityPlayer(world);
			ModItems.nethersEye.func_77654_b(new ItemStack(ModItems.nethersEye), world, player);
			if (player.func_70644_a(Potion.field_76439_r)) vision += level(Potion.field_76439_r, 1200) + 1;
			if (player.func_70644_a(Potion.field_76431_k)) nausea += level(Potion.field_76431_k, 920) + 1;
		}
		assertTrue(vision > 240 && vision < 320, "70 %: " + vision);
		assertTrue(nausea > 160 && nausea < 240, "50 %: " + nausea);
	}
}
