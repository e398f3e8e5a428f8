/*
 * Client-side drop particle that hangs almost still for its first 40 updates, then falls under a
 * fixed 0.06 pull. It ends when its life counter runs out or when it drops below the cutoff height
 * worked out for the block it is in. The constructor sets colour, size, gravity and a random
 * lifetime, and func_70071_h_ applies them each tick.
 */
package nmd.primal.magnum.client.particles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityDropParticleFX extends EntityFX {

    /**
     * Counts the hanging phase down; because the update post-decrements it, exactly the first 40
     * calls take the heavily damped branch.
     */
    private int bobTimer;

    public EntityDropParticleFX(World world, double x, double y, double z, float red, float green, float blue) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.field_70179_y = this.field_70181_x = this.field_70159_w = 0.0D;
        this.field_70552_h = red;
        this.field_70553_i = green;
        this.field_70551_j = blue;
        this.func_70536_a(113);
        this.func_70105_a(0.01F, 0.01F);
        this.field_70545_g = 0.06F;
        this.bobTimer = 40;
        // The divisor lies in [0.2, 1.0), so the lifetime runs from 64 up to 320; e.g.
        // Math.random() of 0.5 gives 64 / 0.6 = 106.
        this.field_70547_e = (int)(64.0D / (Math.random() * 0.8D + 0.2D));
        this.field_70179_y = this.field_70181_x = this.field_70159_w = 0.0D;
    }

    @Override
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Gravity is applied before the 0.02 damping, so a still particle in the hanging phase
        // moves by only -0.06 * 0.02 = -0.0012 per tick.
        this.field_70181_x -= this.field_70545_g;

        if (this.bobTimer-- > 0) {
            this.field_70159_w *= 0.02D;
            this.field_70181_x *= 0.02D;
            this.field_70179_y *= 0.02D;
            this.func_70536_a(113);
        } else {
            this.func_70536_a(112);
        }

        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.98F;
        this.field_70181_x *= 0.98F;
        this.field_70179_y *= 0.98F;

        // This method does not return after func_70106_y, so the ground and block checks below
        // still run on this tick.
        if (this.field_70547_e-- <= 0) {
            this.func_70106_y();
        }

        if (this.field_70122_E) {
            this.func_70536_a(114);
            this.field_70159_w *= 0.7F;
            this.field_70179_y *= 0.7F;
        }

        Material material = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)).func_149688_o();
        if (material.func_76224_d() || material.func_76220_a()) {
            // d0 is one above the floored y, minus what BlockLiquid.func_149801_b returns for the
            // block's metadata; e.g. at y 64.3 the cutoff is 65 minus that value.
            double d0 = (double)(MathHelper.func_76128_c(this.field_70163_u) + 1) - BlockLiquid.func_149801_b(this.field_70170_p.func_72805_g(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)));
            if (this.field_70163_u < d0) {
                this.func_70106_y();
            }
        }
    }
}
