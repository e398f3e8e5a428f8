/*
 * Tests spider egg blocks on a 5 by 5 floor of field_150348_b at y 63 around the origin. Hatching
 * is driven through world ticks, contact, landing, blast and break calls. The world's random
 * source is swapped between Rolls.fail(), Rolls.pass() and a fixed Rolls(6) to force each chance
 * one way. spiders() counts live horde spiders and world.pendingTicks() counts queued block
 * updates, so each check can tell a hatch that has happened from one that is only scheduled.
 */
package nmd.primal.magnum.blocks.prodigium;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.Rolls;
import nmd.primal.magnum.entities.living.EntityHordeSpider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Spider eggs fall like sand and hatch horde spiders when touched, landed on, blown up or broken. */
class SpiderEggTest {
	World world;
	SpiderEgg egg;

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@BeforeEach
	void setUp() {
		world = new World();
		// Every roll fails at first, so the ticks that placement queues hatch nothing.
		world.field_73012_v = Rolls.fail();
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++) world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		egg = (SpiderEgg) ModBlocks.spiderEgg;
	}

	long spiders() {
		return world.loadedEntities.stream().filter(e -> e instanceof EntityHordeSpider && !e.field_70128_L).count();
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++) world.tick();
	}

	int ticksUntilGone(int x, int y, int z) {
		int n = 0;
		// Counts ticks until the egg leaves the spot, capped at 100, so a result of 100 means it
		// never went.
		while (n < 100 && world.func_147439_a(x, y, z) == egg) {
			world.tick();
			n++;
		}
		return n;
	}

	@Test
	void aTouchingCowHatchesTheEggAWhileLaterAndTheHatchSetsOffTheEggBesideIt() {
		world.func_147449_b(0, 64, 0, egg);
		world.func_147449_b(1, 64, 1, Blocks.field_150348_b);
		world.func_147449_b(1, 65, 1, egg); // diagonal: no neighbour update reaches it
		ticks(10);
		assertEquals(0, world.pendingTicks(), "the placement ticks passed without a hatch");

		egg.func_149670_a(world, 0, 64, 0, new EntitySpider(world));
		assertEquals(0, world.pendingTicks(), "spiders leave eggs alone");
		// A cow, unlike a spider, queues the hatch; with rolls passing from here on, the egg goes
		// 30 to 32 ticks later.
		egg.func_149670_a(world, 0, 64, 0, new EntityCow(world));
		world.field_73012_v = Rolls.pass();
		int waited = ticksUntilGone(0, 64, 0);
		assertTrue(waited >= 30 && waited <= 32, "hatched after " + waited);
		assertEquals(1, spiders());
		// Counted from the first hatch: the diagonal egg, set off by that hatch, goes 70 to 72
		// ticks later.
		waited = ticksUntilGone(1, 65, 1);
		assertTrue(waited >= 70 && waited <= 72, "hatched after " + waited);
		assertEquals(2, spiders());
	}

	@Test
	void anEggOverAirFallsAndLandsWhole() {
		// Six blocks over air, the egg falls as an entity and settles at y 64 on the floor without
		// hatching.
		world.func_147449_b(0, 70, 0, egg);
		ticks(5);
		assertTrue(world.func_147437_c(0, 70, 0));
		assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityFallingBlock));
		ticks(60);
		assertSame(egg, world.func_147439_a(0, 64, 0));
		assertEquals(0, spiders());
	}

	@Test
	void hardLandingsBlastsAndSomePlayerBreaksHatchIt() {
		world.func_147449_b(0, 64, 0, egg);
		// A fall of 6.0 by a cow and one of 20.0 by a horde spider both leave the egg, so a cow
		// needs more than 6.0 and spiders never set it off.
		egg.func_149746_a(world, 0, 64, 0, new EntityCow(world), 6.0F);
		egg.func_149746_a(world, 0, 64, 0, new EntityHordeSpider(world), 20.0F);
		assertSame(egg, world.func_147439_a(0, 64, 0), "a short fall or a spider leaves it");
		world.field_73012_v = new Rolls(6); // the bound is rolled anew each pass: 6 every time gives seven
		egg.func_149746_a(world, 0, 64, 0, new EntityCow(world), 6.5F);
		assertTrue(world.func_147437_c(0, 64, 0));
		assertEquals(7, spiders());

		// In a fresh world the egg sits diagonally at (1, 64, 1) while the blast and break calls
		// name (0, 64, 0); pendingTicks then shows whether each event queues the nearby egg.
		world = new World();
		world.field_73012_v = Rolls.fail();
		world.func_147449_b(1, 63, 1, Blocks.field_150348_b);
		world.func_147465_d(1, 64, 1, egg, 0, 2);
		ticks(5); // its placement tick passes without a hatch
		world.field_73012_v = Rolls.pass();
		egg.func_149723_a(world, 0, 64, 0, new Explosion(world, null, 0, 64, 0, 1));
		assertEquals(1, spiders());
		assertEquals(0, world.pendingTicks(), "a blast sets off no egg nearby");
		egg.func_149664_b(world, 0, 64, 0, 0); // broken by a player: 1 in 10
		assertEquals(2, spiders());
		// Unlike the blast, the break queues one update for the nearby egg.
		assertEquals(1, world.pendingTicks());
		world.field_73012_v = Rolls.fail();
		// With the roll failing, a second break hatches nothing.
		egg.func_149664_b(world, 0, 64, 0, 0);
		assertEquals(2, spiders());
	}
}
