/*
 * Right-clicks a work table so the player's open screen becomes its ContainerWorkTable, fills four
 * matrix slots through the container and takes the crafted result. It then reopens GUI id 5
 * through the network registry to show that the matrix is kept on the table's tile entity rather
 * than in the container. Container slot 0 is the result and the matrix slots follow it.
 */
package nmd.primal.magnum.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.tiles.TileWorkTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The work table's screen (GUI 5), opened by a right-click, crafting through the crafting manager. */
class WorkTableGuiTest {

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void rightClickOpensTheTableWhoseMatrixCraftsAndStaysOnTheTable() {
		World world = new World();
		world.func_147449_b(0, 64, 0, ModBlocks.workTable);
		EntityPlayer player = new EntityPlayer(world);
		player.func_70012_b(0.5, 65, 2.5, 0, 0);
		assertTrue(ModBlocks.workTable.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
		ContainerWorkTable container = assertInstanceOf(ContainerWorkTable.class, player.openedGui);
		assertTrue(container.func_75145_c(player));
		// Slots 1, 2, 4 and 5 each get two field_150425_aM; the result reads back as the soul
		// stone.
		for (int slot : new int[] {1, 2, 4, 5}) container.field_75151_b.get(slot).func_75215_d(new ItemStack(Blocks.field_150425_aM, 2));
		Slot result = container.field_75151_b.get(0);
		assertSame(ModBlocks.soulStone, net.minecraft.block.Block.func_149634_a(result.func_75211_c().func_77973_b()));
		// Taking the result uses one item from each filled slot and leaves 1 in each, as checked
		// at index 0 on the tile and at index 4 in the reopened screen.
		result.func_82870_a(player, result.func_75211_c());
		TileWorkTable tile = (TileWorkTable) world.func_147438_o(0, 64, 0);
		assertEquals(1, tile.craftMatrix[0].field_77994_a);
		// The matrix stays on the table: a second screen starts from it.
		ContainerWorkTable again = (ContainerWorkTable) NetworkRegistry.INSTANCE.openGui(player, MagnumOpus.instance, 5, world, 0, 64, 0);
		assertEquals(1, again.craftMatrix.func_70301_a(4).field_77994_a);
		assertNotNull(again.craftResult.func_70301_a(0));
		// Another id, or a spot with no table, opens nothing.
		assertNull(NetworkRegistry.INSTANCE.openGui(player, MagnumOpus.instance, 4, world, 0, 64, 0));
		assertNull(NetworkRegistry.INSTANCE.openGui(player, MagnumOpus.instance, 5, world, 3, 64, 0));
	}
}
