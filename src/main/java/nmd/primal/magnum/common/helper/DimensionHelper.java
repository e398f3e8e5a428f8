package nmd.primal.magnum.common.helper;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

import nmd.primal.core.common.PrimalCore;

public class DimensionHelper {

    public static Integer[] getDimensions() {
        return DimensionManager.getIDs();
    }
    /**
     * Fixes an unset spawn height, then wanders randomly from the entity's position
     * until the column's ground above sea level is no longer air, giving up after 10000 steps.
     * The returned y is the first height above the column's top block.
     * */
    public static BlockPos findSpawnLocation(EntityLivingBase entity) {
        World world = entity.func_130014_f_();
        WorldInfo worldInfo = world.func_72912_H();
        // A spawn height of zero or below counts as unset and is placed one above the value read
        // from func_181545_F.
        if(worldInfo.func_76075_d() <= 0) {
            worldInfo.func_76056_b(world.func_181545_F() + 1);
        }
        int x = entity.func_180425_c().func_177958_n();
        int z = entity.func_180425_c().func_177952_p();
        int steps = 0;
        while (world.func_184141_c(new BlockPos(x, 0, z)).func_185904_a() == Material.field_151579_a) {
            // Each step moves x and z by a difference of two draws in 0..7, so from -7 to +7,
            // weighted toward 0.
            x += (PrimalCore.RANDOM.nextInt(8) - PrimalCore.RANDOM.nextInt(8));
            z += (PrimalCore.RANDOM.nextInt(8) - PrimalCore.RANDOM.nextInt(8));
            if(++steps == 10000) {
                break;
            }
        }
        // The returned position is the first height above the top block of the final column.
        return world.func_175645_m(new BlockPos(x, 0, z));
    }
}
