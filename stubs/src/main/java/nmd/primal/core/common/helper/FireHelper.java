// Stand-in for the primal library's FireHelper: the members this project calls.
package nmd.primal.core.common.helper;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.PrimalCore;

public class FireHelper {

    public static void makeSmoke(World world, BlockPos pos, int count) {
        for (int i = 0; i < count; i++) {
            world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, pos.func_177958_n() + PrimalCore.RANDOM.nextDouble(), pos.func_177956_o() + 0.5D + PrimalCore.RANDOM.nextDouble() * 0.5D, pos.func_177952_p() + PrimalCore.RANDOM.nextDouble(), 0.0D, 0.0D, 0.0D);
        }
    }

    /** An explosion of strength times size at the block's centre, caused by the entity. */
    public static void explode(World world, BlockPos pos, Entity entity, int strength, float size, boolean flaming, boolean smoking) {
        world.func_72885_a(entity, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, strength * size, flaming, smoking);
    }

    /** Sets fire at pos when the block there is air. */
    public static void setFire(World world, BlockPos pos) {
        if (world.func_175623_d(pos)) {
            world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }
    }
}
