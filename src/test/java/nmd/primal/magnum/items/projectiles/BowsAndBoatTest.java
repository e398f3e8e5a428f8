/*
 * Checks the mod's two bows and its palm boat through direct item calls on a bare world. JUnit
 * builds a new instance for each test method, so every test gets its own world and player fields,
 * and Host.start loads the mod once before any of them. The loosed helper runs a whole draw: use,
 * held ticks, release. It then picks the shot arrow by comparing the world's entity list before
 * and after release, so a test sees only what the release spawned. The arrow tests check the
 * ammunition left in inventory slot 0, the arrow's state and velocity, and, for the torch bow, a
 * hit on a pig placed in the arrow's path.
 */
package nmd.primal.magnum.items.projectiles;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityMagnumBoat;
import nmd.primal.magnum.entities.projectiles.EntityNetherArrow;
import nmd.primal.magnum.entities.projectiles.EntityTorchArrow;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The torch and nether bows shoot their own arrows; the nether palm boat is placed on water. */
class BowsAndBoatTest {
	World world = new World();
	EntityPlayer player = new EntityPlayer(world);

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	/** Right-clicks the bow, holds it for the ticks given and lets go; returns the arrow shot, or null. */
	EntityArrow loosed(Item bow, int ticks) {
		ItemStack stack = new ItemStack(bow);
		// The use call must return the very stack it was given. Starting the draw sets the
		// player's item in use, which bowWithoutItsOwnArrowsDoesNotDraw expects to stay null when
		// no matching arrows are carried.
		assertSame(stack, bow.func_77659_a(stack, world, player));
		for (int i = 0; i < ticks; i++) player.func_70071_h_();
		int before = world.loadedEntities.size();
		player.func_71034_by();
		// Anything spawned by the release lands at index before. An unchanged count means nothing
		// was shot, and null is returned. The cast assumes the first new entity is an arrow.
		return world.loadedEntities.size() == before ? null : (EntityArrow) world.loadedEntities.get(before);
	}

	@Test
	void torchBowShootsABurningTorchArrowThatSetsTheMobItHitsOnFire() {
		player.field_71071_by.func_70441_a(new ItemStack(ModItems.torchArrow, 2));
		EntityArrow arrow = loosed(ModItems.torchBow, 20);
		assertInstanceOf(EntityTorchArrow.class, arrow);
		// Two arrows went in and one is left, so a single release uses exactly one.
		assertEquals(1, player.field_71071_by.mainInventory[0].field_77994_a, "one arrow used");
		assertTrue(arrow.func_70027_ad() && arrow.func_70241_g(), "alight, and critical at a full draw");
		assertEquals(3.0, arrow.field_70179_y, 1e-6, "flies from the player along its look");
		EntityPig pig = new EntityPig(world);
		// The pig sits 5 blocks further along z and 0.45 lower. At a z velocity of 3.0, the three
		// world ticks below carry the arrow up to 9 blocks, past the pig's position.
		pig.setPosition(arrow.field_70165_t, arrow.field_70163_u - 0.45, arrow.field_70161_v + 5);
		world.func_72838_d(pig);
		for (int i = 0; i < 3; i++) world.tick();
		assertTrue(arrow.field_70128_L, "the arrow hit");
		assertTrue(pig.func_70027_ad());
		assertTrue(pig.func_110143_aJ() < pig.func_110138_aP());
	}

	@Test
	void netherBowShootsNetherArrowsSlowerForAShortDraw() {
		player.field_71071_by.func_70441_a(new ItemStack(ModItems.netherArrow, 2));
		EntityArrow arrow = loosed(ModItems.netherBow, 5);
		assertInstanceOf(EntityNetherArrow.class, arrow);
		assertEquals(1, player.field_71071_by.mainInventory[0].field_77994_a);
		assertFalse(arrow.func_70241_g());
		assertTrue(arrow.field_70179_y > 0 && arrow.field_70179_y < 1, "a short draw shoots slowly");
	}

	@Test
	void bowWithoutItsOwnArrowsDoesNotDraw() {
		player.field_71071_by.func_70441_a(new ItemStack(ModItems.torchArrow, 2));
		// Only torch arrows are carried, so the nether bow finds none of its own: nothing is shot,
		// nothing is held in use and both arrows remain.
		assertNull(loosed(ModItems.netherBow, 20));
		assertNull(player.getItemInUse());
		assertEquals(2, player.field_71071_by.mainInventory[0].field_77994_a);
	}

	@Test
	void netherPalmBoatIsPlacedOnTheWaterLookedAtAndUsedUp() {
		// Water at y 63 sits directly below the player at y 65. The boat is then expected at y 64,
		// the top of that water block, and at x 0.5, the block's centre and the player's own x.
		world.func_147465_d(0, 63, 0, Blocks.field_150355_j, 0, 2);
		player.setPosition(0.5, 65, 0.5);
		player.field_70125_A = 90;
		ItemStack boat = new ItemStack(ModItems.netherPalmBoat);
		ModItems.netherPalmBoat.func_77659_a(boat, world, player);
		// A count of 0 means the single boat in the stack was used up by placing it.
		assertEquals(0, boat.field_77994_a);
		assertEquals(1, world.loadedEntities.size());
		EntityMagnumBoat placed = (EntityMagnumBoat) world.loadedEntities.get(0);
		assertEquals(64.0, placed.field_70163_u);
		assertEquals(0.5, placed.field_70165_t);
	}
}
