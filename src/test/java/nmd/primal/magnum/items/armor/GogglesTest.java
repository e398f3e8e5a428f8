/*
 * Checks that both goggle items give an ambient vision effect while the wearer is in the dark, and
 * a short blindness effect when the light rises sharply; the EntityPlayerMP is updated by hand.
 * wear() builds the whole fixture each time: a new World, a player at (0.5,64.5,0.5) added to it,
 * and the goggles in slot 4, so each loop pass starts fresh. Light is changed by placing or
 * removing a roof block at y 70, or by setting skylightSubtracted.
 */
package nmd.primal.magnum.items.armor;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Night-vision and obsidian goggles see in the dark and dazzle on stepping into full light. */
class GogglesTest {
	World world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	void wear(Item goggles) {
		world = new World();
		player = new EntityPlayerMP(world, "Tester");
		player.func_70107_b(0.5, 64.5, 0.5);
		world.func_72838_d(player);
		player.func_70062_b(4, new ItemStack(goggles));
	}

	void tick(int times) {
		for (int i = 0; i < times; i++) player.func_70071_h_();
	}

	@Test
	void goggleVisionLastsInTheDarkAndFlashesBlindInFullLight() {
		for (Item goggles : new Item[] { ModItems.nightvisionGoggles, ModItems.obsidianGoggles }) {
			wear(goggles);
			world.func_147465_d(0, 70, 0, Blocks.field_150348_b, 0, 2); // a roof: light 0
			tick(30);
			PotionEffect vision = player.func_70660_b(Potion.field_76439_r);
			// After 30 updates the duration is still 260, so it is set again on each update
			// instead of counting down.
			assertEquals(260, vision.getDuration(), "renewed every tick");
			assertTrue(vision.getIsAmbient());

			world.func_147468_f(0, 70, 0);
			tick(1);
			assertFalse(player.func_70644_a(Potion.field_76439_r));
			// Removing the roof ends the vision effect and starts blindness at 60. The next update
			// only counts it down to 59 while the light stays high.
			assertEquals(60, player.func_70660_b(Potion.field_76440_q).getDuration());
			tick(1);
			assertEquals(59, player.func_70660_b(Potion.field_76440_q).getDuration(), "one flash per step into light");
		}
	}

	@Test
	void aWearerInTheLightIsNotDazzledByAnotherInTheDark() {
		for (Item goggles : new Item[] { ModItems.nightvisionGoggles, ModItems.obsidianGoggles }) {
			wear(goggles);
			world.func_147465_d(0, 70, 0, Blocks.field_150348_b, 0, 2);
			// A second wearer five blocks away in full light is updated after the first one and
			// gets no blindness from the other's change.
			EntityPlayerMP lit = new EntityPlayerMP(world, "Other");
			lit.func_70107_b(5.5, 64.5, 0.5);
			world.func_72838_d(lit);
			lit.func_70062_b(4, new ItemStack(goggles));
			tick(1);
			lit.func_70071_h_();
			assertFalse(lit.func_70644_a(Potion.field_76440_q));
		}
	}

	@Test
	void dimLightGivesVisionWithoutTheFlash() {
		wear(ModItems.nightvisionGoggles);
		world.skylightSubtracted = 5; // light 10
		tick(1);
		// At light 10 the vision effect is already given.
		assertTrue(player.func_70644_a(Potion.field_76439_r));
		world.skylightSubtracted = 0;
		tick(1);
		assertFalse(player.func_70644_a(Potion.field_76440_q), "from 10 to 15 is a step of 5, not over 6");
		assertTrue(player.func_70644_a(Potion.field_76439_r));
	}
}
