/*
 * Places vitrified stone in a new world and asks which entities it lets destroy it and how much
 * light it blocks, both plain and as a pillar. The elemental core is checked against the wither
 * only.
 */
package nmd.primal.magnum.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.magnum.api.MagnumAPI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Vitrified stone withstands dragons and wither skulls, but not the wither; its pillars pass light. */
class VitrifiedStoneTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @Test
    void bossesAndSkullsAgainstVitrifiedStoneAndTheElementalCore() {
        World world = new World();
        Block stone = MagnumAPI.Blocks.VITRIFIED_STONE;
        world.func_175656_a(POS, stone.func_176223_P());
        IBlockState state = world.func_180495_p(POS);
        // Dragons and wither skulls are refused, while the wither itself and an ordinary zombie
        // are allowed.
        assertFalse(stone.canEntityDestroy(state, world, POS, new EntityDragon(world)));
        assertFalse(stone.canEntityDestroy(state, world, POS, new EntityWitherSkull(world)));
        assertTrue(stone.canEntityDestroy(state, world, POS, new EntityWither(world)));
        assertTrue(stone.canEntityDestroy(state, world, POS, new EntityZombie(world)));
        // The elemental core refuses the wither as well.
        Block core = MagnumAPI.Blocks.ELEMENTAL_CORE;
        // The core is asked with its default state at the stone's position; no core block is
        // placed.
        assertFalse(core.canEntityDestroy(core.func_176223_P(), world, POS, new EntityWither(world)));

        // Plain stone keeps the opacity of its default state, which is above zero. Switching TYPE
        // to PILLAR drops it to 0, so light passes.
        assertEquals(stone.func_176223_P().func_185891_c(), stone.getLightOpacity(state, world, POS));
        assertTrue(stone.getLightOpacity(state, world, POS) > 0);
        world.func_175656_a(POS, state.func_177226_a(ITypeBrick.TYPE, ITypeBrick.EnumType.PILLAR));
        assertEquals(0, stone.getLightOpacity(world.func_180495_p(POS), world, POS));
    }
}
