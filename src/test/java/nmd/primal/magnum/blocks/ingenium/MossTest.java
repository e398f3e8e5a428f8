/*
 * Drives the mod's moss blocks through bone meal events and direct random ticks, in a fresh World
 * for each test. boneMeal posts a BonemealEvent on the Forge event bus for whatever block is at
 * the spot. The player holds one shared stack of three bone meal, so the first test can count how
 * many uses were consumed. The second test ticks active moss with Rolls so each spread and chance
 * is fixed. It then changes the water and cover around the moss to see it spread, fall back to the
 * sleeping block, and drop the right item when broken.
 */
package nmd.primal.magnum.blocks.ingenium;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.Rolls;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Bone meal wakes moss, which creeps over damp dark stone and sleeps again when it dries. */
class MossTest {
	World world;
	EntityPlayer player;
	/**
	 * This one stack object is put in the player's hand by setUp and read back after the events. A
	 * fresh copy is made per test, since JUnit builds a new test instance each time.
	 */
	ItemStack boneMeal = new ItemStack(Items.field_151100_aR, 3, 15);

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		player = new EntityPlayer(world);
		// field_70461_c is the player's current item index, so the stack lands in the slot the
		// event treats as held.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, boneMeal);
	}

	/** Bone meal used on the block, as the engine's dye item posts it. */
	void boneMeal(int x, int y, int z) {
		// The block is read from the world when the event is built, so the handler sees whatever
		// was placed there last.
		MinecraftForge.EVENT_BUS.post(new BonemealEvent(player, world, world.func_147439_a(x, y, z), x, y, z));
	}

	@Test
	void boneMealWakesMossyStoneOnly() {
		world.func_147449_b(0, 64, 0, Blocks.field_150341_Y);
		// Metadata 1 makes this the brick variant that counts as mossy. The next brick, placed
		// with meta 0, is the plain one that must stay unchanged.
		world.func_147465_d(1, 64, 0, Blocks.field_150417_aV, 1, 3);
		world.func_147449_b(2, 64, 0, Blocks.field_150417_aV);
		boneMeal(0, 64, 0);
		boneMeal(1, 64, 0);
		boneMeal(2, 64, 0);
		assertSame(ModBlocks.activeMossyCobble, world.func_147439_a(0, 64, 0));
		assertSame(ModBlocks.activeMossyBrick, world.func_147439_a(1, 64, 0));
		assertSame(Blocks.field_150417_aV, world.func_147439_a(2, 64, 0), "plain brick has no moss to wake");
		// Three events but only two wakes: just the two that changed a block spend bone meal,
		// taking the stack from 3 to 1.
		assertEquals(1, boneMeal.field_77994_a);
	}

	@Test
	void activeMossSpreadsInTheDampDarkAndSleepsWhenDry() {
		world.func_147449_b(0, 64, 0, ModBlocks.activeMossyCobble);
		world.func_147449_b(1, 64, 0, Blocks.field_150347_e);
		world.func_147449_b(0, 66, 0, Blocks.field_150348_b);
		world.func_147449_b(1, 66, 0, Blocks.field_150348_b);
		world.func_147449_b(3, 64, 0, Blocks.field_150355_j);
		// rolls: one block east, same height, same row
		ModBlocks.activeMossyCobble.func_149674_a(world, 0, 64, 0, new Rolls(2, 3, 1));
		// Rolls(2, 3, 1) hands nextInt the values 2, 3 and 1 in turn, each capped at bound - 1.
		// With water at 3, 64, 0 counting as damp, the cobble one block east turns into active
		// moss.
		assertSame(ModBlocks.activeMossyCobble, world.func_147439_a(1, 64, 0));

		// With the water gone, the same rolls now leave the moss dry, so the tick turns it back
		// into the sleeping cobble instead of spreading it.
		world.func_147449_b(3, 64, 0, Blocks.field_150350_a);
		ModBlocks.activeMossyCobble.func_149674_a(world, 0, 64, 0, new Rolls(2, 3, 1));
		assertSame(Blocks.field_150341_Y, world.func_147439_a(0, 64, 0), "dry moss goes back to sleep");

		world.func_147449_b(0, 64, 0, ModBlocks.activeMossyCobble);
		world.func_147449_b(3, 64, 0, Blocks.field_150355_j);
		// Covering the moss and filling its east neighbour leaves it nothing to spread into, even
		// with water restored.
		world.func_147449_b(0, 65, 0, Blocks.field_150348_b);
		world.func_147449_b(1, 64, 0, Blocks.field_150348_b);
		// Rolls.pass answers every nextInt with 0, so any 1-in-n chance drawn from the world's
		// random succeeds on this single tick.
		world.field_73012_v = Rolls.pass();
		ModBlocks.activeMossyCobble.func_149674_a(world, 0, 64, 0, new Rolls(2, 3, 1));
		assertSame(Blocks.field_150341_Y, world.func_147439_a(0, 64, 0), "covered moss with nothing to take may sleep");

		world.func_147449_b(1, 64, 0, Blocks.field_150350_a);
		world.func_147449_b(3, 64, 0, Blocks.field_150350_a);
		world.func_147465_d(5, 64, 0, ModBlocks.activeMossyBrick, 0, 3);
		// The player here was never added to the world, so the dropped item should be the only
		// loaded entity.
		world.func_147480_a(5, 64, 0, true);
		assertEquals(1, world.loadedEntities.size());
		// The drop must match the brick block with damage 1, the stack used as mossy brick above,
		// not an item of the active moss block.
		assertTrue(((EntityItem) world.loadedEntities.get(0)).func_92059_d().func_77969_a(new ItemStack(Blocks.field_150417_aV, 1, 1)), "drops the mossy brick");
	}
}
