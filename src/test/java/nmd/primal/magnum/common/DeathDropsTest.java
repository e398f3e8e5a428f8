/*
 * Kills entities in a fresh World and checks what the death handlers leave behind: spirits from
 * dead players, spider eggs from horde spider victims, extra drops from player kills, and rules
 * for items that reach the end of their lifespan. Every death goes through func_70645_a with a
 * chosen damage source, and the results are read back from world.loadedEntities. The random source
 * comes from GameplayEventsTest.rolls, with rolls(0) as the default and rolls(1) used to reach the
 * 15 in 16 case where no spirit rises.
 */
package nmd.primal.magnum.common;

import static nmd.primal.magnum.common.GameplayEventsTest.rolls;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.entities.infested.EntityInfestedChicken;
import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.entities.living.EntityHordeSpider;
import nmd.primal.magnum.entities.living.EntityWraith;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** DeathEvents' spirits, spider eggs, extra drops and despawn rules. */
class DeathDropsTest {
	World world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		world.field_73012_v = rolls(0);
		// Acts as the killer in dropsOf, so those deaths count as player kills.
		player = new EntityPlayerMP(world, "Killer");
	}

	<T extends Entity> T at(T entity) {
		entity.func_70107_b(0.5, 64, 0.5);
		world.func_72838_d(entity);
		return entity;
	}

	long count(Class<?> type) {
		// Only live entities count, so a spirit that is already marked dead does not count.
		return world.loadedEntities.stream().filter(e -> type.isInstance(e) && !e.field_70128_L).count();
	}

	List<Item> dropsOf(EntityLivingBase victim) {
		// Cleared first so that only this death's items remain; the DamageSource names the player
		// both as the attacker and as the source.
		world.loadedEntities.clear();
		at(victim).func_70645_a(new DamageSource("player", player, player) {});
		return world.loadedEntities.stream().filter(e -> e instanceof EntityItem)
				.map(e -> ((EntityItem) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
	}

	@Test
	void someDeadPlayersReturnAsWraithsOrGhosts() {
		// A listener in the server's dimension 0 world gets one chat message for the first spirit;
		// it is removed at the end so that world has no extra player afterwards.
		World overworld = MinecraftServer.func_71276_C().func_71218_a(0);
		EntityPlayer listener = new EntityPlayer(overworld, "Listener");
		overworld.func_72838_d(listener);
		// In this world field_76372_a raises a wraith and field_76367_g a ghost.
		at(new EntityPlayerMP(world, "Burnt")).func_70645_a(DamageSource.field_76372_a);
		assertEquals(1, count(EntityWraith.class));
		assertEquals(1, listener.chat.size());
		at(new EntityPlayerMP(world, "Pricked")).func_70645_a(DamageSource.field_76367_g);
		assertEquals(1, count(EntityGhost.class));
		world.field_73012_v = rolls(1); // 15 deaths in 16 raise nothing
		at(new EntityPlayerMP(world, "Lucky")).func_70645_a(DamageSource.field_76372_a);
		// Still two spirits in all, so the lucky death raised nothing.
		assertEquals(2, count(EntityWraith.class) + count(EntityGhost.class));
		overworld.field_73010_i.remove(listener);

		world = new World(-1, false); // in the Nether any death raises a wraith
		world.field_73012_v = rolls(0);
		// field_76367_g, which raised a ghost above, gives a wraith here.
		at(new EntityPlayerMP(world, "Lost")).func_70645_a(DamageSource.field_76367_g);
		assertEquals(1, count(EntityWraith.class));
	}

	@Test
	void hordeSpiderVictimsLeaveAnEggOnSolidGround() {
		EntityHordeSpider spider = new EntityHordeSpider(world);
		// Killed by the spider with nothing solid beneath, so no egg is placed.
		at(new EntityCow(world)).func_70645_a(DamageSource.func_76358_a(spider));
		assertTrue(world.func_147437_c(0, 64, 0)); // nothing solid beneath
		world.func_147465_d(0, 63, 0, Blocks.field_150348_b, 0, 2);
		// Solid ground now, but not a spider kill, so still no egg.
		at(new EntityCow(world)).func_70645_a(DamageSource.field_76367_g);
		assertTrue(world.func_147437_c(0, 64, 0));
		at(new EntityCow(world)).func_70645_a(DamageSource.func_76358_a(spider));
		assertSame(ModBlocks.spiderEgg, world.func_147439_a(0, 64, 0));
	}

	@Test
	void playerKillsDropExtraParts() {
		assertTrue(dropsOf(new EntitySheep(world)).contains(ModItems.overworldMuttonRaw));
		boolean hand = false;
		for (int i = 0; i < 40; i++) {
			List<Item> drops = dropsOf(new EntityVillager(world));
			hand |= drops.contains(ModItems.humanHand);
			// one shared roll: a hand (below 0.6) always comes with a bone (below 0.7)
			assertTrue(!drops.contains(ModItems.humanHand) || drops.contains(Items.field_151103_aS));
		}
		assertTrue(hand);
		boolean larva = false;
		// Over 120 kills a silverfish drops only larvae, and at least one of them drops one.
		for (int i = 0; i < 120; i++) {
			List<Item> drops = dropsOf(new EntitySilverfish(world));
			larva |= drops.contains(ModItems.larva);
			assertTrue(drops.stream().allMatch(d -> d == ModItems.larva));
		}
		assertTrue(larva);

		// killed otherwise, water mobs lose their drops and the rest keep them
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(at(new EntitySquid(world)), DamageSource.field_76367_g, new ArrayList<>(), 0, false, 0)));
		// post returns true when the event has been cancelled, so the squid's drops are cancelled
		// and the cow's are not.
		assertFalse(MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(at(new EntityCow(world)), DamageSource.field_76367_g, new ArrayList<>(), 0, false, 0)));
	}

	EntityItem expire(ItemStack stack) {
		world.func_72838_d(new EntityItem(world, 0.5, 65.5, 0.5, stack));
		// the entity that joined: a pearl joins as its own fire-proof item entity
		EntityItem item = (EntityItem) world.loadedEntities.get(world.loadedEntities.size() - 1);
		// With the age one below the lifespan, the next tick is the last; an item still alive
		// after it was kept by a handler.
		item.age = item.lifespan - 1;
		world.tick();
		return item;
	}

	@Test
	void protectedItemsNeverDespawnAndInfestedEggsHatch() {
		assertTrue(expire(new ItemStack(Blocks.field_150346_d)).field_70128_L);
		EntityItem pearl = expire(new ItemStack(ModItems.moonPearl));
		assertFalse(pearl.field_70128_L);
		// The pearl's lifespan reads 12000 after the tick, not its original value.
		assertEquals(12000, pearl.lifespan);
		// An altar stone at (0, 64, 0), under the item, keeps even an ordinary field_150346_d item
		// from despawning.
		world.func_147465_d(0, 64, 0, ModBlocks.altarStone, 0, 2);
		assertFalse(expire(new ItemStack(Blocks.field_150346_d)).field_70128_L);

		// setUp gives a fresh world with no altar before the egg test.
		setUp();
		expire(new ItemStack(ModItems.infestedEgg, 3));
		// A stack of 3 infested eggs that expires hatches one chicken for each egg.
		assertEquals(3, count(EntityInfestedChicken.class));
	}
}
