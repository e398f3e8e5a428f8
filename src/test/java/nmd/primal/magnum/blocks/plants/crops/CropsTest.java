/*
 * Exercises the mod's crops in a fresh World, with the player added at 0.5, 70, 0.5. plant uses a
 * plant's item on the top of a soil block and reports whether the plant now stands above it. grow
 * runs the block's func_149674_a with a chosen random, so Rolls.pass makes every chance succeed.
 * held counts items in the main inventory and dropped counts them in live item entities. roof
 * darkens a column with a block at y 80, and tests often set metadata directly to skip growth
 * before breaking or clicking.
 */
package nmd.primal.magnum.blocks.plants.crops;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.Rolls;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import standin.Host;

/** Plant soils, maize and jute, valus, daucus murn and devil's tongue, and sinuous weed. */
class CropsTest {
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
		player.func_70012_b(0.5, 70, 0.5, 0, 0);
		world.func_72838_d(player);
	}

	Block at(int x, int y, int z) {
		return world.func_147439_a(x, y, z);
	}

	int meta(int x, int y, int z) {
		return world.func_72805_g(x, y, z);
	}

	/** A player uses the plant's item on the top of the soil block; whether the plant now stands above it. */
	boolean plant(Block plant, World world, int x, int y, int z) {
		ItemStack stack = new ItemStack(plant);
		// Side 1 with hit y 1.0 is the top face, so the plant goes at y + 1. The call's return is
		// ignored, and only the block above is checked.
		Item.func_150898_a(plant).func_77648_a(stack, player, world, x, y, z, 1, 0.5F, 1F, 0.5F);
		return world.func_147439_a(x, y + 1, z) == plant;
	}

	/** Random ticks the plant at x, y, z with these rolls, as often as asked. */
	void grow(int x, int y, int z, Random rolls, int times) {
		// The block is looked up again on each pass, so once a tick changes the block, later ticks
		// reach the new one.
		for (int i = 0; i < times; i++) at(x, y, z).func_149674_a(world, x, y, z, rolls);
	}

	int held(Item item) {
		int n = 0;
		// Null slots are skipped and counts add across stacks, so split stacks total correctly.
		for (ItemStack s : player.field_71071_by.mainInventory) if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
		return n;
	}

	int dropped(Item item) {
		int n = 0;
		for (Entity e : world.loadedEntities)
			if (e instanceof EntityItem i && !e.field_70128_L && i.func_92059_d().func_77973_b() == item) n += i.func_92059_d().field_77994_a;
		return n;
	}

	void roof(int x, int z) {
		// Y 80 is above every plant used here, so the whole column below is covered.
		world.func_147449_b(x, 80, z, Blocks.field_150348_b);
	}

	@Test
	void eachPlantTakesOnlyItsSoilsAndDropsWhenItsSoilGoes() {
		world.func_147449_b(0, 63, 0, Blocks.field_150458_ak);
		assertTrue(plant(ModBlocks.maizStalk, world, 0, 63, 0));
		for (int x = 1; x <= 2; x++) world.func_147449_b(x, 62, 0, Blocks.field_150348_b);
		// An ash layer at meta 3 refuses both maize and valus. At meta 7, valus is taken.
		world.func_147465_d(1, 63, 0, ModBlocks.ashLayer, 3, 3);
		assertFalse(plant(ModBlocks.maizStalk, world, 1, 63, 0));
		assertFalse(plant(ModBlocks.valusOmniferum, world, 1, 63, 0), "a part ash layer");
		world.func_147465_d(2, 63, 0, ModBlocks.ashLayer, 7, 3);
		assertTrue(plant(ModBlocks.valusOmniferum, world, 2, 63, 0));

		world.func_147449_b(3, 63, 0, Blocks.field_150348_b);
		assertFalse(plant(ModBlocks.monksHood, world, 3, 63, 0));
		world.func_147449_b(4, 63, 0, Blocks.field_150346_d);
		assertTrue(plant(ModBlocks.monksHood, world, 4, 63, 0));

		world.func_147449_b(5, 63, 0, ModBlocks.netherSoil);
		// On netherSoil the reed needs lava close by: refused at first, then taken once lava sits
		// at 6, 63, 1, diagonal to the soil.
		assertFalse(plant(ModBlocks.netherReed, world, 5, 63, 0), "no lava near");
		world.func_147449_b(6, 63, 1, Blocks.field_150353_l);
		assertTrue(plant(ModBlocks.netherReed, world, 5, 63, 0));

		world.func_147449_b(7, 63, 0, Blocks.field_150424_aL);
		// The same netherrack takes the nether palm sprout only in World(-1, false).
		assertFalse(plant(ModBlocks.netherPalmSprout, world, 7, 63, 0), "netherrack feeds it only in the Nether");
		World nether = new World(-1, false);
		nether.func_147449_b(7, 63, 0, Blocks.field_150424_aL);
		assertTrue(plant(ModBlocks.netherPalmSprout, nether, 7, 63, 0));

		// Meta 5 marks the stalk ripe. Removing the soil removes the stalk and drops at least one
		// cob.
		world.func_72921_c(0, 64, 0, 5, 2);
		world.func_147449_b(0, 63, 0, Blocks.field_150350_a);
		assertSame(Blocks.field_150350_a, at(0, 64, 0));
		assertTrue(dropped(ModItems.maizCob) >= 1, "a ripe stalk drops its cobs");
	}

	@Test
	void maizeGrowsThreeTallRipensAndIsPickedAStageBack() {
		world.func_147449_b(0, 63, 0, Blocks.field_150458_ak);
		plant(ModBlocks.maizStalk, world, 0, 63, 0);
		// Four passing ticks take the base to meta 4 and put a second stalk above it at meta 3.
		grow(0, 64, 0, Rolls.pass(), 4);
		assertEquals(4, meta(0, 64, 0));
		assertEquals(3, meta(0, 65, 0));
		// One tick on the middle and two on the top bring the top to 7 and leave 67 empty.
		grow(0, 65, 0, Rolls.pass(), 1);
		grow(0, 66, 0, Rolls.pass(), 2);
		assertSame(Blocks.field_150350_a, at(0, 67, 0), "three tall at most");
		assertEquals(7, meta(0, 66, 0));
		// Another tick on the middle, now under a ripe top, ripens it to 5.
		grow(0, 65, 0, Rolls.pass(), 1);
		assertEquals(5, meta(0, 65, 0), "ripens under a ripe top");

		// Picking the ripe top gives one cob and steps it back from 7 to 6. The base at meta 4
		// cannot be picked, so that click returns false.
		assertTrue(ModBlocks.maizStalk.func_149727_a(world, 0, 66, 0, player, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(1, held(ModItems.maizCob));
		assertEquals(6, meta(0, 66, 0));
		assertFalse(ModBlocks.maizStalk.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));

		// Breaking the middle gives one or two stacks of 1 to 3 cobs, 1 to 6 in total, and brings
		// the top down with it.
		world.func_147480_a(0, 65, 0, true);
		int cobs = dropped(ModItems.maizCob);
		assertTrue(cobs >= 1 && cobs <= 6, "1-2 stacks of 1-3 cobs: " + cobs);
		assertSame(Blocks.field_150350_a, at(0, 66, 0), "the top falls with it");

		world.func_147449_b(5, 63, 0, Blocks.field_150458_ak);
		plant(ModBlocks.maizStalk, world, 5, 63, 0);
		roof(5, 0);
		// Under the roof, three passing ticks leave the new stalk at 0.
		grow(5, 64, 0, Rolls.pass(), 3);
		assertEquals(0, meta(5, 64, 0), "no growth in the dark");

		world.func_147449_b(8, 63, 0, Blocks.field_150458_ak);
		assertTrue(plant(ModBlocks.juteStalk, world, 8, 63, 0));
		// Jute set to meta 5 is picked back to 4. It adds a maize cob to the one held, making 2.
		world.func_72921_c(8, 64, 0, 5, 2);
		assertTrue(ModBlocks.juteStalk.func_149727_a(world, 8, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(4, meta(8, 64, 0));
		assertEquals(2, held(ModItems.maizCob));
	}

	@Test
	void valusGrowsAtNightBearsMelonsAndBurnsInTheSun() {
		// Time 18000 is night, which valus needs to grow.
		world.setTime(18000);
		world.func_147465_d(0, 63, 0, ModBlocks.netherSoil, 7, 3);
		plant(ModBlocks.valusOmniferum, world, 0, 63, 0);
		// Five passing ticks bring the base to 5 with a top at 3 above it.
		grow(0, 64, 0, Rolls.pass(), 5);
		assertEquals(5, meta(0, 64, 0));
		assertEquals(3, meta(0, 65, 0));

		// Touching the grown base scales the cow's field_70159_w from 1 to 0.6. The young top at
		// meta 3 leaves it at 0.6.
		EntityCow cow = new EntityCow(world);
		cow.field_70159_w = 1;
		ModBlocks.valusOmniferum.func_149670_a(world, 0, 64, 0, cow);
		assertEquals(0.6, cow.field_70159_w, 1e-9);
		ModBlocks.valusOmniferum.func_149670_a(world, 0, 65, 0, cow);
		assertEquals(0.6, cow.field_70159_w, 1e-9, "young growth does not hold");

		// The top at meta 6 is harvested back to 5 for one or two melons.
		world.func_72921_c(0, 65, 0, 6, 2);
		assertTrue(ModBlocks.valusOmniferum.func_149727_a(world, 0, 65, 0, player, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(5, meta(0, 65, 0));
		assertTrue(held(ModItems.valusMelon) >= 1 && held(ModItems.valusMelon) <= 2);

		// Broken at meta 8, the top drops at least one melon, one stalk and one sepals.
		world.func_72921_c(0, 65, 0, 8, 2);
		world.func_147480_a(0, 65, 0, true);
		assertTrue(dropped(ModItems.valusMelon) >= 1);
		assertEquals(1, dropped(ModItems.valusStalk));
		assertEquals(1, dropped(ModItems.valusSepals));

		// onSheared with a null item still gives the stalk as its first stack.
		assertSame(ModItems.valusStalk, ((ValusOmniferum) ModBlocks.valusOmniferum).onSheared(null, world, 0, 64, 0, 0).get(0).func_77973_b());
		// At 6000, a daytime, one tick on a valus with open air above sets both it and the valus
		// under it on fire.
		world.setTime(6000);
		world.func_147449_b(0, 65, 0, ModBlocks.valusOmniferum);
		grow(0, 65, 0, Rolls.pass(), 1);
		assertSame(Blocks.field_150480_ab, at(0, 65, 0), "sunlit with air above");
		assertSame(Blocks.field_150480_ab, at(0, 64, 0), "with the valus under it");
		// The neighbour update at 6, 64, 0 is under open sky. The spot 4, 64, 0 is covered by the
		// block at 4, 66, 0 and must report flammability 0.
		world.func_147449_b(4, 66, 0, Blocks.field_150348_b);
		ModBlocks.valusOmniferum.func_149695_a(world, 6, 64, 0, Blocks.field_150350_a); // a sunlit one updates
		assertEquals(0, ModBlocks.valusOmniferum.getFlammability(world, 4, 64, 0, ForgeDirection.UP), "a roofed one does not catch");
	}

	@Test
	void daucusGrowsOnlyInTheDarkIntoATopThatStingsOverNetherrack() {
		// On netherrack in daylight, three passing ticks leave the daucus at 0.
		world.func_147449_b(0, 63, 0, Blocks.field_150424_aL);
		plant(ModBlocks.daucusMurn, world, 0, 63, 0);
		grow(0, 64, 0, Rolls.pass(), 3);
		assertEquals(0, meta(0, 64, 0), "daylight stops it");
		roof(0, 0);
		// Under the roof, six ticks take the base to 6 with a top at 7, and three more on the top
		// bring it to 9.
		grow(0, 64, 0, Rolls.pass(), 6);
		assertEquals(6, meta(0, 64, 0));
		assertEquals(7, meta(0, 65, 0));
		grow(0, 65, 0, Rolls.pass(), 3);
		assertEquals(9, meta(0, 65, 0));

		EntityCow cow = new EntityCow(world);
		world.func_72838_d(cow);
		// The cow is in the world and touches the top at meta 9, losing exactly one health from
		// its maximum.
		ModBlocks.daucusMurn.func_149670_a(world, 0, 65, 0, cow);
		assertEquals(cow.func_110138_aP() - 1, cow.func_110143_aJ(), 1e-6);

		// onSheared on the top returns the fronds as its first stack.
		assertSame(ModItems.daucusMurnFronds, ((DaucusMurn) ModBlocks.daucusMurn).onSheared(null, world, 0, 65, 0, 0).get(0).func_77973_b());
		// With shears held, func_149636_a for the cleared top at meta 9 puts a top back at meta 7.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(new ItemShears()));
		world.func_147468_f(0, 65, 0);
		ModBlocks.daucusMurn.func_149636_a(world, player, 0, 65, 0, 9);
		assertEquals(7, meta(0, 65, 0), "shorn tops grow back");

		// Clicking the base gives one bulb and one stem, and clears both the base and the top.
		assertTrue(ModBlocks.daucusMurn.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(1, held(ModItems.daucusMurnBulb));
		assertEquals(1, held(ModItems.daucusMurnStem));
		assertSame(Blocks.field_150350_a, at(0, 64, 0));
		assertSame(Blocks.field_150350_a, at(0, 65, 0));
	}

	@Test
	void devilsTongueGrowsATopAndDropsByStage() {
		// On desiccatedSoil, three ticks take the base to 3 with a top at 4, and two more on the
		// top reach 5.
		world.func_147449_b(0, 63, 0, ModBlocks.desiccatedSoil);
		assertTrue(plant(ModBlocks.devilsTongue, world, 0, 63, 0));
		grow(0, 64, 0, Rolls.pass(), 3);
		assertEquals(3, meta(0, 64, 0));
		assertEquals(4, meta(0, 65, 0));
		grow(0, 65, 0, Rolls.pass(), 2);
		assertEquals(5, meta(0, 65, 0));
		// The top at meta 5 drops one seed and at least one petal.
		world.func_147480_a(0, 65, 0, true);
		assertEquals(1, dropped(ModItems.devilsTongueSeeds));
		assertTrue(dropped(ModItems.devilsTonguePetals) >= 1);
		// The base, set to meta 2, drops both sepals and tendrils.
		world.func_72921_c(0, 64, 0, 2, 2);
		world.func_147480_a(0, 64, 0, true);
		assertTrue(dropped(ModItems.devilsTongueSepal) >= 1);
		assertTrue(dropped(ModItems.devilsTongueTendrils) >= 1);
	}

	@Test
	void sinuousWeedGrowsThreeTallDrawsThingsTowardLavaAndBurnsAsFuel() {
		// On netherrack, with no lava yet, the weed grows to base 3, middle 3 and top 2, and
		// nothing above 66.
		world.func_147449_b(0, 63, 0, Blocks.field_150424_aL);
		assertTrue(plant(ModBlocks.netherReed, world, 0, 63, 0));
		grow(0, 64, 0, Rolls.pass(), 3);
		grow(0, 65, 0, Rolls.pass(), 2);
		grow(0, 66, 0, Rolls.pass(), 2);
		assertEquals(3, meta(0, 64, 0));
		assertEquals(3, meta(0, 65, 0));
		assertEquals(2, meta(0, 66, 0));
		assertSame(Blocks.field_150350_a, at(0, 67, 0));

		// With lava at 1, 62, 0 and passing rolls, touching the base pushes the cow toward the
		// lava's x. field_70159_w becomes positive while field_70179_y stays 0.
		world.func_147449_b(1, 62, 0, Blocks.field_150353_l);
		world.field_73012_v = Rolls.pass();
		EntityCow cow = new EntityCow(world);
		ModBlocks.netherReed.func_149670_a(world, 0, 64, 0, cow);
		assertTrue(cow.field_70159_w > 0);
		assertEquals(0, cow.field_70179_y);
		// The top set to meta 1 counts as young, so it leaves the second cow unmoved.
		world.func_72921_c(0, 66, 0, 1, 2);
		EntityCow other = new EntityCow(world);
		ModBlocks.netherReed.func_149670_a(world, 0, 66, 0, other);
		assertEquals(0, other.field_70159_w, "young weed does not pull");

		// A plain Random replaces Rolls, so the drop counts below are not forced by fixed rolls.
		world.field_73012_v = new Random();
		// Broken at meta 2, the top drops at least one spore and exactly two fibers.
		world.func_72921_c(0, 66, 0, 2, 2);
		world.func_147480_a(0, 66, 0, true);
		assertTrue(dropped(ModItems.sinuousSpores) >= 1);
		assertEquals(2, dropped(ModItems.sinuousFiber));
		// GameRegistry.getFuelValue asks the registered fuel handlers, which must give 127 for the
		// weed's block item.
		assertEquals(127, GameRegistry.getFuelValue(new ItemStack(ModBlocks.netherReed)));
	}
}
