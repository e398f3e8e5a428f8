/*
 * Uses torch and ash-layer items on a block at (0,64,0) as a sneaking player, and checks the
 * blocks placed or removed, the stack sizes and the inventory contents; one test calls the torch
 * blocks' tick method directly. count() adds up the main-inventory stack sizes for a block's item
 * form, so a pickup shows up as a higher count.
 */
package nmd.primal.magnum.items.blocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Fading torches and ash layers, used by a player on blocks. */
class TorchAshTest {
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		world.func_147465_d(0, 64, 0, Blocks.field_150348_b, 0, 3);
		player = new EntityPlayer(world);
		// Every use in this class is therefore a sneak use.
		player.setSneaking(true);
	}

	boolean use(ItemStack stack, int x, int y, int z, int side) {
		return stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, 0.5F, 1F, 0.5F);
	}

	int count(Block block) {
		int n = 0;
		for (ItemStack s : player.field_71071_by.mainInventory)
			if (s != null && s.func_77973_b() == Item.func_150898_a(block)) n += s.field_77994_a;
		return n;
	}

	@Test
	void sneakUsePicksUpLightsAndSetsFire() {
		world.func_147465_d(0, 65, 0, ModBlocks.torchBoneOn, 5, 3);
		// A sneak use of torchOff on side 1 removes the torchBoneOn above the block and adds one
		// to the inventory.
		assertTrue(use(new ItemStack(ModBlocks.torchOff), 0, 64, 0, 1), "the torch on the clicked side is picked up");
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 65, 0));
		assertEquals(1, count(ModBlocks.torchBoneOn));

		ItemStack off = new ItemStack(ModBlocks.torchNetherOff, 3);
		assertFalse(use(off, 0, 64, 0, 1), "an unlit torch is not lit by stone");
		world.func_147465_d(0, 65, 0, Blocks.field_150353_l, 0, 3);
		// With Blocks.field_150353_l above, one of the three torches is spent and a torchNetherOn
		// is added to the inventory.
		assertTrue(use(off, 0, 64, 0, 1), "lava beside lights it");
		assertEquals(2, off.field_77994_a);
		assertEquals(1, count(ModBlocks.torchNetherOn));

		world.func_147468_f(0, 65, 0);
		ItemStack on = new ItemStack(ModBlocks.torchOn, 64);
		int fires = 0;
		// Each of the 200 uses is expected either to place fire, which is cleared so the next use
		// can land, or to spend one torchOn and add one torchOff.
		for (int i = 0; i < 200; i++) {
			if (use(on, 0, 64, 0, 1)) {
				assertSame(Blocks.field_150480_ab, world.func_147439_a(0, 65, 0));
				fires++;
				world.func_147468_f(0, 65, 0);
			}
		}
		int swaps = 64 - on.field_77994_a;
		assertEquals(200 - fires, swaps, "every use either sets fire or douses one torch");
		assertEquals(swaps, count(ModBlocks.torchOff));
		// At one in eight, 200 uses give about 25; the 5 to 50 window leaves room for chance.
		assertTrue(swaps > 5 && swaps < 50, "about one use in eight douses: " + swaps);
	}

	@Test
	void litTorchesBurnOutToTheirSpentOrUnlitTwin() {
		world.func_147465_d(0, 65, 0, ModBlocks.torchOn, 5, 3);
		world.func_147465_d(1, 65, 0, ModBlocks.torchBoneOn, 5, 3);
		world.func_147465_d(2, 65, 0, ModBlocks.torchOff, 5, 3);
		// 400 direct calls with the world's random: both lit torches must have changed by then,
		// and torchOff must not have.
		for (int i = 0; i < 400; i++) {
			ModBlocks.torchOn.func_149674_a(world, 0, 65, 0, world.field_73012_v);
			ModBlocks.torchBoneOn.func_149674_a(world, 1, 65, 0, world.field_73012_v);
			ModBlocks.torchOff.func_149674_a(world, 2, 65, 0, world.field_73012_v);
		}
		assertSame(ModBlocks.torchSpent, world.func_147439_a(0, 65, 0));
		assertEquals(5, world.func_72805_g(0, 65, 0), "the spent torch keeps its facing");
		assertSame(ModBlocks.torchBoneOff, world.func_147439_a(1, 65, 0));
		assertSame(ModBlocks.torchOff, world.func_147439_a(2, 65, 0));
	}

	@Test
	void ashAddsLayersUpToTheFullBlock() {
		// 8 | 5 is 13. Each add must keep the 8 bit while the count below it rises, giving 14 and
		// then 15.
		world.func_147465_d(0, 65, 0, ModBlocks.ashLayer, 8 | 5, 3);
		ItemStack ash = new ItemStack(ModBlocks.ashLayer, 4);
		assertTrue(use(ash, 0, 65, 0, 1));
		assertEquals(8 | 6, world.func_72805_g(0, 65, 0), "a layer is added, the upper bits kept");
		assertTrue(use(ash, 0, 65, 0, 1));
		assertEquals(8 | 7, world.func_72805_g(0, 65, 0));
		// Two uses took the stack from 4 to 2. The third use finds 7 layers, leaves the meta at 15
		// and puts a new ashLayer at y 66.
		assertEquals(2, ash.field_77994_a);
		use(ash, 0, 65, 0, 1);
		assertEquals(8 | 7, world.func_72805_g(0, 65, 0), "seven is the most");
		assertSame(ModBlocks.ashLayer, world.func_147439_a(0, 66, 0), "then a new layer goes on top");
	}
}
