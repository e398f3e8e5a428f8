// Stand-in for the engine's 1.12 SoundType: the sounds of a block kind.
package net.minecraft.block;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

/**
 * Only four of the engine's sound types are declared here.
 */
public class SoundType {
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, SoundEvents.field_187695_h, SoundEvents.field_187778_dq, SoundEvents.field_187695_h, SoundEvents.field_187778_dq, SoundEvents.field_187768_dl);
    public static final SoundType field_185854_g = new SoundType(1.0F, 1.0F, SoundEvents.field_187554_ai, SoundEvents.field_187554_ai, SoundEvents.field_187554_ai, SoundEvents.field_187554_ai, SoundEvents.field_187548_af);
    public static final SoundType field_185859_l = new SoundType(1.0F, 1.0F, SoundEvents.field_187872_fl, SoundEvents.field_187872_fl, SoundEvents.field_187872_fl, SoundEvents.field_187872_fl, SoundEvents.field_187872_fl);
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, SoundEvents.field_187902_gb, SoundEvents.field_187902_gb, SoundEvents.field_187902_gb, SoundEvents.field_187902_gb, SoundEvents.field_187841_fW);

    public final float field_185860_m, field_185861_n;
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    public float func_185843_a() { return field_185860_m; }
    public float func_185847_b() { return field_185861_n; }
    public SoundEvent func_185845_c() { return breakSound; }
    public SoundEvent func_185844_d() { return stepSound; }
    public SoundEvent func_185841_e() { return placeSound; }
    public SoundEvent func_185846_f() { return hitSound; }
    public SoundEvent func_185842_g() { return fallSound; }
}
