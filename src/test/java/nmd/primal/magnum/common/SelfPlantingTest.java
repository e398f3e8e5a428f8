/*
 * Checks that an item entity whose age is one tick short of its lifespan dies on the next world
 * tick. What it leaves above its ground block must be the planted block or nothing. All cases
 * share one World and use separate x columns, two apart, so earlier placements do not interfere.
 */
package nmd.primal.magnum.common;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** A sapling item that lies until it despawns plants itself where it can stand. */
class SelfPlantingTest {
	/**
	 * Shared by every case in this test method. JUnit makes a new instance per test method by
	 * default, so nothing carries over between methods.
	 */
	World world = new World();

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	/** Drops the stack on the ground at x, z and lets it lie out its life. */
	Block expire(ItemStack stack, Block ground, int x) {
		world.func_147449_b(x, 63, 0, ground);
		EntityItem item = new EntityItem(world, x + 0.5, 64, 0.5, stack);
		world.func_72838_d(item);
		// One tick short of the lifespan, so the single tick below ends its life.
		item.age = item.lifespan - 1;
		world.tick();
		// The entity must be dead after that one tick, whether or not anything was planted.
		assertTrue(item.field_70128_L);
		// Returns the block directly above the ground, where a planted block would stand.
		return world.func_147439_a(x, 64, 0);
	}

	@Test
	void despawningSaplingsPlantThemselvesWhereTheyCanGrow() {
		assertSame(ModBlocks.ironwoodSapling, expire(new ItemStack(ModBlocks.ironwoodSapling, 4), Blocks.field_150349_c, 0));
		assertSame(Blocks.field_150345_g, expire(new ItemStack(Blocks.field_150345_g, 1, 2), Blocks.field_150346_d, 2));
		// Damage 2 on the stack must carry into the placed block's metadata.
		assertEquals(2, world.func_72805_g(2, 64, 0), "the sapling's kind");
		assertSame(ModBlocks.netherBloom, expire(new ItemStack(ModBlocks.netherBloom), Blocks.field_150348_b, 4));
		assertSame(ModBlocks.netherPalmSprout, expire(new ItemStack(ModBlocks.netherPalmSprout), ModBlocks.netherSoil, 6));

		// The three cases below expect air: a sapling on ground it cannot use, or an item that is
		// not a sapling.
		assertSame(Blocks.field_150350_a, expire(new ItemStack(ModBlocks.ironwoodSapling), Blocks.field_150348_b, 8), "not on stone");
		assertSame(Blocks.field_150350_a, expire(new ItemStack(ModBlocks.netherPalmSprout), Blocks.field_150349_c, 10));
		assertSame(Blocks.field_150350_a, expire(new ItemStack(ModBlocks.maizStalk), Blocks.field_150458_ak, 12), "not a sapling");
	}
}
