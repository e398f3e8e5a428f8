/*
 * Throws void and twilight pearls through the item's own use call in server worlds. It checks what
 * the hit does to a second player standing four blocks along z, or to the block struck. setUp
 * fetches the server world for a dimension, lays a stone row at y 63 from z 0 to 5 and adds the
 * thrower, and each test then adds its own target. throwPearl ticks the world until the dropped
 * pearl appears as an item entity, and fails after 40 ticks.
 */
package nmd.primal.magnum.entities.projectiles;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** A thrown void or twilight pearl strikes a player or a block. */
class PearlImpactTest {
	World world;
	EntityPlayerMP thrower, target;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	void setUp(int dimension) {
		// The worlds come from the server, so a player moved to another dimension can be found in
		// that world's entity list.
		world = MinecraftServer.func_71276_C().func_71218_a(dimension);
		for (int z = 0; z < 6; z++) world.func_147465_d(0, 63, z, Blocks.field_150348_b, 0, 3);
		thrower = new EntityPlayerMP(world, "thrower");
		// a player's position lies 1.62 above its feet: both players stand on the stone at y 63
		thrower.func_70012_b(0.5, 65.62, 0.5, 0, 0);
		world.func_72838_d(thrower);
	}

	/** Throws one pearl from the thrower's hand and ticks until it lands; the pearl dropped back. */
	EntityItem throwPearl(Item pearl) {
		ItemStack stack = new ItemStack(pearl, 2);
		// The stack holds 2, so one throw leaves a pearl in the hand, which the twilight test
		// checks.
		thrower.field_71071_by.mainInventory[0] = stack;
		pearl.func_77659_a(stack, world, thrower);
		for (int t = 0; t < 40; t++) {
			world.tick();
			for (Entity e : world.loadedEntities)
				if (e instanceof EntityItem i && i.func_92059_d().func_77973_b() == pearl) return i;
		}
		// fail always throws; its generic return type only lets the line fit the method's return
		// type.
		return fail("the pearl never landed");
	}

	@Test
	void voidPearlHurtsAndSendsAPlayerToTheEndAtEightfoldNetherCoordinates() {
		setUp(-1);
		target = new EntityPlayerMP(world, "target");
		target.func_70012_b(0.5, 65.62, 4.5, 0, 0);
		world.func_72838_d(target);
		EntityItem dropped = throwPearl(ModItems.voidPearl);
		// From 20 health, 8 damage leaves 12.
		assertEquals(12, target.func_110143_aJ(), 0.001, "8 damage");
		assertEquals(1, target.field_71093_bK);
		assertTrue(MinecraftServer.func_71276_C().func_71218_a(1).loadedEntities.contains(target));
		assertFalse(world.loadedEntities.contains(target));
		// The landing spot's x and z are multiplied by 8, while y is kept as it is.
		assertEquals(dropped.field_70165_t * 8, target.field_70165_t, 0.001);
		assertEquals(dropped.field_70161_v * 8, target.field_70161_v, 0.001);
		assertEquals(dropped.field_70163_u, target.field_70163_u, 0.001);
		// The target receives exactly one chat message.
		assertEquals(1, target.chat.size());
	}

	@Test
	void twilightPearlHurtsLightlyAndBonemealsTheBlockItStrikes() {
		setUp(0);
		target = new EntityPlayerMP(world, "target");
		target.func_70012_b(0.5, 65.62, 4.5, 0, 0);
		world.func_72838_d(target);
		EntityItem first = throwPearl(ModItems.twilightPearl);
		// From 20 health the twilight pearl takes 0.2.
		assertEquals(19.8F, target.func_110143_aJ(), 0.001);
		assertEquals(0, target.field_71093_bK, "no Twilight Forest, no journey");

		world.func_72900_e(target);
		world.func_72900_e(first);
		// A column three blocks high stands at z 3 in the pearl's path, and only the struck block
		// may change.
		for (int y = 64; y < 67; y++) world.func_147465_d(0, y, 3, Blocks.field_150341_Y, 0, 3);
		throwPearl(ModItems.twilightPearl);
		int grown = 0;
		for (int y = 64; y < 67; y++) if (world.func_147439_a(0, y, 3) == ModBlocks.activeMossyCobble) grown++;
		assertEquals(1, grown, "the struck mossy cobblestone turns active");
		assertEquals(1, thrower.field_71071_by.mainInventory[0].field_77994_a, "the thrower's other pearl is not taken");
		// a dispenser's pearl has no thrower
		world.func_147465_d(5, 64, 5, Blocks.field_150417_aV, 1, 3);
		// The block was placed with metadata 1 and no thrower is passed, yet it still turns into
		// activeMossyBrick.
		EntityTwilightPearl.applyBonemeal(world, 5, 64, 5, null);
		assertSame(ModBlocks.activeMossyBrick, world.func_147439_a(5, 64, 5));
	}
}
