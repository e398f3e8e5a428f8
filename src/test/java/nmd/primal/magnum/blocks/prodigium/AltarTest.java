/*
 * Tests altar rituals by dropping item entities onto altar stones and ticking the whole world, so
 * landing, the ritual checks and their results run together. setUp lays a 13 by 13 floor at y 63
 * with an altar stone in the centre, puts the player at 0.5, 64, 6.5, and makes every chance fail.
 * settleAndPass then lets items land before a single tick in which chances pass. Tests that loop
 * over cases call setUp again for each case so every case starts clean.
 */
package nmd.primal.magnum.blocks.prodigium;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.Rolls;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.fluids.buckets.BucketBase;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Altar rituals, and an altar stone made by pouring magma into a mould. */
class AltarTest {
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++) world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		world.func_147449_b(0, 64, 0, ModBlocks.altarStone);
		player = new EntityPlayer(world);
		player.func_70107_b(0.5, 64, 6.5);
		world.func_72838_d(player);
		// Failing rolls while items fall keep any ritual from firing before everything has landed.
		world.field_73012_v = Rolls.fail();
	}

	/** Drops a stack onto the altar stone at x, z (made if missing); returns the entity that joined. */
	EntityItem lay(Item item, int count, int x, int z) {
		// Replaces the block only when it is not already an altar stone, so laying more items on
		// the same spot leaves the world unchanged.
		if (world.func_147439_a(x, 64, z) != ModBlocks.altarStone) world.func_147449_b(x, 64, z, ModBlocks.altarStone);
		world.func_72838_d(new EntityItem(world, x + 0.5, 65.2, z + 0.5, new ItemStack(item, count)));
		// Reads back the last entry of loadedEntities as the entity just added.
		return (EntityItem) world.loadedEntities.get(world.loadedEntities.size() - 1);
	}

	/** Lets everything land with no chance passing, then runs one tick in which every chance passes. */
	void settleAndPass() {
		// Ten ticks with failing rolls, then one passing tick. Rolls fail again afterwards, so
		// later ticks in the test do nothing by chance.
		for (int i = 0; i < 10; i++) world.tick();
		world.field_73012_v = Rolls.pass();
		world.tick();
		world.field_73012_v = Rolls.fail();
	}

	long count(Class<?> type, Item item) {
		// With item null, every live entity of the type counts, which is how lightning bolts are
		// counted. Otherwise the entity is cast to EntityItem, so type must be EntityItem.
		return world.loadedEntities.stream().filter(e -> type.isInstance(e) && !e.field_70128_L
				&& (item == null || ((EntityItem) e).func_92059_d().func_77973_b() == item)).count();
	}

	@Test
	void aMoonPearlWakesOnTheAltarUnderTheFullMoonAtMidnight() {
		world.setTime(18000);
		EntityItem pearl = lay(ModItems.moonPearl, 1, 0, 0);
		settleAndPass();
		// Dropped at 65.2, the pearl settles at 65.0 on the altar at y 64.
		assertEquals(65.0, pearl.field_70163_u, 1e-9, "it rests on the altar");
		// The pearl's own stack drops to 0, a moonPearlActive entity appears, and smoke fills the
		// block above the altar.
		assertEquals(0, pearl.func_92059_d().field_77994_a);
		assertEquals(1, count(EntityItem.class, ModItems.moonPearlActive));
		assertSame(ModFluids.smokeBlock, world.func_147439_a(0, 65, 0));
	}

	@Test
	void aMoonPearlNeedsAPlayerNearAnOpenSkyNoRainAndTheFullMoonAtMidnight() {
		// Each spoiler breaks one condition: the player moved to z 17.5, a block at y 80 over the
		// altar, rain, a day later at the same hour, and an earlier hour of 16000.
		Runnable[] spoilers = {
			() -> player.func_70107_b(0.5, 64, 17.5),
			() -> world.func_147449_b(0, 80, 0, Blocks.field_150348_b),
			() -> world.raining = true,
			() -> world.setTime(24000 + 18000),
			() -> world.setTime(16000),
		};
		for (Runnable spoil : spoilers) {
			setUp();
			world.setTime(18000);
			spoil.run();
			EntityItem pearl = lay(ModItems.moonPearl, 1, 0, 0);
			settleAndPass();
			assertEquals(1, pearl.func_92059_d().field_77994_a);
			assertEquals(0, count(EntityItem.class, ModItems.moonPearlActive));
		}
	}

	/** A trapped chest on the centre altar in daylight, with the leather chest ingredients on altars around it. */
	ItemStack leatherChestRitual(int cordage, int cordageX, int cordageZ) {
		// 6000 is the daylight hour the ritual needs; the night case below uses 18000 and nothing
		// is taken.
		world.setTime(6000);
		lay(ModItems.bloodOpal, 1, 3, 3);
		lay(ModItems.pigLeather, 6, 3, -3);
		lay(ModItems.sinuousCordage, cordage, cordageX, cordageZ);
		// Returns the chest's stack, so callers see 0 when it was consumed and 1 when it was kept.
		ItemStack chest = lay(Item.func_150898_a(Blocks.field_150447_bR), 1, 0, 0).func_92059_d();
		settleAndPass();
		return chest;
	}

	@Test
	void aTrappedChestBecomesALeatherChestWhenTheExactIngredientsLieOnOtherAltars() {
		// Exactly six cordage at -3, 3, with six leather and one blood opal, use up the chest and
		// every ingredient.
		assertEquals(0, leatherChestRitual(6, -3, 3).field_77994_a);
		assertEquals(1, count(EntityItem.class, Item.func_150898_a(ModBlocks.leatherChest)));
		assertEquals(0, count(EntityItem.class, ModItems.sinuousCordage) + count(EntityItem.class, ModItems.pigLeather) + count(EntityItem.class, ModItems.bloodOpal));
		assertSame(ModFluids.smokeBlock, world.func_147439_a(-3, 65, 3), "smoke where an ingredient was taken");
	}

	@Test
	void aShortOrOverfullIngredientOrOneOnTheCentreCrossCallsLightningInstead() {
		// Five and seven cordage call 5 and 7 bolts. Six cordage at 0, 3, on the centre cross,
		// calls none. The chest is kept in every case.
		int[][] cases = { {5, -3, 3, 5}, {7, -3, 3, 7}, {6, 0, 3, 0} }; // cordage, x, z, bolts
		for (int[] c : cases) {
			setUp();
			assertEquals(1, leatherChestRitual(c[0], c[1], c[2]).field_77994_a);
			assertEquals(0, count(EntityItem.class, Item.func_150898_a(ModBlocks.leatherChest)));
			assertEquals(c[3], count(EntityLightningBolt.class, null));
		}
		// at night the ritual does not start and takes nothing
		setUp();
		lay(ModItems.pigLeather, 6, 3, -3);
		lay(Item.func_150898_a(Blocks.field_150447_bR), 1, 0, 0);
		world.setTime(18000);
		settleAndPass();
		assertEquals(1, count(EntityItem.class, ModItems.pigLeather));
	}

	@Test
	void anActiveIngredientBlowsUpWhenAnotherItemLiesBesideIt() {
		// A lone cordage stays whole. Beside a dirt item, the cordage stack ends below zero and
		// the dirt entity is removed.
		EntityItem alone = lay(ModItems.sinuousCordage, 1, 0, 0);
		settleAndPass();
		assertEquals(1, alone.func_92059_d().field_77994_a);

		setUp();
		EntityItem dirt = lay(Item.func_150898_a(Blocks.field_150346_d), 1, 0, 0);
		EntityItem cordage = lay(ModItems.sinuousCordage, 1, 0, 0);
		settleAndPass();
		assertTrue(cordage.func_92059_d().field_77994_a < 0, "used up in the blasts");
		assertTrue(dirt.field_70128_L);
	}

	/** Pours magma from a clay bucket into 0, 65, 0. */
	boolean pour() {
		// Pours above the block at 0, 64, 0. The result is asserted true in every case below, even
		// when no altar forms.
		return ((BucketBase) ModFluids.clayBucket_magma).func_77875_a(world, 0, 65, 0);
	}

	@Test
	void magmaPouredOnSarsenInAMouldWithADiamondBecomesAnAltarStone() {
		world.func_147449_b(0, 64, 0, ModBlocks.sarsenStone);
		// Moulds on all four sides of the pour point at y 65 make up the mould.
		for (int[] d : new int[][] { {1, 0}, {-1, 0}, {0, 1}, {0, -1} }) world.func_147449_b(d[0], 65, d[1], ModBlocks.altarMold);
		EntityItem diamond = new EntityItem(world, 0.5, 65.5, 0.5, new ItemStack(Items.field_151045_i));
		world.func_72838_d(diamond);
		// With the full mould and a diamond, the magma becomes altarStone, the diamond entity is
		// removed, and smoke appears above.
		assertTrue(pour());
		assertSame(ModBlocks.altarStone, world.func_147439_a(0, 65, 0));
		assertTrue(diamond.field_70128_L);
		assertSame(ModFluids.smokeBlock, world.func_147439_a(0, 66, 0));

		// with one side of the mould missing, or no diamond, the magma just stays
		world.func_147449_b(0, 65, 0, Blocks.field_150350_a);
		world.func_147449_b(0, 66, 0, Blocks.field_150350_a);
		world.func_147449_b(1, 65, 0, Blocks.field_150348_b);
		diamond = new EntityItem(world, 0.5, 65.5, 0.5, new ItemStack(Items.field_151045_i));
		world.func_72838_d(diamond);
		assertTrue(pour());
		assertSame(ModFluids.magmaBlock, world.func_147439_a(0, 65, 0));
		assertFalse(diamond.field_70128_L);
		// The mould is restored at x 1 and the diamond removed, so only the missing diamond stops
		// the altar forming.
		world.func_147449_b(0, 65, 0, Blocks.field_150350_a);
		world.func_147449_b(1, 65, 0, ModBlocks.altarMold);
		diamond.func_70106_y();
		assertTrue(pour());
		assertSame(ModFluids.magmaBlock, world.func_147439_a(0, 65, 0));
	}
}
