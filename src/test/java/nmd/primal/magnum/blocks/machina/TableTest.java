/*
 * Places the work and craft tables as a player facing yaw 90 would, then checks four things: the
 * stored metadata and rotation, the copied custom name, that the 3x3 grid lives in the tile rather
 * than the screen, and what spills when the block is broken. Each test gets a fresh World with a
 * block at (0, 63, 0) and one player at (0.5, 64, 3.5). Placing on the top face of that block puts
 * the table at (0, 64, 0), where the tests then look up its tile.
 */
package nmd.primal.magnum.blocks.machina;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.client.gui.ContainerWorkTable;
import nmd.primal.magnum.tiles.TileCraftTable;
import nmd.primal.magnum.tiles.TileWorkTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Work and craft tables face their placer, keep their grid in the tile and spill it when broken. */
class TableTest {
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		// The table is placed against the top face of this block, so it ends up one block above,
		// at (0, 64, 0).
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		player = new EntityPlayer(world);
		// Yaw 90 is what yields metadata 5 and rotation 2 in the asserts below.
		player.func_70012_b(0.5, 64, 3.5, 90F, 0F);
		world.func_72838_d(player);
	}

	void place(net.minecraft.block.Block block, String name) {
		ItemStack stack = new ItemStack(block);
		// A null name keeps the stack's default name; the work table test passes one so it can
		// check that the name is copied to the tile.
		if (name != null) stack.setStackDisplayName(name);
		// Fails at once if placement is refused, so the later casts of the tile at (0, 64, 0)
		// never meet a missing tile.
		assertTrue(Item.func_150898_a(block).func_77648_a(stack, player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F));
	}

	int dropped(Item item) {
		int n = 0;
		// Item entities whose field_70128_L flag is set are skipped, and the stack sizes of the
		// rest are summed for the one item.
		for (Entity e : world.loadedEntities)
			if (e instanceof EntityItem i && !e.field_70128_L && i.func_92059_d().func_77973_b() == item) n += i.func_92059_d().field_77994_a;
		return n;
	}

	@Test
	void workTableFacesThePlacerOpensItsScreenKeepsItsGridAndSpillsItWhenBroken() {
		place(ModBlocks.workTable, "Bench");
		assertEquals(5, world.func_72805_g(0, 64, 0), "yaw 90 gives meta 5");
		TileWorkTable tile = (TileWorkTable) world.func_147438_o(0, 64, 0);
		assertEquals(2, tile.rotation);
		assertEquals("Bench", tile.func_145825_b());

		assertTrue(ModBlocks.workTable.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		// Activating the table must leave a ContainerWorkTable in player.openedGui;
		// assertInstanceOf returns it already cast.
		ContainerWorkTable open = assertInstanceOf(ContainerWorkTable.class, player.openedGui);
		open.craftMatrix.func_70299_a(4, new ItemStack(Items.field_151055_y, 3));
		assertSame(Items.field_151055_y, tile.craftMatrix[4].func_77973_b(), "the grid is written back to the tile");
		// A second container on the same tile reads slot 4 as 3, because the matrix reads and
		// writes tile.craftMatrix directly.
		ContainerWorkTable again = new ContainerWorkTable(player.field_71071_by, tile, world);
		assertEquals(3, again.craftMatrix.func_70301_a(4).field_77994_a, "and is there when the screen opens again");
		assertEquals(3, again.craftMatrix.func_70298_a(4, 3).field_77994_a);
		// Taking all 3 through the second container nulls the tile slot, so the first container
		// sees null too.
		assertNull(open.craftMatrix.func_70301_a(4), "two screens on one table share the grid");
		open.craftMatrix.func_70299_a(4, new ItemStack(ModItems.silverIngot));
		// Setting slot 4 recomputes the result into tile.craftResult, which both containers hold,
		// so a lone silverIngot must show silverNugget in the other screen.
		assertSame(ModItems.silverNugget, again.craftResult.func_70301_a(0).func_77973_b(), "and its result");
		// Puts the three items back into the grid so the break below has something to spill from
		// it.
		open.craftMatrix.func_70299_a(4, new ItemStack(Items.field_151055_y, 3));

		// Tile slot 0 is a storage slot, not a grid slot; using a count of 40 lets the drop count
		// tell storage apart from the grid's 3.
		tile.func_70299_a(0, new ItemStack(Items.field_151044_h, 40));
		assertTrue(ModBlocks.workTable.func_149736_g(world, 0, 64, 0, 0) > 0, "comparator reads the storage");
		world.func_147480_a(0, 64, 0, true);
		assertEquals(3, dropped(Items.field_151055_y));
		assertEquals(40, dropped(Items.field_151044_h));
		// Besides its contents, the broken table drops one of its own item.
		assertEquals(1, dropped(Item.func_150898_a(ModBlocks.workTable)));
	}

	@Test
	void craftTableKeepsItsGridThroughThePacketRefusesSidedAccessAndSpillsTheGrid() {
		place(ModBlocks.craftTable, null);
		TileCraftTable tile = (TileCraftTable) world.func_147438_o(0, 64, 0);
		assertEquals(2, tile.rotation);
		// The grid is written straight into the array, since the asserts below show that setting
		// it through the inventory is refused.
		tile.craftMatrix[0] = new ItemStack(Items.field_151055_y, 2);
		tile.craftMatrix[8] = new ItemStack(Items.field_151044_h);

		TileCraftTable client = new TileCraftTable();
		// The tile's own update packet is fed into a fresh tile, and the grid and rotation must
		// come through it unchanged.
		client.onDataPacket(null, (net.minecraft.network.play.server.S35PacketUpdateTileEntity) tile.func_145844_m());
		assertEquals(2, client.craftMatrix[0].field_77994_a);
		assertSame(Items.field_151044_h, client.craftMatrix[8].func_77973_b());
		assertEquals(2, client.rotation);

		tile.func_70299_a(1, new ItemStack(Items.field_151044_h));
		// A set through the inventory leaves the grid slot null, and a take returns null, so the
		// grid can only change through the array.
		assertNull(tile.craftMatrix[1], "no setting through the inventory");
		assertNull(tile.func_70298_a(0, 1));
		assertFalse(tile.func_102007_a(1, new ItemStack(Items.field_151044_h), 1));
		// Both sided checks answer false, so automation can neither insert into nor extract from
		// the table.
		assertFalse(tile.func_102008_b(0, tile.craftMatrix[0], 0));

		world.func_147480_a(0, 64, 0, true);
		assertEquals(2, dropped(Items.field_151055_y));
		// Breaking spills the grid: 2 of the first item and 1 of the second, matching what was
		// written into the array.
		assertEquals(1, dropped(Items.field_151044_h));
	}
}
