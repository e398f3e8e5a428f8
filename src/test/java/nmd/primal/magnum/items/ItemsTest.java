/*
 * Tests the mod's items in two ways: by calling their use method directly, and by dropping item
 * entities into a ticking World and checking stack sizes, damage, placed blocks and spawned entity
 * kinds. setUp puts Blocks.field_150348_b at (0,63,0) and creates a player, and every use()
 * targets that cell, so side 1 acts on (0,64,0), side 5 on (1,63,0) and side 4 on (-1,63,0). drop
 * and tickUntil work as a pair: items land at (0.5,64,0.5), and the world is ticked until an
 * entity of the wanted item appears.
 */
package nmd.primal.magnum.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.entities.living.EntityNetherSheep;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Salt, the vanadium heat cycle, the lighter, the sinuous net, spawn eggs and fire-proof drops. */
class ItemsTest {
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		world.func_147465_d(0, 63, 0, Blocks.field_150348_b, 0, 3);
		player = new EntityPlayer(world);
	}

	/**
	 * Adds the entity to loadedEntities so world.tick moves it. The returned reference lets a test
	 * read the entity's stack even after that stack has been consumed.
	 */
	EntityItem drop(Item item, int size) {
		EntityItem entity = new EntityItem(world, 0.5, 64, 0.5, new ItemStack(item, size));
		world.func_72838_d(entity);
		return entity;
	}

	/** Ticks the world until an item entity of the given item lies in it; the ticks taken, or -1. Nothing despawns meanwhile. */
	int tickUntil(Item item, int max) {
		// Counting starts at 1, so a match on the first tick returns 1 and callers can test > 0.
		for (int t = 1; t <= max; t++) {
			world.tick();
			for (Entity e : world.loadedEntities) {
				// Entities flagged field_70128_L are not counted.
				if (e instanceof EntityItem i && !i.field_70128_L && i.func_92059_d().func_77973_b() == item) return t;
				// Only item entities visited before the match have their age reset; a return skips
				// any that come later in the list on that tick.
				if (e instanceof EntityItem i) i.age = 0;
			}
		}
		return -1;
	}

	boolean use(ItemStack stack, int side) {
		// The hit point is (0.5, 1, 0.5) on the block at (0,63,0), and side picks which neighbour
		// is affected.
		return stack.func_77973_b().func_77648_a(stack, player, world, 0, 63, 0, side, 0.5F, 1F, 0.5F);
	}

	@Test
	void saltInWaterWithMoreSaltOrRedstoneFormsCrystals() {
		ItemStack salt = new ItemStack(ModItems.saltRock, 3);
		// One use takes the stack from 3 to 2. After field_75098_d is set on the player's
		// capabilities, the next use leaves it at 2.
		use(salt, 1);
		assertEquals(2, salt.field_77994_a, "a use spends one salt");
		player.field_71075_bZ.field_75098_d = true;
		use(salt, 1);
		assertEquals(2, salt.field_77994_a, "but not in creative");

		world.func_147465_d(0, 64, 0, Blocks.field_150355_j, 0, 3);
		EntityItem single = drop(ModItems.saltFire, 1);
		// A lone saltFire sitting in the field_150355_j cell forms no saltFireCrystal within 20000
		// ticks.
		assertEquals(-1, tickUntil(ModItems.saltFireCrystal, 20000), "a single salt alone forms nothing");
		drop(Items.field_151137_ax, 1);
		// Adding Items.field_151137_ax makes a redstoneCrystal, and the earlier saltFire stack,
		// still held as single, ends at size 0.
		assertTrue(tickUntil(ModItems.redstoneCrystal, 100000) > 0, "salt and redstone form a redstone crystal");
		assertEquals(0, single.func_92059_d().field_77994_a);

		EntityItem pair = drop(ModItems.saltRock, 2);
		assertTrue(tickUntil(ModItems.saltRockCrystal, 100000) > 0);
		// A stack of two saltRock needs nothing else, and both items in it are used up.
		assertEquals(0, pair.func_92059_d().field_77994_a, "both salts of the stack are used");
		// Clearing (0,64,0) removes the liquid, after which two saltVoid form nothing.
		world.func_147468_f(0, 64, 0);
		drop(ModItems.saltVoid, 2);
		assertEquals(-1, tickUntil(ModItems.saltVoidCrystal, 20000), "out of water nothing forms");
	}

	@Test
	void vanadiumHeatsOnTheHearthAndCoolsOffItOrInAWetHand() {
		// The block under the drop point is swapped for hearthStone, so both drops rest on it.
		world.func_147465_d(0, 63, 0, ModBlocks.hearthStone, 0, 3);
		EntityItem bar = drop(ModItems.vanadiumBar, 1);
		EntityItem sword = drop(ModItems.vanadiumSwordCold, 1);
		// Damage 7 on the cold sword must carry over to the hot sword.
		sword.func_92059_d().func_77964_b(7);
		int t = tickUntil(ModItems.vanadiumBarHot, 60000);
		assertTrue(t > 0, "a cold bar on the hearth heats up");
		// The cold bar entity itself is flagged, so heating replaces it with a new entity.
		assertTrue(bar.field_70128_L);
		assertTrue(tickUntil(ModItems.vanadiumSwordHot, 60000) > 0);
		for (Entity e : world.loadedEntities)
			if (e instanceof EntityItem i && i.func_92059_d().func_77973_b() == ModItems.vanadiumSwordHot)
				assertEquals(7, i.func_92059_d().func_77960_j(), "the sword keeps its wear");
		for (int i = 0; i < 2000; i++) world.tick();
		// After 2000 more ticks, one further tick still finds no cold vanadiumBar.
		assertEquals(-1, tickUntil(ModItems.vanadiumBar, 1), "hot items stay hot on the hearth");

		// Putting Blocks.field_150348_b back under the items lets them cool: the bar within 2000
		// ticks and the sword within 20000.
		world.func_147465_d(0, 63, 0, Blocks.field_150348_b, 0, 3);
		assertTrue(tickUntil(ModItems.vanadiumBar, 2000) > 0, "off the hearth the bar cools");
		assertTrue(tickUntil(ModItems.vanadiumSwordCold, 20000) > 0, "and the sword too");

		player.field_71071_by.mainInventory[3] = new ItemStack(ModItems.vanadiumBarHot);
		player.setPosition(0.5, 64, 0.5);
		world.func_147465_d(0, 64, 0, Blocks.field_150355_j, 0, 3);
		// The hot bar in slot 3 is updated while the player stands in the field_150355_j cell at
		// (0,64,0), and one call turns it back into vanadiumBar.
		ModItems.vanadiumBarHot.func_77663_a(player.field_71071_by.mainInventory[3], world, player, 3, false);
		assertSame(ModItems.vanadiumBar, player.field_71071_by.mainInventory[3].func_77973_b(), "a wet player's bar cools at once");
	}

	@Test
	void lighterPlacesFireOnTheClickedSideAndLasts24Uses() {
		ItemStack lighter = new ItemStack(ModItems.searingLaceLighter);
		assertTrue(use(lighter, 1));
		assertSame(Blocks.field_150480_ab, world.func_147439_a(0, 64, 0));
		assertTrue(use(lighter, 5));
		assertSame(Blocks.field_150480_ab, world.func_147439_a(1, 63, 0));
		// With allowEdit false the side-4 use is refused and (-1,63,0) stays empty. The damage
		// stays at 2, one for each of the two earlier uses.
		player.field_71075_bZ.allowEdit = false;
		assertFalse(use(lighter, 4));
		assertSame(Blocks.field_150350_a, world.func_147439_a(-1, 63, 0));
		assertEquals(2, lighter.func_77960_j(), "a refused use costs nothing");
		player.field_71075_bZ.allowEdit = true;
		// i runs from 2 to 24, which is 23 more uses and 25 successful ones in all; a stack size
		// of 0 afterwards means the last use broke the lighter.
		for (int i = 2; i < 25; i++) use(lighter, 1);
		assertEquals(0, lighter.field_77994_a, "the 25th use breaks it");
	}

	@Test
	void sneakingNetCapturesIgnisFatuusOnly() {
		ItemStack net = new ItemStack(ModItems.sinuousNet);
		player.field_71071_by.mainInventory[0] = net;
		// The net sits in slot 0, and field_70461_c is set to 0 to match it.
		player.field_71071_by.field_70461_c = 0;
		world.func_147465_d(0, 64, 0, ModBlocks.ignisFatuus, 0, 3);
		use(net, 1);
		assertSame(ModBlocks.ignisFatuus, world.func_147439_a(0, 64, 0), "not without sneaking");
		player.setSneaking(true);
		// A sneaking use on side 0 catches nothing and adds no damage, while side 1 removes
		// ignisFatuus and adds one point out of a maximum of 32.
		use(net, 0);
		assertEquals(0, net.func_77960_j(), "nothing taken, no wear");
		use(net, 1);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertEquals(1, net.func_77960_j());
		assertEquals(32, net.func_77958_k());
		assertTrue(player.field_71071_by.func_146028_b(Item.func_150898_a(ModBlocks.ignisFatuus)), "the player holds the caught block");
	}

	@Test
	void everySpawnEggSpawnsItsOwnCreatureBesideTheClickedFace() {
		Set<Class<?>> kinds = new HashSet<>();
		// Sixteen names; each egg is looked up in the MagnumOpus registry as spawnEgg followed by
		// the name.
		String[] eggs = { "SteppeWolf", "HordeSpider", "NetherSheep", "HungryPigman", "Wraith", "Ghost", "DevilFish", "RedDwarf",
				"NetherDwarf", "NetherCreeper", "ShadowGhast", "InfestationHybrid", "InfestedChicken", "InfestedSheep", "InfestedPig", "InfestedCow" };
		for (String name : eggs) {
			Item egg = GameRegistry.findItem("MagnumOpus", "spawnEgg" + name);
			assertNotNull(egg, name);
			int before = world.loadedEntities.size();
			ItemStack stack = new ItemStack(egg, 2);
			// From a stack of 2, each use spends one egg and adds exactly one entity. That entity
			// sits at index before in loadedEntities, at x 0.5 and y 64.
			assertTrue(use(stack, 1));
			assertEquals(1, stack.field_77994_a);
			assertEquals(before + 1, world.loadedEntities.size(), name);
			Entity spawned = world.loadedEntities.get(before);
			assertEquals(0.5, spawned.field_70165_t);
			assertEquals(64, spawned.field_70163_u);
			kinds.add(spawned.getClass());
		}
		// The set holds classes, so a size of 16 means no two eggs spawn the same class.
		assertEquals(16, kinds.size(), "sixteen different creatures");

		ItemStack named = new ItemStack(GameRegistry.findItem("MagnumOpus", "spawnEggNetherSheep")).setStackDisplayName("Dolly");
		// In creative mode the egg count stays at 1. Side 4 puts the sheep at x -0.5, and the
		// stack's display name becomes the creature's name.
		player.field_71075_bZ.field_75098_d = true;
		use(named, 4);
		Entity sheep = world.loadedEntities.get(world.loadedEntities.size() - 1);
		assertInstanceOf(EntityNetherSheep.class, sheep);
		assertEquals(-0.5, sheep.field_70165_t);
		assertEquals("Dolly", ((EntityLiving) sheep).func_94057_bL());
		assertEquals(1, named.field_77994_a, "creative keeps the egg");
	}

	@Test
	void fireProofItemsDropAsFireProofEntitiesThatLastLonger() {
		EntityItem plain = drop(Items.field_151137_ax, 1);
		drop(ModItems.silverIngot, 1);
		Entity ingot = world.loadedEntities.get(world.loadedEntities.size() - 1);
		assertInstanceOf(EntityFireProofItem.class, ingot);
		// The silverIngot drop is an EntityFireProofItem with lifespan 12000, against 6000 for the
		// plain item.
		assertEquals(12000, ((EntityItem) ingot).lifespan);
		assertEquals(6000, plain.lifespan);
		// Both damage sources are refused, and the entity stays alive afterwards.
		assertFalse(ingot.func_70097_a(DamageSource.field_76372_a, 4));
		assertFalse(ingot.func_70097_a(DamageSource.field_76371_c, 4));
		assertFalse(ingot.field_70128_L, "fire and lava leave it whole");
		// Damage of 10 from DamageSource.field_76367_g kills it.
		ingot.func_70097_a(DamageSource.field_76367_g, 10);
		assertTrue(ingot.field_70128_L, "a cactus still destroys it");
	}
}
