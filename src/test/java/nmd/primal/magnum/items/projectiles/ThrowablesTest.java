/*
 * Checks that each throwable item, used from the hand, spawns its own entity moving forward, and
 * that the stone shard and grindstone are instead held and thrown only on release. The thrown
 * helper gives each item a stack of three, checks the count left after use and returns the first
 * entity added to the world, or null when none was. The world and player are instance fields, so
 * every test method starts empty.
 */
package nmd.primal.magnum.items.projectiles;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.projectiles.*;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Throwables leave the hand as their own entities. */
class ThrowablesTest {
	World world = new World();
	EntityPlayer player = new EntityPlayer(world);

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	Entity thrown(Item item, int expectSize) {
		ItemStack stack = new ItemStack(item, 3);
		int before = world.loadedEntities.size();
		assertSame(stack, item.func_77659_a(stack, world, player));
		// The value of func_77658_a on the item is the failure message, so a wrong count shows
		// which item failed.
		assertEquals(expectSize, stack.field_77994_a, item.func_77658_a());
		return world.loadedEntities.size() == before ? null : world.loadedEntities.get(before);
	}

	@Test
	void rightClickThrowsOneAsTheMatchingEntity() {
		// Each row pairs an item with the entity class it must spawn. Both paraffin items map to
		// EntityParaffinCocktail.
		Object[][] throwables = { { ModItems.moonPearl, EntityMoonPearl.class }, { ModItems.moonPearlActive, EntityMoonPearlActive.class },
				{ ModItems.netherPearl, EntityNetherPearl.class }, { ModItems.voidPearl, EntityVoidPearl.class },
				{ ModItems.twilightPearl, EntityTwilightPearl.class }, { ModItems.magnumImpetus, EntityMagnumImpetus.class },
				{ ModItems.infestedEgg, EntityInfestedEgg.class }, { ModItems.liquidWebBottle, EntityLiquidWebBottle.class },
				{ ModItems.paraffinBottle, EntityParaffinCocktail.class }, { ModItems.paraffinCocktail, EntityParaffinCocktail.class } };
		for (Object[] t : throwables) {
			Entity e = thrown((Item) t[0], 2);
			assertInstanceOf((Class<?>) t[1], e);
			// field_70179_y is the same velocity the bow test reads for flight along the look.
			// Each throw must exceed 1 on it.
			assertTrue(e.field_70179_y > 1, "thrown forward along the look");
		}
	}

	@Test
	void shardAndGrindstoneAreHeldAndThrownOnReleaseAfterTenTicks() {
		for (Item item : new Item[] { ModItems.stoneShard, ModItems.grindStone }) {
			// A fresh player per item, so the previous item's inventory does not carry over. The
			// world and its entities do carry over, which is why the later checks count from
			// before rather than from zero.
			player = new EntityPlayer(world);
			// With none of the item in the inventory, use keeps all 3 in the stack, spawns nothing
			// and leaves nothing held.
			assertNull(thrown(item, 3), "held, not thrown");
			assertNull(player.getItemInUse(), "not held without one in the inventory");
			player.field_71071_by.func_70441_a(new ItemStack(item, 2));
			// held is a separate stack for the release calls. The count checked afterwards is in
			// inventory slot 0, dropping from 2 to 1, so the thrown one is taken from the
			// inventory.
			ItemStack held = new ItemStack(item, 2);
			assertNull(thrown(item, 3));
			assertNotNull(player.getItemInUse());
			int before = world.loadedEntities.size();
			// The last argument is func_77626_a(held) minus 10, then minus 11. Going by the test
			// name, these are ten and eleven ticks of holding, and only the second throws.
			item.func_77615_a(held, world, player, item.func_77626_a(held) - 10);
			assertEquals(before, world.loadedEntities.size(), "released too soon");
			item.func_77615_a(held, world, player, item.func_77626_a(held) - 11);
			assertInstanceOf((Class<?>) (item == ModItems.stoneShard ? EntityStoneShard.class : EntityGrindStone.class), world.loadedEntities.get(before));
			assertEquals(1, player.field_71071_by.mainInventory[0].field_77994_a, "one taken from the inventory");
		}
	}
}
