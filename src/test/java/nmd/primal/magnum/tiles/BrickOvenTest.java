/*
 * Runs a pitted brick oven the way a hopper would: items enter only through slots that
 * func_94128_d lists for a side and that func_102007_a accepts, and then the world is ticked.
 * place rebuilds the world before each test with an unlit oven at 0,64,0 and keeps its tile
 * entity. The tests cover baking time, the block switching between off and on while the tile stays
 * the same object, two-input versus one-input recipes, and an oven boxed in on all six sides.
 */
package nmd.primal.magnum.tiles;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** A pitted oven fed through its sided inventory, as a hopper does, bakes and lights up. */
class BrickOvenTest {
	World world;
	TileBrickOven oven;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void place() {
		world = new World();
		world.func_147449_b(0, 64, 0, ModBlocks.pittedOvenOff);
		oven = (TileBrickOven) world.func_147438_o(0, 64, 0);
	}

	/** Puts the stack into the first slot the side reaches that takes it. */
	boolean feed(int side, ItemStack stack) {
		// The first empty slot in the side's order that accepts the stack wins. Occupied slots are
		// skipped, not merged, so after three bricks a fourth finds no room.
		for (int slot : oven.func_94128_d(side))
			if (oven.func_70301_a(slot) == null && oven.func_102007_a(slot, stack, side)) {
				oven.func_70299_a(slot, stack);
				return true;
			}
		return false;
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++) world.tick();
	}

	@Test
	void threeRawBricksBakeInTwoHundredTicksWhileTheOvenBurns() {
		// Coal goes in from side 4, raw bricks from side 1.
		assertTrue(feed(4, new ItemStack(Items.field_151044_h)));
		for (int i = 0; i < 3; i++) assertTrue(feed(1, new ItemStack(ModItems.pittedBrickRaw)));
		assertFalse(feed(1, new ItemStack(ModItems.pittedBrickRaw)), "only three input slots");
		// Baking takes 200 ticks: after 199 the oven block is lit but slot 5 is still empty, and
		// tick 200 puts 3 bricks there and empties input slot 1.
		ticks(199);
		assertSame(ModBlocks.pittedOvenOn, world.func_147439_a(0, 64, 0));
		assertSame(oven, world.func_147438_o(0, 64, 0), "the tile survives the swap");
		assertNull(oven.func_70301_a(5));
		ticks(1);
		ItemStack out = oven.func_70301_a(5);
		assertSame(ModItems.pittedBrick, out.func_77973_b());
		assertEquals(3, out.field_77994_a);
		assertNull(oven.func_70301_a(1));
		// Side 0 reaches slots 5 and 6, the slots the outputs land in.
		assertArrayEquals(new int[] {5, 6}, oven.func_94128_d(0));
		// After 1600 more ticks the single coal is spent and the block is back to pittedOvenOff.
		ticks(1600);
		assertSame(ModBlocks.pittedOvenOff, world.func_147439_a(0, 64, 0), "goes out when the coal is spent");
	}

	@Test
	void twoInputsUseTheTwoSlotTableOneTheFurnaceAndASurroundedOvenIdles() {
		// Slot 6 already holds something, yet the bake below still lands in slot 5.
		oven.func_70299_a(6, new ItemStack(Items.field_151055_y)); // a second output already waits
		feed(4, new ItemStack(Items.field_151044_h, 2));
		// Two inputs together select the two-slot recipe: field_151078_bh with salt rock gives
		// fleshCured and empties slot 2, the second input.
		feed(1, new ItemStack(Items.field_151078_bh));
		feed(1, new ItemStack(ModItems.saltRock));
		ticks(200);
		assertSame(ModItems.fleshCured, oven.func_70301_a(5).func_77973_b());
		assertNull(oven.func_70301_a(2));

		oven.func_70299_a(5, null);
		feed(1, new ItemStack(ModItems.valusMash));
		ticks(200);
		assertSame(ModItems.valusBread, oven.func_70301_a(5).func_77973_b(), "one input: the furnace recipe");

		// Stone on all six neighbours of the oven.
		for (int[] d : new int[][] {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}})
			world.func_147449_b(d[0], 64 + d[1], d[2], Blocks.field_150348_b);
		feed(1, new ItemStack(ModItems.valusMash));
		ticks(400);
		// After 400 ticks the mash is still in slot 1, and slot 5 still holds only the 1 bread
		// from before.
		assertNotNull(oven.func_70301_a(1), "a surrounded oven never bakes");
		assertEquals(1, oven.func_70301_a(5).field_77994_a);
	}
}
