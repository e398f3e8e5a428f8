/*
 * Tests the spawn anchor and three phased blocks, each placed by the owner through its item on top
 * of the stone at (0, 63, 0), so the placement records who owns it. collides() asks the block at y
 * 64 for the collision boxes it adds for a given entity; an empty list means that entity passes
 * through. The owner stands two blocks away, and the stranger joins the world without a position
 * being set.
 */
package nmd.primal.magnum.blocks.prodigium.anchored;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.entities.living.EntityGhost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The spawn anchor sets a dimension's spawn; phased blocks let some pass and slow them. */
class AnchoredTest {
	World world;
	EntityPlayer owner, stranger;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		owner = new EntityPlayer(world);
		stranger = new EntityPlayer(world);
		owner.func_70012_b(0.5, 64, 2.5, 0F, 0F);
		world.func_72838_d(owner);
		world.func_72838_d(stranger);
	}

	void place(net.minecraft.block.Block block) {
		// Clicking face 1 of (0, 63, 0) puts the block at (0, 64, 0), and the call must report
		// success.
		assertTrue(Item.func_150898_a(block).func_77648_a(new ItemStack(block), owner, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F));
	}

	boolean collides(Entity entity) {
		List<AxisAlignedBB> boxes = new ArrayList<>();
		// The query box spans (-1, 63, -1) to (2, 66, 2), covering the whole block space whatever
		// box the block adds.
		world.func_147439_a(0, 64, 0).func_149743_a(world, 0, 64, 0, AxisAlignedBB.func_72330_a(-1, 63, -1, 2, 66, 2), boxes, entity);
		return !boxes.isEmpty();
	}

	@Test
	void spawnAnchorSetsTheSpawnAboveItAndASneakClickClearsIt() {
		place(ModBlocks.spawnAnchor);
		SpawnAnchor anchor = (SpawnAnchor) ModBlocks.spawnAnchor;
		// A click by the owner sets their spawn in dimension 0 one block above the anchor,
		// switches the block to 1 and makes it count as a bed.
		assertTrue(anchor.func_149727_a(world, 0, 64, 0, owner, 1, 0, 0, 0));
		assertEquals(new ChunkCoordinates(0, 65, 0), owner.getBedLocation(0));
		assertEquals(1, world.func_72805_g(0, 64, 0));
		assertTrue(anchor.isBed(world, 0, 64, 0, owner));
		// Whatever the state, the drop is the value 0.
		assertEquals(0, anchor.func_149692_a(1), "drops as the plain anchor");
		// A sneaking click undoes all three: no spawn, value 0 and no longer a bed.
		owner.setSneaking(true);
		anchor.func_149727_a(world, 0, 64, 0, owner, 1, 0, 0, 0);
		assertNull(owner.getBedLocation(0));
		assertEquals(0, world.func_72805_g(0, 64, 0));
		assertFalse(anchor.isBed(world, 0, 64, 0, owner));
	}

	@Test
	void phasedStoneLetsItsOwnerOcelotsAndGhostsThroughAndSlowsAndQuenches() {
		place(ModBlocks.phasedStone);
		assertFalse(collides(owner));
		assertTrue(collides(stranger));
		assertFalse(collides(new EntityOcelot(world)));
		assertFalse(collides(new EntityGhost(world)));
		assertTrue(collides(new EntityPig(world)));
		// Two speeds of 0.4 and func_70015_d(5) on the owner; one contact leaves field_70159_w at
		// 0.3, field_70181_x unchanged and func_70027_ad false, the slowing and quenching in the
		// test name.
		owner.field_70159_w = 0.4;
		owner.field_70181_x = 0.4;
		owner.func_70015_d(5);
		ModBlocks.phasedStone.func_149670_a(world, 0, 64, 0, owner);
		assertEquals(0.3, owner.field_70159_w, 1e-9);
		assertEquals(0.4, owner.field_70181_x, 1e-9);
		assertFalse(owner.func_70027_ad());
	}

	@Test
	void phasedGlassLetsEveryPlayerThroughButNotAPlainAnimal() {
		place(ModBlocks.phasedGlass);
		assertFalse(collides(stranger));
		assertFalse(collides(new EntityOcelot(world)));
		assertTrue(collides(new EntityPig(world)));
	}

	@Test
	void phasedMoonStoneOpensUnderTheFullMoonAndClosesAfter() {
		place(ModBlocks.phasedMoonStone);
		// The clock starts one tick before 18000 and ticks at most 400 times until the block
		// reaches 1, after which a pig passes through.
		world.setTime(18000 - 1);
		for (int i = 0; i < 400 && world.func_72805_g(0, 64, 0) == 0; i++) world.tick();
		assertEquals(1, world.func_72805_g(0, 64, 0));
		assertFalse(collides(new EntityPig(world)));
		// A second moon stone set straight to 0 stays closed: opacity is read per position, 0 for
		// the open one and 255 for the closed one.
		world.func_147465_d(5, 64, 0, ModBlocks.phasedMoonStone, 0, 2);
		assertEquals(0, ModBlocks.phasedMoonStone.getLightOpacity(world, 0, 64, 0));
		assertEquals(255, ModBlocks.phasedMoonStone.getLightOpacity(world, 5, 64, 0), "a closed one elsewhere still stops light");
		// One day later, at 24000 + 18000, is not a full moon, so the open block closes.
		world.setTime(24000 + 18000 - 1);
		for (int i = 0; i < 400 && world.func_72805_g(0, 64, 0) == 1; i++) world.tick();
		assertEquals(0, world.func_72805_g(0, 64, 0), "not a full moon");
		assertTrue(collides(new EntityPig(world)));
		// Back on the first day's moon at 6000, the full moon holds but it is daytime, so 400
		// ticks leave the block closed.
		world.setTime(6000 - 1);
		for (int i = 0; i < 400; i++) world.tick();
		assertEquals(0, world.func_72805_g(0, 64, 0), "full moon but the sun is up");
	}
}
