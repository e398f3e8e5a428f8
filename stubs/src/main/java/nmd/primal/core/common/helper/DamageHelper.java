// Stand-in for the primal library's DamageHelper: the members this project calls.
package nmd.primal.core.common.helper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class DamageHelper {
    public static final DamageSource WATER = new DamageSource("water");

    /** Hurts the entity with WATER; with only_wet, only while it is wet. */
    public static void applyWaterDamage(EntityLivingBase entity, float damage, boolean only_wet) {
        if (!only_wet || entity.func_70026_G()) {
            entity.func_70097_a(WATER, damage);
        }
    }
}
