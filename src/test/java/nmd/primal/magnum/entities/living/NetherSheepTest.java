/*
 * Drives a nether sheep standing next to a player through the mod's interaction, shearing, saddle,
 * movement, damage, spawn and AI code, and checks the state each step leaves. setUp lays a 7-by-5
 * floor at y 64 from x -2 to 4, puts the player at (0.5, 65, 0.5) and the sheep two blocks east,
 * so each test starts in a fresh world with both already added. Most tests go through rightClick
 * and carries. Where drops or AI choices hang on chance, GameplayEventsTest.rolls pins the sheep's
 * Random.
 */
package nmd.primal.magnum.entities.living;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.GameplayEventsTest;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The nether sheep milked, shorn, saddled, ridden, grazing, hunting, hurt and killed as the engine drives it. */
class NetherSheepTest {
	World world;
	EntityPlayer player;
	EntityNetherSheep sheep;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		for (int x = -2; x <= 4; x++) for (int z = -2; z <= 2; z++) world.func_147465_d(x, 64, z, Blocks.field_150424_aL, 0, 2);
		player = new EntityPlayer(world, "Tester");
		player.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(player);
		sheep = new EntityNetherSheep(world);
		sheep.func_70107_b(2.5, 65, 0.5);
		world.func_72838_d(sheep);
	}

	boolean rightClick(ItemStack held) {
		// Writes slot 0 directly, so whatever the player held there is replaced, and null means an
		// empty hand.
		player.field_71071_by.mainInventory[0] = held;
		return sheep.interactFirst(player);
	}

	boolean carries(Item item) {
		// Scans every main-inventory slot and skips empty ones, since a filled bucket may land in
		// any free slot.
		for (ItemStack s : player.field_71071_by.mainInventory) if (s != null && s.func_77973_b() == item) return true;
		return false;
	}

	@Test
	void milkedShornSaddledAndRidden() {
		ItemStack buckets = new ItemStack(ModFluids.clayBucket_empty, 2);
		// Of two empty buckets one is used up and the milk bucket goes to another slot, so the
		// held stack drops from 2 to 1.
		assertTrue(rightClick(buckets));
		assertEquals(1, buckets.field_77994_a);
		assertTrue(carries(ModFluids.clayBucket_netherMilk));
		assertFalse(rightClick(buckets)); // milked already
		assertEquals(1, buckets.field_77994_a);

		assertTrue(sheep.isShearable(null, world, 0, 0, 0));
		List<ItemStack> wool = sheep.onSheared(null, world, 0, 0, 0, 0);
		assertEquals(1, wool.size());
		assertSame(Item.func_150898_a(ModBlocks.netherWool), wool.get(0).func_77973_b());
		assertFalse(sheep.isShearable(null, world, 0, 0, 0));

		ItemStack saddles = new ItemStack(ModItems.pigLeatherSaddle, 2);
		// The item call returns true even though the shorn sheep refuses the saddle, so the
		// refusal is checked through getSaddled and through the stack staying at 2 until the later
		// saddling.
		assertTrue(saddles.func_77973_b().func_111207_a(saddles, player, sheep)); // a shorn sheep takes no saddle
		assertFalse(sheep.getSaddled());
		sheep.func_70615_aA(); // grazing regrows the wool and the milk
		assertTrue(sheep.isShearable(null, world, 0, 0, 0));
		assertTrue(rightClick(new ItemStack(ModFluids.clayBucket_empty)));
		assertSame(ModFluids.clayBucket_netherMilk, player.field_71071_by.mainInventory[0].func_77973_b()); // the last bucket is replaced
		assertTrue(saddles.func_77973_b().func_111207_a(saddles, player, sheep));
		assertTrue(sheep.getSaddled());
		// Saddling used up one of the two saddles.
		assertEquals(1, saddles.field_77994_a);

		// An empty hand on a saddled sheep mounts the player.
		assertTrue(rightClick(null));
		assertSame(sheep, player.ridingEntity);
		player.field_70177_z = 90; // the rider faces -x
		player.field_70701_bs = 1.0F; // and presses forward
		sheep.setJumpPower(90);
		sheep.field_70122_E = true;
		// Both arguments are zero, so the motion checked below comes from the rider's forward
		// press and facing and from the stored jump power.
		sheep.func_70612_e(0, 0);
		assertEquals(65.7, sheep.field_70163_u, 1e-6); // jump strength 0.7 at full power
		assertEquals(2.1, sheep.field_70165_t, 1e-6); // and a leap of 0.4 along the rider's view
		assertTrue(sheep.isSheepJumping());
		double y = sheep.field_70163_u;
		sheep.func_70612_e(0, 0); // one charge, one jump
		// The charge was spent on the first jump, so the second call cannot lift the sheep another
		// 0.7.
		assertTrue(sheep.field_70163_u < y + 0.7);
	}

	@Test
	void jumpChargeNeedsASaddleAndScalesWithPower() {
		sheep.setJumpPower(90);
		sheep.field_70122_E = true;
		sheep.func_70612_e(0, 0);
		assertEquals(65, sheep.field_70163_u, 1e-6); // unsaddled and unridden: no jump
		sheep.setSaddled(true);
		player.func_70078_a(sheep);
		sheep.setJumpPower(-5); // counts as 0: 0.4 of the strength
		sheep.field_70122_E = true;
		double x = sheep.field_70165_t, z = sheep.field_70161_v;
		sheep.func_70612_e(0, 0);
		// 0.4 times the full strength of 0.7 gives 0.28 above the start height of 65.
		assertEquals(65 + 0.28, sheep.field_70163_u, 1e-6);
		sheep.func_70612_e(0, 0);
		assertEquals(x, sheep.field_70165_t, 1e-9, "a rider pressing nothing goes nowhere");
		assertEquals(z, sheep.field_70161_v, 1e-9);
	}

	List<ItemStack> drops() {
		// Only live item entities count, so items already marked dead are left out.
		return world.loadedEntities.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L)
				.map(e -> ((EntityItem) e).func_92059_d()).collect(Collectors.toList());
	}

	@Test
	void halfDamageFromMobsAndDropsOnDeath() {
		EntityZombie zombie = new EntityZombie(world);
		sheep.func_70097_a(DamageSource.func_76358_a(zombie), 6);
		assertEquals(12.5F, sheep.func_110143_aJ(), 1e-4); // (6 + 1) / 2
		sheep.func_70097_a(DamageSource.func_76358_a(player), 6);
		// The player's 6 is not halved: 12.5 - 6 = 6.5.
		assertEquals(6.5F, sheep.func_110143_aJ(), 1e-4);
		sheep.func_70015_d(5);
		// After the call with 5, func_70027_ad must still report that the sheep is not burning.
		assertFalse(sheep.func_70027_ad());

		sheep.setSaddled(true);
		sheep.field_70146_Z = GameplayEventsTest.rolls(2, 0, 0, 1); // 3 mutton, a head, 2 wool
		// A blow of 20 exceeds the 6.5 health left, so the sheep dies and its drops appear as item
		// entities.
		sheep.func_70097_a(DamageSource.func_76358_a(player), 20);
		List<ItemStack> out = drops();
		assertEquals(3, out.stream().filter(s -> s.func_77973_b() == ModItems.netherMuttonRaw).count());
		assertTrue(out.stream().anyMatch(s -> s.func_77973_b() == ModItems.sheepHead));
		assertTrue(out.stream().anyMatch(s -> s.func_77973_b() == Items.field_151141_av));
		// The wool arrives as one stack of 2, so the size of the first matching stack is read.
		assertEquals(2, out.stream().filter(s -> s.func_77973_b() == Item.func_150898_a(ModBlocks.netherWool)).findFirst().get().field_77994_a);
	}

	@Test
	void spawnsOnlyOnNetherrack() {
		assertTrue(sheep.func_70601_bi());
		world.func_147465_d(2, 64, 0, Blocks.field_150348_b, 0, 2);
		// Replacing only the block under the sheep at (2, 64, 0) turns the spawn check false.
		assertFalse(sheep.func_70601_bi());
	}

	@Test
	void grazesNetherGrassAndHuntsChickens() {
		world.func_147465_d(2, 65, 0, ModBlocks.netherGrass, 0, 2);
		// The sheep is shorn first, so grazing has wool to restore.
		sheep.onSheared(null, world, 0, 0, 0, 0);
		// A Random that always returns 0 lets the graze task start within the 40 ticks.
		sheep.field_70146_Z = GameplayEventsTest.rolls(0);
		for (int i = 0; i < 40; i++) world.tick();
		// With mob griefing on, the grass at the sheep's feet is eaten away.
		assertTrue(world.func_147437_c(2, 65, 0));
		assertFalse(sheep.getSheared());

		world.func_82736_K().set("mobGriefing", "false");
		world.func_147465_d(2, 65, 0, ModBlocks.netherGrass, 0, 2);
		sheep.onSheared(null, world, 0, 0, 0, 0);
		for (int i = 0; i < 40; i++) world.tick();
		assertSame(ModBlocks.netherGrass, world.func_147439_a(2, 65, 0)); // kept, yet the sheep has eaten
		assertFalse(sheep.getSheared());

		EntityChicken chicken = new EntityChicken(world);
		chicken.func_70107_b(3.0, 65, 0.5);
		world.func_72838_d(chicken);
		for (int i = 0; i < 3; i++) world.tick();
		// Three ticks are enough for the sheep to pick the chicken, half a block east, as its
		// target.
		assertSame(chicken, sheep.getAttackTarget());
		assertTrue(sheep.isAngry());
		// Max health minus current health shows the chicken has taken exactly 2 damage.
		assertEquals(2.0F, chicken.func_110138_aP() - chicken.func_110143_aJ(), 1e-4);
		assertFalse(rightClick(new ItemStack(ModFluids.clayBucket_empty))); // an angry sheep can't be milked
	}
}
