/*
 * Checks the mod's trap doors, smoke grates, fences and ironwood door against a fresh World, with
 * the player added at 3.5, 64, 3.5. The block under test sits at 0, 64, 0. meta reads its
 * metadata, and click uses the block found there in whichever world is passed, so the same helper
 * serves the server and client worlds. State is read as metadata bits: 8 marks the upper half and
 * 4 open, as 2 | 8 = 10 opening to 14 and 2 opening to 6 show.
 */
package nmd.primal.magnum.blocks.parts;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Trap doors and smoke grates, and how placed fences join and are climbed. */
class PartsTest {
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
		player.func_70012_b(3.5, 64, 3.5, 0F, 0F);
		world.func_72838_d(player);
	}

	int meta() {
		return world.func_72805_g(0, 64, 0);
	}

	/**
	 * Side 1 with a mid-block hit; the block is looked up in the given world, not the field.
	 */
	boolean click(World in) {
		return in.func_147439_a(0, 64, 0).func_149727_a(in, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
	}

	@Test
	void dirtTrapDoorHungOnASideOpensAndTakesSeedsToGrassWhichBreaksBackIntoDirtAndSeeds() {
		world.func_147449_b(1, 64, 0, Blocks.field_150348_b);
		Block dirt = ModBlocks.trapDoorDirt, grass = ModBlocks.trapDoorGrass;
		// Used on side 4 of the block at 1, 64, 0, the door goes to 0, 64, 0. The hit y of 0.7 is
		// in the upper half, which sets bit 8.
		assertTrue(Item.func_150898_a(dirt).func_77648_a(new ItemStack(dirt), player, world, 1, 64, 0, 4, 0F, 0.7F, 0.5F));
		assertSame(dirt, world.func_147439_a(0, 64, 0));
		assertEquals(2 | 8, meta(), "west face, upper half");
		assertTrue(click(world));
		// The click adds the open bit 4, so 10 becomes 14, and the open door counts as a ladder.
		assertEquals(14, meta(), "open");
		assertTrue(dirt.isLadder(world, 0, 64, 0, player));

		// With three seeds held, the click turns the open dirt door into the grass one, keeps meta
		// 14 and spends one seed.
		player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151014_N, 3));
		assertTrue(click(world));
		assertSame(grass, world.func_147439_a(0, 64, 0));
		assertEquals(14, meta(), "the seeds only grass it over");
		assertEquals(2, player.field_71071_by.func_70301_a(0).field_77994_a);
		click(world);
		// On the grass door the seeds only toggle it, 14 back to 10, and the count stays at 2.
		assertEquals(10, meta(), "on grass the seeds just toggle it");
		assertEquals(2, player.field_71071_by.func_70301_a(0).field_77994_a);
		// The grass door's colour comes from the biome at its spot, while the dirt door gives
		// 0xFFFFFF.
		assertEquals(world.biome.func_150558_b(0, 64, 0), grass.func_149720_d(world, 0, 64, 0), "tinted by the biome's grass");
		assertEquals(0xFFFFFF, dirt.func_149720_d(world, 0, 64, 0));

		// Breaking the grass door drops the dirt door's item and then the seeds. List equality
		// checks that order too, and the filter skips the player.
		world.func_147480_a(0, 64, 0, true);
		List<Item> drops = world.loadedEntities.stream().filter(e -> e instanceof EntityItem)
				.map(e -> ((EntityItem) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
		assertEquals(List.of(Item.func_150898_a(dirt), Items.field_151014_N), drops);

		// Seeds are still held, yet on the client world the click only sets the open bit, 2 to 6,
		// and leaves the dirt door.
		World client = new World(0, true);
		client.func_147465_d(0, 64, 0, dirt, 2, 3);
		click(client);
		assertSame(dirt, client.func_147439_a(0, 64, 0), "the client only toggles");
		assertEquals(6, client.func_72805_g(0, 64, 0));
	}

	@Test
	void gratesLetDroppedItemsFallThroughAndOnlyTrapGratesOpenAndAreClimbedWhenOpen() {
		world.func_147465_d(0, 64, 0, ModBlocks.smokeGrateStone, 0, 3);
		// func_72945_a gathers collision boxes within the cell's box for the given entity. The
		// item entity gets none, so it falls through, while the player gets some.
		AxisAlignedBB around = AxisAlignedBB.func_72330_a(0, 64, 0, 1, 65, 1);
		EntityItem item = new EntityItem(world, 0.5, 64.5, 0.5, new ItemStack(Items.field_151055_y));
		assertTrue(world.func_72945_a(item, around).isEmpty(), "items fall through");
		assertFalse(world.func_72945_a(player, around).isEmpty(), "players stand on it");
		// A plain grate refuses the click and keeps meta 0. Even at meta 4 it is not a ladder.
		assertFalse(click(world));
		assertEquals(0, meta());
		world.func_72921_c(0, 64, 0, 4, 2);
		assertFalse(ModBlocks.smokeGrateStone.isLadder(world, 0, 64, 0, player));

		Block trap = ModBlocks.smokeGrateStoneTrap;
		// The trap grate at meta 9 has bit 8 but not 4, so it is closed. A click makes 13, open
		// and climbable, and a second click returns to 9.
		world.func_147465_d(0, 64, 0, trap, 9, 3);
		assertFalse(trap.isLadder(world, 0, 64, 0, player), "closed");
		assertTrue(click(world));
		assertEquals(13, meta());
		assertTrue(trap.isLadder(world, 0, 64, 0, player), "open");
		click(world);
		assertEquals(9, meta());
	}

	@Test
	void fencesJoinFencesGatesAndSolidCubesAndOnlyPlayersClimbThem() {
		// Around the fence: a fence to the east, a gate to the west, field_150348_b to the south,
		// the block the messages call a pumpkin to the north and the one they call glass above.
		Fence fence = (Fence) ModBlocks.netherPalmFence;
		world.func_147449_b(0, 64, 0, fence);
		world.func_147449_b(1, 64, 0, ModBlocks.ironwoodFence);
		world.func_147449_b(-1, 64, 0, ModBlocks.ironwoodGate);
		world.func_147449_b(0, 64, 1, Blocks.field_150348_b);
		world.func_147449_b(0, 64, -1, Blocks.field_150423_aK);
		world.func_147449_b(0, 65, 0, Blocks.field_150359_w);
		assertTrue(fence.func_149826_e(world, 1, 64, 0));
		assertTrue(fence.func_149826_e(world, -1, 64, 0));
		assertTrue(fence.func_149826_e(world, 0, 64, 1));
		assertFalse(fence.func_149826_e(world, 0, 64, -1), "not to a pumpkin");
		assertFalse(fence.func_149826_e(world, 0, 65, 0), "not to glass");
		assertFalse(fence.func_149826_e(world, 0, 64, 2), "not to air");
		// isLadder depends on the entity: true for the player, false for a zombie.
		assertTrue(fence.isLadder(world, 0, 64, 0, player));
		assertFalse(fence.isLadder(world, 0, 64, 0, new EntityZombie(world)));
	}

	@Test
	void doorItemsStandTheirDoorOnATopFaceWithRoomAndTheLowerHalfDropsTheItem() {
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		ItemStack stack = new ItemStack(ModItems.ironwoodDoorItem, 2);
		// Side 2 is refused, and the stack keeps both items.
		assertFalse(ModItems.ironwoodDoorItem.func_77648_a(stack, player, world, 0, 63, 0, 2, 0.5F, 0.5F, 0F), "not on a side");
		world.func_147449_b(0, 65, 0, Blocks.field_150348_b);
		// With a block at 0, 65, 0 there is no room for the two-high door on top.
		assertFalse(ModItems.ironwoodDoorItem.func_77648_a(stack, player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F), "no room");
		world.func_147468_f(0, 65, 0);
		// Yaw 90 decides the lower half's facing, giving meta 2.
		player.field_70177_z = 90F;
		assertTrue(ModItems.ironwoodDoorItem.func_77648_a(stack, player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F));
		assertEquals(1, stack.field_77994_a);
		assertSame(ModBlocks.ironwoodDoor, world.func_147439_a(0, 64, 0));
		assertEquals(2, meta(), "the lower half faces as the player looks");
		// The upper half at 0, 65, 0 carries meta 8.
		assertEquals(8, world.func_72805_g(0, 65, 0));
		// The lower half's meta yields the door item while meta 8 yields null, so a broken pair
		// gives one item.
		assertSame(ModItems.ironwoodDoorItem, ModBlocks.ironwoodDoor.func_149650_a(1, world.field_73012_v, 0));
		assertNull(ModBlocks.ironwoodDoor.func_149650_a(8, world.field_73012_v, 0));
	}
}
