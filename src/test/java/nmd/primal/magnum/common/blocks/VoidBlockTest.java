/*
 * Puts a void block in a new world and checks three things: it has a TileVoid, it gives no
 * collision boxes, and after one tick it has moved a free entity inside it while leaving a riding
 * pair alone.
 */
package nmd.primal.magnum.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.tiles.TileVoid;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The void block lets entities in and sends them to the End. */
class VoidBlockTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @Test
    void entityInsideTheVoidIsSentToTheEndUnlessItRides() {
        World world = new World();
        world.func_175656_a(POS, MagnumAPI.Blocks.VOID_BLOCK.func_176223_P());
        assertInstanceOf(TileVoid.class, world.func_175625_s(POS));
        List<AxisAlignedBB> boxes = new ArrayList<>();
        // Collision boxes are asked for the whole block space; an empty list means nothing stops
        // an entity entering.
        MagnumAPI.Blocks.VOID_BLOCK.func_185477_a(world.func_180495_p(POS), world, POS, new AxisAlignedBB(POS), boxes, null, false);
        assertTrue(boxes.isEmpty());

        EntityZombie zombie = new EntityZombie(world), rider = new EntityZombie(world);
        EntityPig pig = new EntityPig(world);
        zombie.func_70634_a(0.5, 64.1, 0.5);
        pig.func_70634_a(0.5, 64.1, 0.5);
        rider.func_70634_a(0.5, 64.1, 0.5);
        // The rider is attached to the pig before both join, so neither counts as a free entity.
        rider.func_184220_m(pig);
        world.func_72838_d(zombie);
        world.func_72838_d(pig);
        world.func_72838_d(rider);
        world.tick();
        // After one tick only the zombie's field_71093_bK reads 1, while the rider and the pig
        // stay at 0.
        assertEquals(1, zombie.field_71093_bK);
        assertEquals(0, rider.field_71093_bK);
        assertEquals(0, pig.field_71093_bK);
    }
}
