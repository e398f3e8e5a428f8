/*
 * Places a watcher stone through its item with the owner as the user, then moves the owner along z
 * and ticks the world to check the stone turns on within 16 blocks and off beyond that. A stranger
 * stays near the stone the whole time and never switches it on. The floor from z 0 to 41 gives
 * both players ground to stand on.
 */
package nmd.primal.magnum.blocks.prodigium;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The watcher stone powers redstone while the player who placed it is within 16 blocks. */
class WatcherStoneTest {
	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void switchesOnForItsOwnerNearbyOnlyAndTellsOwnerFromStranger() {
		World world = new World();
		for (int z = 0; z <= 41; z++) world.func_147449_b(0, 63, z, Blocks.field_150348_b);
		EntityPlayer owner = new EntityPlayer(world), stranger = new EntityPlayer(world);
		owner.func_70012_b(0.5, 64, 40.5, 0F, 0F);
		stranger.func_70012_b(0.5, 64, 2.5, 0F, 0F);
		world.func_72838_d(owner);
		world.func_72838_d(stranger);
		WatcherStone watcher = (WatcherStone) ModBlocks.watcherStone;
		// Placing through the item, with owner as the user, ties the stone to that player;
		// clicking face 1 of (0, 63, 0) puts it at (0, 64, 0).
		assertTrue(Item.func_150898_a(watcher).func_77648_a(new ItemStack(watcher), owner, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F));
		for (int i = 0; i < 40; i++) world.tick();
		assertEquals(0, world.func_72805_g(0, 64, 0), "a stranger near, the owner 40 away");
		// Clicking as the stranger returns false, which is how the stone tells the two apart.
		assertFalse(watcher.func_149727_a(world, 0, 64, 0, stranger, 1, 0, 0, 0));

		// At 15 blocks the owner is in range, and 20 ticks are enough for the stone to switch on.
		owner.func_70012_b(0.5, 64, 15.5, 0F, 0F);
		for (int i = 0; i < 20; i++) world.tick();
		assertEquals(1, world.func_72805_g(0, 64, 0));
		assertEquals(15, watcher.func_149709_b(world, 0, 64, 0, 2));
		assertEquals(15, watcher.func_149748_c(world, 0, 64, 0, 2));
		assertTrue(world.func_72864_z(1, 64, 0), "powers its neighbours");
		assertTrue(watcher.func_149727_a(world, 0, 64, 0, owner, 1, 0, 0, 0));

		// At 17 blocks the owner is out of range, so the stone returns to 0 and gives no power.
		owner.func_70012_b(0.5, 64, 17.5, 0F, 0F);
		for (int i = 0; i < 20; i++) world.tick();
		assertEquals(0, world.func_72805_g(0, 64, 0));
		assertEquals(0, watcher.func_149709_b(world, 0, 64, 0, 2));
	}
}
