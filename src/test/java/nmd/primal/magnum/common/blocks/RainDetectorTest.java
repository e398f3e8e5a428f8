/*
 * Tests the rain detector block, each test in its own World. tickUntil advances the world until
 * the detector's state reports the wanted activity. It gives up after 40000 ticks and returns
 * false. The first test checks the power seen by the neighbouring block and the light value as
 * rain starts and stops. The second calls the block's tick directly under a roof.
 */
package nmd.primal.magnum.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.magnum.api.MagnumAPI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The rain detector powers its neighbours and glows while rain falls on it. */
class RainDetectorTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    static boolean tickUntil(World world, boolean active) {
        RainDetector detector = (RainDetector) MagnumAPI.Blocks.RAIN_DETECTOR;
        // Checks before each tick, so a state that already matches returns true without advancing
        // the world.
        for (int i = 0; i < 40000; i++) {
            if (detector.isActive(world.func_180495_p(POS)) == active) return true;
            world.tick();
        }
        return false;
    }

    @Test
    void detectorSwitchesOnInTheRainAndOffWhenItStops() {
        World world = new World();
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(POS, MagnumAPI.Blocks.RAIN_DETECTOR.func_176223_P());
        BlockPos beside = POS.func_177974_f();
        // The neighbour starts unpowered, so its later power can only come from the detector.
        assertFalse(world.func_175640_z(beside));

        world.raining = true;
        assertTrue(tickUntil(world, true));
        assertTrue(world.func_175640_z(beside));
        // The light value is 10 while active and 0 once inactive again.
        assertEquals(10, MagnumAPI.Blocks.RAIN_DETECTOR.getLightValue(world.func_180495_p(POS), world, POS));

        world.raining = false;
        assertTrue(tickUntil(world, false));
        assertFalse(world.func_175640_z(beside));
        assertEquals(0, MagnumAPI.Blocks.RAIN_DETECTOR.getLightValue(world.func_180495_p(POS), world, POS));
    }

    @Test
    void aRoofKeepsTheRainOff() {
        World world = new World();
        world.func_175656_a(POS, MagnumAPI.Blocks.RAIN_DETECTOR.func_176223_P());
        // A roof three blocks above with rain on; no floor is set in this test.
        world.func_175656_a(POS.func_177981_b(3), Blocks.field_150348_b.func_176223_P());
        world.raining = true;
        RainDetector detector = (RainDetector) MagnumAPI.Blocks.RAIN_DETECTOR;
        // Twenty direct tick calls using the world's random; the detector must still be inactive
        // after them.
        for (int i = 0; i < 20; i++) detector.func_180650_b(world, POS, world.func_180495_p(POS), world.field_73012_v);
        assertFalse(detector.isActive(world.func_180495_p(POS)));
    }
}
