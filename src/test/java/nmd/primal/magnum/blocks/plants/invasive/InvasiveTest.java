/*
 * Tests the spreading plants by putting each on a block in a fresh world, then calling its tick,
 * touch, use, break and shear methods directly and checking the blocks, metadata, entity fields
 * and items that result. Chance is steered with Rolls objects, either passed to a tick or set on
 * the world's field_73012_v, so each branch is reached on purpose. A new world and player are
 * built before each test. ModConfig flags are static, so a test that changes one restores it in a
 * finally block.
 */
package nmd.primal.magnum.blocks.plants.invasive;

import static org.junit.jupiter.api.Assertions.*;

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
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.Rolls;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Nether bloom, monk's hood, nether creep, and nether and hybrid grass. */
class InvasiveTest {
	/**
	 * Rebuilt before every test, so blocks placed by one test never reach the next.
	 */
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		// The use tests (func_149727_a) and held() both need this player to be in the world.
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

	/** The plant with the block it stands on. */
	void put(Block plant, int meta, Block soil, int x, int z) {
		// Soil always goes at y 63 and the plant at y 64, so every tick and assertion addresses
		// plants at y 64 and their ground at y 63.
		world.func_147449_b(x, 63, z, soil);
		world.func_147465_d(x, 64, z, plant, meta, 2);
	}

	int held(Item item) {
		int n = 0;
		// Adds up every matching non-null slot, so several partial stacks count together.
		for (ItemStack s : player.field_71071_by.mainInventory) if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
		return n;
	}

	int dropped(Item item) {
		// Skips entities with field_70128_L set, so entities that were already removed are not
		// counted.
		int n = 0;
		for (Entity e : world.loadedEntities)
			if (e instanceof EntityItem i && !e.field_70128_L && i.func_92059_d().func_77973_b() == item) n += i.func_92059_d().field_77994_a;
		return n;
	}

	@Test
	void bloomMaturesSpreadsAndTurnsTheGroundToGrowth() {
		world.setTime(18000);
		// The bloom starts at meta 2; one grow roll takes it to 3, the grown stage that the
		// burning test also uses.
		put(ModBlocks.netherBloom, 2, Blocks.field_150348_b, 0, 0);
		world.func_147449_b(1, 64, 0, Blocks.field_150347_e);
		world.func_147449_b(6, 63, 0, Blocks.field_150348_b);
		// rolls: grow, spread, growth; then the first growth try lands one block east
		ModBlocks.netherBloom.func_149674_a(world, 0, 64, 0, new Rolls(0, 0, 0, 1, 0).gaussians(2, 0, 0));
		assertEquals(3, meta(0, 64, 0));
		assertSame(ModBlocks.netherGrowth, at(0, 63, 0), "the ground under a grown bloom");
		assertSame(ModBlocks.netherGrowth, at(1, 64, 0));
		// A bloom that has spread starts at meta 0, not at its parent's stage.
		assertSame(ModBlocks.netherBloom, at(6, 64, 0));
		assertEquals(0, meta(6, 64, 0));

		// With field_150343_Z east of the bloom, the next tick's growth roll skips that block,
		// while the ground under the bloom is turned again.
		world.func_147449_b(1, 64, 0, Blocks.field_150343_Z);
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		ModBlocks.netherBloom.func_149674_a(world, 0, 64, 0, new Rolls(0, 0, 0, 1, 0));
		assertSame(Blocks.field_150343_Z, at(1, 64, 0), "blacklisted");
		assertSame(ModBlocks.netherGrowth, at(0, 63, 0));
	}

	@Test
	void bloomDiesInRainOrByConfigAndStopsSpreadingWhenCrowdedInTheNether() {
		// Rain kills a bloom even when every roll fails, so dying in rain does not hang on chance.
		world.raining = true;
		put(ModBlocks.netherBloom, 0, Blocks.field_150348_b, 0, 0);
		ModBlocks.netherBloom.func_149674_a(world, 0, 64, 0, Rolls.fail());
		assertSame(Blocks.field_150350_a, at(0, 64, 0));
		world.raining = false;
		put(ModBlocks.netherBloom, 3, Blocks.field_150348_b, 0, 0);
		// The finally resets the static flag to false even if the tick throws, so later tests see
		// the default.
		ModConfig.enableBloomDeath = true;
		try {
			ModBlocks.netherBloom.func_149674_a(world, 0, 64, 0, Rolls.fail());
		} finally {
			ModConfig.enableBloomDeath = false;
		}
		assertSame(Blocks.field_150350_a, at(0, 64, 0));

		// In a Nether world, four blooms in a row at meta 1 still spread, to x 4. With five in a
		// row the next tick places nothing at x 6, and the ground stays field_150424_aL.
		World nether = new World(-1, false);
		for (int x = 0; x <= 6; x++) nether.func_147449_b(x, 63, 0, Blocks.field_150424_aL);
		for (int x = 0; x < 4; x++) nether.func_147465_d(x, 64, 0, ModBlocks.netherBloom, 1, 2);
		ModBlocks.netherBloom.func_149674_a(nether, 0, 64, 0, new Rolls(1, 0, 0).gaussians(1.5, 0, 0));
		assertSame(ModBlocks.netherBloom, nether.func_147439_a(4, 64, 0), "four blooms still spread");
		ModBlocks.netherBloom.func_149674_a(nether, 0, 64, 0, new Rolls(1, 0, 0).gaussians(2, 0, 0));
		assertSame(Blocks.field_150350_a, nether.func_147439_a(6, 64, 0), "five do not");
		assertSame(Blocks.field_150424_aL, nether.func_147439_a(0, 63, 0), "no growth in the Nether");
	}

	@Test
	void grownBloomBurnsWhatTouchesItAndGivesCharcoal() {
		put(ModBlocks.netherBloom, 2, Blocks.field_150348_b, 0, 0);
		EntityCow cow = new EntityCow(world);
		cow.field_70159_w = 1;
		// At meta 2 a touch does nothing. Only after the meta is set to 3 does the cow's
		// field_70159_w fall from 1 to 0.4 and func_70027_ad turn true.
		ModBlocks.netherBloom.func_149670_a(world, 0, 64, 0, cow);
		assertFalse(cow.func_70027_ad());
		world.func_72921_c(0, 64, 0, 3, 2);
		ModBlocks.netherBloom.func_149670_a(world, 0, 64, 0, cow);
		assertEquals(0.4, cow.field_70159_w, 1e-9);
		assertTrue(cow.func_70027_ad());
		// An EntityNetherSheep is not set burning by the grown bloom.
		EntityNetherSheep sheep = new EntityNetherSheep(world);
		ModBlocks.netherBloom.func_149670_a(world, 0, 64, 0, sheep);
		assertFalse(sheep.func_70027_ad());

		// At meta 3 the bloom can be sheared but not used. At meta 4 the reverse holds: using it
		// gives 1 to 8 charcoal and sets the meta back to 3.
		assertTrue(((NetherBloom) ModBlocks.netherBloom).isShearable(null, world, 0, 64, 0));
		assertFalse(ModBlocks.netherBloom.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		world.func_72921_c(0, 64, 0, 4, 2);
		assertFalse(((NetherBloom) ModBlocks.netherBloom).isShearable(null, world, 0, 64, 0));
		assertTrue(ModBlocks.netherBloom.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		int charcoal = held(Items.field_151044_h);
		assertTrue(charcoal >= 1 && charcoal <= 8);
		assertEquals(3, meta(0, 64, 0));
	}

	@Test
	void monksHoodBloomsOnlyOnAClearFullMoonNightThenSpreadsAndClosesByDay() {
		// The hood starts at meta 0 on field_150346_d; the block at x 3 is ground for its later
		// spread.
		put(ModBlocks.monksHood, 0, Blocks.field_150346_d, 0, 0);
		world.func_147449_b(3, 63, 0, Blocks.field_150346_d);
		// Three passing ticks without the time set bring it only to 2, where it waits for the
		// night.
		for (int i = 0; i < 3; i++) ModBlocks.monksHood.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertEquals(2, meta(0, 64, 0), "waits for the night");
		// Adding 24000 keeps the hour but moves to another night, which the hood turns down as no
		// full moon.
		world.setTime(18000 + 24000);
		ModBlocks.monksHood.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertEquals(2, meta(0, 64, 0), "not a full moon");
		world.setTime(18000);
		world.raining = true;
		ModBlocks.monksHood.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertEquals(2, meta(0, 64, 0), "rain");
		world.raining = false;
		// Only time 18000, a clear sky and a passing roll together open it to 3.
		ModBlocks.monksHood.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertEquals(3, meta(0, 64, 0));

		// At 24000 the open hood closes back to 2. In the same tick it places a new hood at meta 0
		// on the ground prepared at x 3.
		world.setTime(24000);
		ModBlocks.monksHood.func_149674_a(world, 0, 64, 0, new Rolls(0).gaussians(1, 0, 0));
		assertEquals(2, meta(0, 64, 0));
		assertSame(ModBlocks.monksHood, at(3, 64, 0));
		assertEquals(0, meta(3, 64, 0));
	}

	@Test
	void pickingABloomingHoodGivesPetalsAndMayPoisonAndBreakingItDropsThem() {
		put(ModBlocks.monksHood, 3, Blocks.field_150346_d, 0, 0);
		// With the world's rolls passing, the poison chance on picking succeeds.
		world.field_73012_v = Rolls.pass();
		assertTrue(ModBlocks.monksHood.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(1, held(ModItems.monksHoodPetals));
		assertEquals(2, meta(0, 64, 0));
		assertTrue(player.func_70644_a(Potion.field_76436_u));
		// A closed hood at meta 2 cannot be picked again.
		assertFalse(ModBlocks.monksHood.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));

		// Breaking the picked, closed hood drops no petals; a fresh open hood at meta 3 drops
		// exactly one.
		world.func_147480_a(0, 64, 0, true);
		assertEquals(0, dropped(ModItems.monksHoodPetals), "closed hoods drop nothing");
		put(ModBlocks.monksHood, 3, Blocks.field_150346_d, 0, 0);
		world.func_147480_a(0, 64, 0, true);
		assertEquals(1, dropped(ModItems.monksHoodPetals));

		put(ModBlocks.monksHood, 3, Blocks.field_150346_d, 0, 0);
		// Shearing an open hood returns two stacks with the sprig first. At meta 0 the first stack
		// is a stem instead.
		List<ItemStack> cut = ((MonksHood) ModBlocks.monksHood).onSheared(null, world, 0, 64, 0, 0);
		assertEquals(2, cut.size());
		assertSame(ModItems.monksHoodSprig, cut.get(0).func_77973_b());
		world.func_72921_c(0, 64, 0, 0, 2);
		assertSame(ModItems.monksHoodStem, ((MonksHood) ModBlocks.monksHood).onSheared(null, world, 0, 64, 0, 0).get(0).func_77973_b());
	}

	@Test
	void creepSpreadsOverSolidTopsReplacesFireAndBreaksFalls() {
		world.setTime(18000);
		put(ModBlocks.netherCreep, 0, Blocks.field_150348_b, 0, 0);
		world.func_147449_b(1, 63, 0, Blocks.field_150348_b);
		// The first tick spreads the creep to x 1, where ground was placed at y 63. The next tick
		// leaves x 2 empty, because nothing was placed below it.
		ModBlocks.netherCreep.func_149674_a(world, 0, 64, 0, new Rolls(0).gaussians(1, 0, 0));
		assertSame(ModBlocks.netherCreep, at(1, 64, 0));
		ModBlocks.netherCreep.func_149674_a(world, 0, 64, 0, new Rolls(0).gaussians(2, 0, 0));
		assertSame(Blocks.field_150350_a, at(2, 64, 0), "no solid top there");

		world.func_147449_b(5, 63, 0, Blocks.field_150348_b);
		world.func_147449_b(5, 64, 0, Blocks.field_150480_ab);
		// Using the creep's item on the top of the block at 5, 63, 0 puts the creep at 5, 64, 0,
		// replacing the field_150480_ab that was there.
		Item.func_150898_a(ModBlocks.netherCreep).func_77648_a(new ItemStack(ModBlocks.netherCreep), player, world, 5, 63, 0, 1, 0.5F, 1F, 0.5F);
		assertSame(ModBlocks.netherCreep, at(5, 64, 0));

		EntityCow cow = new EntityCow(world);
		// A touch resets a cow's field_70143_R from 3 to 0, but leaves an EntityNetherSheep's at
		// 3.
		cow.field_70143_R = 3;
		ModBlocks.netherCreep.func_149670_a(world, 0, 64, 0, cow);
		assertEquals(0, cow.field_70143_R);
		EntityNetherSheep sheep = new EntityNetherSheep(world);
		sheep.field_70143_R = 3;
		ModBlocks.netherCreep.func_149670_a(world, 0, 64, 0, sheep);
		assertEquals(3, sheep.field_70143_R);

		// Breaking with drops enabled leaves no creep item in the world.
		world.func_147480_a(0, 64, 0, true);
		assertEquals(0, dropped(Item.func_150898_a(ModBlocks.netherCreep)), "only shears take it");
	}

	@Test
	void netherGrassPushesByTheMoonButNotSneakingPlayersOrYoungGrowth() {
		// With no time set, the cow is pushed to non-negative field_70159_w and field_70179_y with
		// a positive sum. Four days later both signs flip.
		put(ModBlocks.netherGrass, 0, Blocks.field_150348_b, 0, 0);
		EntityCow cow = new EntityCow(world);
		ModBlocks.netherGrass.func_149670_a(world, 0, 64, 0, cow);
		assertTrue(cow.field_70159_w >= 0 && cow.field_70179_y >= 0 && cow.field_70159_w + cow.field_70179_y > 0, "full moon: south-east");
		world.setTime(4 * 24000);
		cow = new EntityCow(world);
		ModBlocks.netherGrass.func_149670_a(world, 0, 64, 0, cow);
		assertTrue(cow.field_70159_w <= 0 && cow.field_70179_y <= 0 && cow.field_70159_w + cow.field_70179_y < 0, "new moon: north-west");

		// A sneaking player gets no push, and neither does a cow on netherGrassGrowing at meta 1.
		player.setSneaking(true);
		ModBlocks.netherGrass.func_149670_a(world, 0, 64, 0, player);
		assertEquals(0, player.field_70159_w);
		put(ModBlocks.netherGrassGrowing, 1, Blocks.field_150348_b, 2, 0);
		cow = new EntityCow(world);
		ModBlocks.netherGrassGrowing.func_149670_a(world, 2, 64, 0, cow);
		assertEquals(0, cow.field_70159_w);
	}

	@Test
	void growingNetherGrassDriesTheOverworldSpreadsInShadeAndMatures() {
		// The row at y 80 shades every column from x -5 to 5, giving the growing grass the shade
		// it spreads in.
		for (int x = -5; x <= 5; x++) world.func_147449_b(x, 80, 0, Blocks.field_150348_b);
		// On field_150349_c in the overworld, the first tick turns the ground to desiccatedSoil
		// and raises the meta from 0 to 1.
		put(ModBlocks.netherGrassGrowing, 0, Blocks.field_150349_c, 0, 0);
		world.func_147449_b(3, 63, 0, Blocks.field_150348_b);
		ModBlocks.netherGrassGrowing.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.desiccatedSoil, at(0, 63, 0));
		assertEquals(1, meta(0, 64, 0));
		// The world's field_73012_v is swapped between ticks while the Rolls passed to the tick
		// stays pass. With gaussian 1 the grass spreads to x 3; with fail it matures into
		// netherGrass.
		world.field_73012_v = new Rolls(0).gaussians(1, 0, 0);
		ModBlocks.netherGrassGrowing.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.netherGrassGrowing, at(3, 64, 0));

		world.field_73012_v = Rolls.fail();
		ModBlocks.netherGrassGrowing.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.netherGrass, at(0, 64, 0));
		// The grass at x 3 is set to meta 2; with every roll passing, the next tick turns it into
		// burningBlossom.
		world.func_72921_c(3, 64, 0, 2, 2);
		world.field_73012_v = Rolls.pass();
		ModBlocks.netherGrassGrowing.func_149674_a(world, 3, 64, 0, Rolls.pass());
		assertSame(ModBlocks.burningBlossom, at(3, 64, 0), "one in 160");

		// Grass planted on netherSoil leaves its soil as it is, and shearing it gives a root
		// first.
		put(ModBlocks.netherGrassGrowing, 1, ModBlocks.netherSoil, -3, 0);
		ModBlocks.netherGrassGrowing.func_149674_a(world, -3, 64, 0, Rolls.pass());
		assertSame(ModBlocks.netherSoil, at(-3, 63, 0), "planted grass leaves its soil");
		assertSame(ModItems.netherGrassRoot, ((NetherGrassGrowing) ModBlocks.netherGrassGrowing).onSheared(null, world, -3, 64, 0, 0).get(0).func_77973_b());
	}

	@Test
	void hybridGrassRestoresDirtAndSandAndMaturesIntoHybridGrass() {
		// With the world's rolls failing, a tick still turns field_150424_aL into field_150346_d
		// and field_150425_aM into field_150354_m. It leaves netherGrowth alone when
		// field_150353_l lies beside it.
		world.field_73012_v = Rolls.fail();
		put(ModBlocks.hybridGrassGrowing, 0, Blocks.field_150424_aL, 0, 0);
		ModBlocks.hybridGrassGrowing.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(Blocks.field_150346_d, at(0, 63, 0));
		put(ModBlocks.hybridGrassGrowing, 0, Blocks.field_150425_aM, 2, 0);
		ModBlocks.hybridGrassGrowing.func_149674_a(world, 2, 64, 0, Rolls.pass());
		assertSame(Blocks.field_150354_m, at(2, 63, 0));
		put(ModBlocks.hybridGrassGrowing, 0, ModBlocks.netherGrowth, 4, 0);
		world.func_147449_b(5, 63, 0, Blocks.field_150353_l);
		ModBlocks.hybridGrassGrowing.func_149674_a(world, 4, 64, 0, Rolls.pass());
		assertSame(ModBlocks.netherGrowth, at(4, 63, 0), "lava beside the soil keeps it");

		// At meta 2 a tick matures the growing hybrid grass. The one still at x 2 is sheared
		// through the NetherGrassGrowing cast and yields hybridGrassRoot.
		world.func_72921_c(0, 64, 0, 2, 2);
		ModBlocks.hybridGrassGrowing.func_149674_a(world, 0, 64, 0, Rolls.pass());
		assertSame(ModBlocks.hybridGrass, at(0, 64, 0));
		assertSame(ModItems.hybridGrassRoot, ((NetherGrassGrowing) ModBlocks.hybridGrassGrowing).onSheared(null, world, 2, 64, 0, 0).get(0).func_77973_b());
	}
}
