/*
 * Checks that a dying player's leather chest is placed in the world with their other drops stored
 * inside, through either a real death or a PlayerDropsEvent posted directly. The player stands at
 * (0.5, 64, 0.5) above a block at y 63, so the death spot is (0, 64, 0). looseItems() counts live
 * item entities to show that nothing was left lying around.
 */
package nmd.primal.magnum.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.Rolls;
import nmd.primal.magnum.tiles.TileLeatherChest;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** A leather chest carried by a dying player is set down where they died and keeps their drops. */
class LeatherChestTest {
	World world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		player = new EntityPlayerMP(world, "Sailor");
		player.func_70107_b(0.5, 64, 0.5);
		world.func_72838_d(player);
	}

	long looseItems() {
		return world.loadedEntities.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L).count();
	}

	@Test
	void theChestIsSetDownAtTheDeathSpotWithTheDropsInside() {
		// The chest is in inventory slot 3 between two other stacks, so the stored order shows
		// that the chest itself is skipped.
		player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151045_i, 5));
		player.field_71071_by.func_70299_a(3, new ItemStack(ModBlocks.leatherChest));
		player.field_71071_by.func_70299_a(7, new ItemStack(Blocks.field_150347_e, 20));
		player.func_70645_a(DamageSource.field_76367_g);

		assertSame(ModBlocks.leatherChest, world.func_147439_a(0, 64, 0));
		TileLeatherChest chest = (TileLeatherChest) world.func_147438_o(0, 64, 0);
		assertSame(Items.field_151045_i, chest.func_70301_a(0).func_77973_b());
		assertEquals(5, chest.func_70301_a(0).field_77994_a);
		// The 20 items from inventory slot 7 move up to chest slot 1, right after the 5 from slot
		// 0.
		assertEquals(20, chest.func_70301_a(1).field_77994_a);
		assertNull(chest.func_70301_a(2), "the chest does not hold itself");
		assertEquals(0, looseItems());
		// The dead player gets one chat message.
		assertEquals(1, player.chat.size());
	}

	@Test
	void aSecondCarriedChestGoesIntoTheFirst() {
		// One chest from the stack of 2 is placed and the other is stored inside it as a single
		// item.
		player.field_71071_by.func_70299_a(3, new ItemStack(ModBlocks.leatherChest, 2));
		player.func_70645_a(DamageSource.field_76367_g);
		TileLeatherChest chest = (TileLeatherChest) world.func_147438_o(0, 64, 0);
		assertSame(Item.func_150898_a(ModBlocks.leatherChest), chest.func_70301_a(0).func_77973_b());
		assertEquals(1, chest.func_70301_a(0).field_77994_a);
		assertEquals(0, looseItems());
	}

	PlayerDropsEvent drops(int cobble) {
		ArrayList<EntityItem> list = new ArrayList<>();
		// The chest comes first, then one single item per cobble; posting the event directly keeps
		// the list so it can be inspected afterwards.
		list.add(new EntityItem(world, 0.5, 64, 0.5, new ItemStack(ModBlocks.leatherChest)));
		for (int i = 0; i < cobble; i++) list.add(new EntityItem(world, 0.5, 64, 0.5, new ItemStack(Blocks.field_150347_e)));
		PlayerDropsEvent event = new PlayerDropsEvent(player, DamageSource.field_76367_g, list, false);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	void theChestAvoidsSolidSpotsTakesNoMoreThanItsSlotsAndHonoursKeepInventory() {
		// the death spot is solid: the next try, one block east, is open water
		world.func_147449_b(0, 64, 0, Blocks.field_150348_b);
		world.func_147449_b(1, 64, 0, Blocks.field_150355_j);
		// With these fixed gaussian values the chest lands at (1, 64, 0), where its tile is read
		// back below.
		world.field_73012_v = new Rolls(0).gaussians(0, 0, 0, 1.0, 0, 0);
		PlayerDropsEvent event = drops(60);
		TileLeatherChest chest = (TileLeatherChest) world.func_147438_o(1, 64, 0);
		// Sixty drops fill all 54 slots, so the last slot holds something.
		assertNotNull(chest.func_70301_a(53));
		// drops past the 54 slots stay in the world as they were
		assertEquals(60, event.drops.size());
		// The list still has all 60 entries: the 54 stored ones are marked dead and 6 stay alive.
		assertEquals(6, event.drops.stream().filter(e -> !e.field_70128_L).count());

		// With keepInventory set and both spots cleared, a chest and one item leave both drops in
		// the list and no chest is placed.
		world.func_82736_K().set("keepInventory", "true");
		world.func_147468_f(1, 64, 0);
		world.func_147449_b(0, 64, 0, Blocks.field_150350_a);
		assertEquals(2, drops(1).drops.size());
		assertTrue(world.func_147437_c(0, 64, 0));
	}
}
