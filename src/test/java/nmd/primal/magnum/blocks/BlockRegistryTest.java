/*
 * Checks that block items place their blocks and that part blocks register shaped recipes, after
 * Host.start runs the mod's start once for the class. Placing a block item on a block's top face
 * should put the block one above it, use the stack's damage as metadata and spend one item. For
 * recipes, craft fills a 3 by 3 grid row by row from nine cells and asks CraftingManager for a
 * match. assertCrafts then checks the match's item and stack size.
 */
package nmd.primal.magnum.blocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** 1.7.10 blocks as the start builds them, and the recipes the part blocks register for themselves. */
class BlockRegistryTest {

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void blockItemsPlaceTheirBlocksWithTheStackDamageAsMetadata() {
		World world = new World();
		EntityPlayer player = new EntityPlayer(world);
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		world.func_147449_b(2, 63, 0, Blocks.field_150348_b);
		ItemStack sarsen = new ItemStack(ModBlocks.sarsenStone, 2, 3);
		// Side 1 with hit y 1.0 targets the top of the block at 0, 63, 0, so the block should
		// appear at 0, 64, 0. A stack of 2 with damage 3 should leave meta 3 there and a stack of
		// 1.
		assertTrue(sarsen.func_77973_b().func_77648_a(sarsen, player, world, 0, 63, 0, 1, 0.5F, 1.0F, 0.5F));
		assertSame(ModBlocks.sarsenStone, world.func_147439_a(0, 64, 0));
		assertEquals(3, world.func_72805_g(0, 64, 0));
		assertEquals(1, sarsen.field_77994_a);
		// A part built from a block made earlier in the start.
		ItemStack stair = new ItemStack(ModBlocks.limeStoneStair);
		assertTrue(stair.func_77973_b().func_77648_a(stair, player, world, 2, 63, 0, 1, 0.5F, 1.0F, 0.5F));
		assertSame(ModBlocks.limeStoneStair, world.func_147439_a(2, 64, 0));
	}

	@Test
	void partBlocksCraftFromTheirSourceBlocks() {
		ItemStack rack = new ItemStack(Blocks.field_150424_aL), thin = new ItemStack(ModBlocks.thinSlabNetherrack);
		// Cells are listed row by row: index 0 is the top left, 3 to 5 the middle row and 6 to 8
		// the bottom row. So the slab recipe below is three rack stacks across the middle row,
		// giving 6.
		assertCrafts(ModBlocks.netherrackButton, 1, rack, null, null, null, null, null, null, null, null);
		assertCrafts(ModBlocks.slabNetherrack, 6, null, null, null, rack, rack, rack, null, null, null);
		assertCrafts(ModBlocks.thinSlabNetherrack, 2, new ItemStack(ModBlocks.slabNetherrack), null, null, null, null, null, null, null, null);
		assertCrafts(ModBlocks.trapDoorNetherrack, 2, thin, thin, thin, thin, thin, thin, null, null, null);
		ItemStack sarsen = new ItemStack(ModBlocks.thinSlabSarsen);
		// Thin sarsen slabs sit in the top and bottom middle cells (indices 1 and 7), with iron
		// mesh in the centre (index 4).
		assertCrafts(ModBlocks.smokeGrateSarsen, 2, null, sarsen, null, null, new ItemStack(ModItems.ironMesh), null, null, sarsen, null);
		// A grid of nine nulls must match no recipe, so the manager returns null rather than some
		// output.
		assertNull(craft(new ItemStack[9]));
	}

	/**
	 * block is typed Object and cast to Block only for the item lookup. A missing match fails
	 * first, with the block's string as the message.
	 */
	private static void assertCrafts(Object block, int count, ItemStack... cells) {
		ItemStack out = craft(cells);
		assertNotNull(out, String.valueOf(block));
		assertSame(Item.func_150898_a((net.minecraft.block.Block) block), out.func_77973_b());
		assertEquals(count, out.field_77994_a);
	}

	private static ItemStack craft(ItemStack... cells) {
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		// cells must have at least nine entries; a shorter array throws
		// ArrayIndexOutOfBoundsException before any matching.
		for (int i = 0; i < 9; i++) grid.func_70299_a(i, cells[i]);
		// A fresh World is handed to the match, so no state from an earlier test's world can
		// affect it.
		return CraftingManager.func_77594_a().func_82787_a(grid, new World());
	}
}
