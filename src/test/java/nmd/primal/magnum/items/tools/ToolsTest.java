/*
 * Exercises the mod's tools through direct calls on their Item objects: hoe tilling, dig speeds
 * per block, harvest levels and checks, repair materials, sharp bone hits, and the work blade and
 * mallets. Before each test, setUp builds a new world with a server player added to it, so block
 * changes from one test never reach another. The till and speed helpers reduce each check to one
 * call on a fresh stack. Wear is read from func_77960_j, which starts at 0 on each new stack.
 */
package nmd.primal.magnum.items.tools;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Tools and weapons: hoe tilling, dig speeds, harvest levels, repairs, sharp bones, work blade and mallet. */
class ToolsTest {
	World world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		player = new EntityPlayerMP(world, "Tester");
		world.func_72838_d(player);
	}

	/** Uses the tool on a freshly placed block from the given side; what the block became. */
	Block till(Item tool, Block block, int side, boolean covered) {
		// The target is always at 0,64,0. The block above is stone when covered and air otherwise,
		// and that block decides the "not under a block" case. The hit point 0.5,1,0.5 is the
		// centre of the top face.
		world.func_147465_d(0, 64, 0, block, 0, 2);
		world.func_147465_d(0, 65, 0, covered ? Blocks.field_150348_b : Blocks.field_150350_a, 0, 2);
		ItemStack stack = new ItemStack(tool);
		boolean used = tool.func_77648_a(stack, player, world, 0, 64, 0, side, 0.5F, 1, 0.5F);
		// Success and wear must agree: a till that succeeds leaves damage 1, and a refused one
		// leaves the fresh stack at 0. A hoe that returns true without wear, or wears on failure,
		// fails here.
		assertEquals(used, stack.func_77960_j() == 1, "a till costs one use");
		return world.func_147439_a(0, 64, 0);
	}

	@Test
	void hoesTillGrassDirtAndNetherEarthFromAboveOnly() {
		assertSame(Blocks.field_150458_ak, till(ModItems.vanadiumHoe, Blocks.field_150349_c, 1, false));
		assertSame(Blocks.field_150458_ak, till(ModItems.obsidianHoe, Blocks.field_150346_d, 2, false));
		assertSame(Blocks.field_150458_ak, till(ModItems.obsidianHoe, ModBlocks.netherEarth, 1, false));
		assertSame(Blocks.field_150349_c, till(ModItems.obsidianHoe, Blocks.field_150349_c, 0, false), "not from below");
		assertSame(Blocks.field_150349_c, till(ModItems.obsidianHoe, Blocks.field_150349_c, 1, true), "not under a block");
		// Stone is not tillable, so it stays stone even with a hoe from above.
		assertSame(Blocks.field_150348_b, till(ModItems.obsidianHoe, Blocks.field_150348_b, 1, false));
		assertSame(Blocks.field_150349_c, till(ModItems.vanadiumShovel, Blocks.field_150349_c, 1, false), "only hoes till");
		// With allowEdit off on field_71075_bZ, even a valid grass till from above is refused and
		// costs nothing.
		player.field_71075_bZ.allowEdit = false;
		assertSame(Blocks.field_150349_c, till(ModItems.vanadiumHoe, Blocks.field_150349_c, 1, false));
	}

	float speed(Item tool, Block block) {
		// A fresh stack and metadata 0, so the result depends only on the tool and the block.
		return tool.getDigSpeed(new ItemStack(tool), block, 0);
	}

	@Test
	void digSpeedsHarvestLevelsAndRepairsFollowTheToolType() {
		// A vanadium tool gives 12 on blocks it suits and the default 1 elsewhere. The obsidian
		// shovel gives 7 on nether clay because the clay names shovel as its tool. A tool sword
		// gives 12 even on stone.
		assertEquals(12, speed(ModItems.vanadiumShovel, Blocks.field_150346_d), "vanadium digs at 12");
		assertEquals(7, speed(ModItems.obsidianShovel, ModBlocks.netherClay), "harvest tool shovel");
		assertEquals(1, speed(ModItems.vanadiumShovel, Blocks.field_150348_b));
		assertEquals(12, speed(ModItems.vanadiumAxe, Blocks.field_150364_r));
		assertEquals(1, speed(ModItems.vanadiumAxe, Blocks.field_150346_d));
		assertEquals(12, speed(ModItems.vanadiumHoe, Blocks.field_150329_H), "plants");
		assertEquals(12, speed(ModItems.vanadiumSword, Blocks.field_150348_b), "a tool sword digs all alike");

		ItemStack shovel = new ItemStack(ModItems.vanadiumShovel);
		// The level is 6 only for the tool's own class. Any other class name, or null, gives -1.
		assertEquals(6, ModItems.vanadiumShovel.getHarvestLevel(shovel, "shovel"));
		assertEquals(-1, ModItems.vanadiumShovel.getHarvestLevel(shovel, "pickaxe"));
		assertEquals(-1, ModItems.vanadiumHoe.getHarvestLevel(new ItemStack(ModItems.vanadiumHoe), null));
		// Shovels accept ModBlocks.ashLayer and Blocks.field_150431_aC; the axe refuses the
		// latter.
		assertTrue(ModItems.vanadiumShovel.func_150897_b(ModBlocks.ashLayer));
		assertTrue(ModItems.obsidianShovel.func_150897_b(Blocks.field_150431_aC));
		assertFalse(ModItems.vanadiumAxe.func_150897_b(Blocks.field_150431_aC));

		// Every check passes the shovel stack as the tool, so only the second stack decides the
		// outcome. Vanadium tools take the hot bar but not the cold one. The obsidian hoe takes an
		// obsidian plate but not Items.field_151042_j.
		assertTrue(ModItems.vanadiumAxe.func_82789_a(shovel, new ItemStack(ModItems.vanadiumBarHot)));
		assertFalse(ModItems.vanadiumAxe.func_82789_a(shovel, new ItemStack(ModItems.vanadiumBar)));
		assertTrue(ModItems.vanadiumPickaxe.func_82789_a(shovel, new ItemStack(ModItems.vanadiumBarHot)));
		assertTrue(ModItems.obsidianHoe.func_82789_a(shovel, new ItemStack(ModItems.obsidianPlate)));
		assertFalse(ModItems.obsidianHoe.func_82789_a(shovel, new ItemStack(Items.field_151042_j)));
	}

	@Test
	void sharpBonesPoisonBlindOrConfuseFor12Seconds() {
		// Parallel arrays: bones[i] must apply effects[i].
		Item[] bones = { ModItems.sharpBonePoison, ModItems.sharpBoneBlind, ModItems.sharpBoneConfusion };
		Potion[] effects = { Potion.field_76436_u, Potion.field_76440_q, Potion.field_76431_k };
		for (int i = 0; i < 3; i++) {
			EntityZombie zombie = new EntityZombie(world);
			ItemStack bone = new ItemStack(bones[i]);
			assertTrue(bones[i].func_77644_a(bone, zombie, player));
			PotionEffect effect = zombie.func_70660_b(effects[i]);
			// 240 ticks is the 12 seconds of the test name, at 20 ticks a second, with
			// func_76458_c at 0.
			assertEquals(240, effect.getDuration());
			assertEquals(0, effect.func_76458_c());
			// A fresh zombie each pass, so a single active effect shows the bone adds nothing
			// beyond its own. Damage 1 on a fresh bone means one hit costs one use.
			assertEquals(1, zombie.func_70651_bq().size(), "one effect each");
			assertEquals(1, bone.func_77960_j());
		}
	}

	@Test
	void workBladeShearsAndMalletBreaksBrittleBlocks() {
		ItemStack blade = new ItemStack(ModItems.workBlade);
		world.func_147465_d(0, 64, 0, Blocks.field_150362_t, 0, 2);
		// On leaves the blade reports success and takes no wear. Nether clay at the same spot then
		// costs 2, the wear a sword takes on a block.
		assertTrue(ModItems.workBlade.func_150894_a(blade, world, Blocks.field_150362_t, 0, 64, 0, player));
		assertEquals(0, blade.func_77960_j(), "leaves are sheared without wear");
		world.func_147465_d(0, 64, 0, ModBlocks.netherClay, 0, 2);
		ModItems.workBlade.func_150894_a(blade, world, ModBlocks.netherClay, 0, 64, 0, player);
		assertEquals(2, blade.func_77960_j(), "clay wears it as a sword");
		assertEquals(15, speed(ModItems.workBlade, Blocks.field_150362_t));
		assertEquals(15, speed(ModItems.workBlade, Blocks.field_150321_G));
		assertEquals(5, speed(ModItems.workBlade, Blocks.field_150325_L));
		assertTrue(ModItems.workBlade.func_150897_b(Blocks.field_150488_af));

		// Mallet speeds range from 120 on a spider egg down to the default 1 on stone.
		// field_150325_L sits between them at 1.5.
		assertEquals(120, speed(ModItems.malletIron, ModBlocks.spiderEgg));
		assertEquals(15, speed(ModItems.malletStone, Blocks.field_150359_w));
		assertEquals(15, speed(ModItems.malletStone, Blocks.field_150426_aN));
		assertEquals(1.5F, speed(ModItems.malletStone, Blocks.field_150325_L));
		assertEquals(1, speed(ModItems.malletStone, Blocks.field_150348_b));
	}
}
