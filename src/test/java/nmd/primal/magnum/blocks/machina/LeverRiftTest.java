/*
 * Covers sneak-click pickup of the mod's placed lever and netherrack lever, the option that keeps
 * vanilla lever placement, and the rift block's change into deep sarsen. Each test gets a fresh
 * World with the player added at 3.5, 64, 3.5. click always targets the block at 0, 64, 0, so
 * every result is read from that one spot. lying returns the first item entity not marked dead,
 * which tells a pickup into the inventory apart from a drop left in the world.
 */
package nmd.primal.magnum.blocks.machina;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.tiles.TileRift;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Levers a sneak-click picks up, and the rift that turns to deep sarsen over a gap. */
class LeverRiftTest {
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
		// The player is both positioned and added to the entity list, so lying must filter it out
		// by type.
		player.func_70012_b(3.5, 64, 3.5, 0F, 0F);
		world.func_72838_d(player);
	}

	boolean click(Block block, EntityPlayer who) {
		// Side 1 with a mid-block hit; only the block and the clicker, with its sneaking state,
		// change between calls.
		return block.func_149727_a(world, 0, 64, 0, who, 1, 0.5F, 0.5F, 0.5F);
	}

	EntityItem lying() {
		// Entities with field_70128_L set are skipped, so an item already removed is not returned;
		// null means nothing lies in the world.
		return (EntityItem) world.loadedEntities.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L).findFirst().orElse(null);
	}

	@Test
	void sneakClickHandsThePlacedLeverToThePlayerAsAVanillaLever() {
		world.func_147465_d(0, 64, 0, ModBlocks.leverPlaced, 5, 3);
		player.setSneaking(true);
		assertTrue(click(ModBlocks.leverPlaced, player));
		assertTrue(world.func_147437_c(0, 64, 0));
		ItemStack got = player.field_71071_by.func_70301_a(0);
		// Slot 0 must hold the vanilla lever's item, not an item of the placed block itself.
		assertSame(Item.func_150898_a(Blocks.field_150442_at), got.func_77973_b());
		assertNull(lying(), "taken straight into the inventory");
	}

	@Test
	void theNetherLeverGivesItselfAFakePlayerLeavesItLyingAndAPlainClickKeepsIt() {
		world.func_147449_b(0, 64, 0, ModBlocks.netherrackLever);
		// Even a non-sneaking click returns true, as handled, yet the lever stays in place.
		assertTrue(click(ModBlocks.netherrackLever, player), "a plain click is consumed too");
		assertSame(ModBlocks.netherrackLever, world.func_147439_a(0, 64, 0));

		FakePlayer machine = new FakePlayer(world, "machine");
		machine.func_70012_b(3.5, 64, 3.5, 0F, 0F);
		machine.setSneaking(true);
		// A sneaking FakePlayer does not get the lever in an inventory. The lever is left lying as
		// its own item instead.
		click(ModBlocks.netherrackLever, machine);
		assertTrue(world.func_147437_c(0, 64, 0));
		EntityItem drop = lying();
		assertSame(Item.func_150898_a(ModBlocks.netherrackLever), drop.func_92059_d().func_77973_b());
		// The drop sits at y 63, one below the clicker's y of 64.
		assertEquals(63, drop.field_70163_u, 1e-6, "one below the clicker");

		// World(0, true) builds a client-side world; the same sneak-click there must leave the
		// block in place.
		World client = new World(0, true);
		client.func_147449_b(0, 64, 0, ModBlocks.leverPlaced);
		player.setSneaking(true);
		ModBlocks.leverPlaced.func_149727_a(client, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
		assertSame(ModBlocks.leverPlaced, client.func_147439_a(0, 64, 0), "the client side never picks up");

		// The config field is static and shared by all tests, so its value is saved here and
		// restored in finally even if an assertion fails.
		boolean option = ModConfig.replaceVanillaLever;
		ModConfig.replaceVanillaLever = false;
		try {
			world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
			player.setSneaking(false);
			// Using the vanilla lever item on the top of the block at 0, 63, 0 places the result
			// at 0, 64, 0.
			Item.func_150898_a(Blocks.field_150442_at).func_77648_a(new ItemStack(Blocks.field_150442_at), player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F);
			assertSame(Blocks.field_150442_at, world.func_147439_a(0, 64, 0), "kept vanilla when the option is off");
		} finally {
			ModConfig.replaceVanillaLever = option;
		}
	}

	@Test
	void riftBecomesDeepSarsenOnlyOnceTheThirteenSquareLayerSixBelowHasAGap() {
		// Fills a 13 by 13 layer, x and z from -6 to 6, at y 58, six below the rift at 64.
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				world.func_147449_b(x, 58, z, Blocks.field_150348_b);
		world.func_147449_b(0, 64, 0, ModBlocks.rift);
		// Setting the rift block also creates a TileRift at the same spot.
		assertInstanceOf(TileRift.class, world.func_147438_o(0, 64, 0));
		// Fifty direct ticks with the world's own random, while the layer is whole, must leave the
		// rift as it is.
		for (int i = 0; i < 50; i++) ModBlocks.rift.func_149674_a(world, 0, 64, 0, world.field_73012_v);
		assertSame(ModBlocks.rift, world.func_147439_a(0, 64, 0), "air beside, above or below the layer does not count");

		// Clearing the corner at 6, 58, -6 is the only gap in the layer.
		world.func_147468_f(6, 58, -6);
		// The test relies on the world's own random ticks reaching the rift. The loop stops at the
		// change or after 100000 ticks, so a missing conversion fails instead of hanging.
		for (int i = 0; i < 100000 && world.func_147439_a(0, 64, 0) == ModBlocks.rift; i++) world.tick();
		assertSame(ModBlocks.sarsenDeep, world.func_147439_a(0, 64, 0), "a random tick finds the corner gap");
	}
}
