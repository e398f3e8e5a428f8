package nmd.primal.magnum.entities.ai;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.GameplayEventsTest;
import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The douse-torch task of the spirits and the flee-rain task of the nether dwarf, run by the world's ticks. */
class AiTasksTest {
	World world;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		world.field_73012_v = GameplayEventsTest.rolls(4000); // no random block ticks
		// A floor at y 64 from x -4 to 10 and z -4 to 4, under every torch, shelter and mob in
		// these tests.
		for (int x = -4; x <= 10; x++) for (int z = -4; z <= 4; z++) world.func_147465_d(x, 64, z, Blocks.field_150348_b, 0, 2);
	}

	/** A Random whose nextDouble is always the given value and whose nextInt calls return the given rolls in turn. */
	static Random rolls(double d, int... v) {
		return new Random() {
			int i;
			// Rolls are reused in a cycle and each is reduced by the bound, so 10 with a bound of
			// 3 gives 1.
			@Override public int nextInt(int bound) { return v[i++ % v.length] % bound; }
			// With a fixed double, every chance check passes or fails the same way on every tick.
			@Override public double nextDouble() { return d; }
		};
	}

	void tick(int times) {
		for (int i = 0; i < times; i++) world.tick();
	}

	@Test
	void ghostWalksToTheNearestLitTorchAndDousesIt() {
		world.func_147465_d(3, 65, 0, ModBlocks.torchOn, 5, 2);
		world.func_147465_d(-4, 65, 0, ModBlocks.torchBoneOn, 5, 2); // farther away
		EntityGhost ghost = new EntityGhost(world);
		ghost.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(ghost);
		// A double of 0 makes every chance check pass.
		ghost.field_70146_Z = rolls(0, 0);
		tick(20);
		assertSame(ModBlocks.torchOff, world.func_147439_a(3, 65, 0));
		// The torch keeps its metadata of 5 when doused.
		assertEquals(5, world.func_72805_g(3, 65, 0));
		// The bone torch at distance 4.5 is left alone, while the one at 2.5 is chosen.
		assertSame(ModBlocks.torchBoneOn, world.func_147439_a(-4, 65, 0));
	}

	@Test
	void ghostIgnoresTorchesOutOfReachOrOnOtherLevelsAndMostChecks() {
		world.func_147465_d(9, 65, 0, ModBlocks.torchNetherOn, 0, 2); // 8.5 blocks off: outside the scan
		world.func_147465_d(2, 66, 0, Blocks.field_150478_aa, 0, 2); // a level above
		EntityGhost ghost = new EntityGhost(world);
		ghost.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(ghost);
		ghost.field_70146_Z = rolls(0, 1); // the wander task never starts either
		tick(40);
		assertSame(ModBlocks.torchNetherOn, world.func_147439_a(9, 65, 0));
		assertSame(Blocks.field_150478_aa, world.func_147439_a(2, 66, 0));

		world.func_147465_d(2, 65, 0, Blocks.field_150478_aa, 0, 2);
		// A constant 0.01 fails a 0.65 % check on every tick, so the torch stays lit.
		ghost.field_70146_Z = rolls(0.01, 1); // above 0.65 %
		tick(40);
		assertSame(Blocks.field_150478_aa, world.func_147439_a(2, 65, 0));
		ghost.field_70146_Z = rolls(0, 1);
		tick(20);
		assertSame(ModBlocks.torchOff, world.func_147439_a(2, 65, 0)); // a vanilla torch goes out as torchOff
	}

	@Test
	void dwarfOutInTheRainSeeksALitShelter() {
		world.func_147465_d(5, 67, 0, Blocks.field_150348_b, 0, 2); // a roof over (5, 65, 0), lit by a torch
		world.func_147465_d(5, 65, 0, ModBlocks.torchNetherOn, 0, 2);
		world.func_147465_d(-3, 67, 0, Blocks.field_150348_b, 0, 2); // a dark shelter at (-3, 65, 0)
		EntityNetherDwarf dwarf = new EntityNetherDwarf(world);
		dwarf.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(dwarf);
		dwarf.field_70146_Z = GameplayEventsTest.rolls(1); // the wander task never starts
		tick(1);
		// The x coordinate is still 0.5.
		assertEquals(0.5, dwarf.field_70165_t, 1e-6); // dry weather: stays
		world.raining = true;
		// Tries: open sky at (0, 65, 0), the dark shelter at (-3, 65, 0), then the lit one at (5, 65, 0).
		dwarf.field_70146_Z = GameplayEventsTest.rolls(10, 3, 10, 7, 3, 10, 15, 3, 10, 1);
		tick(30);
		// The dwarf ends at x 5.0 and z 0.0 under the lit roof, passing over the dark shelter.
		assertEquals(5.0, dwarf.field_70165_t, 1e-6);
		assertEquals(0.0, dwarf.field_70161_v, 1e-6);
	}
}
