/*
 * Client-side rising spell particle whose texture index steps down through eight frames from a
 * settable base as it ages. Each tick it floats up by 0.004, is damped by 0.96, and gets a
 * horizontal boost whenever a move leaves its height unchanged.
 */
package nmd.primal.magnum.client.particles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class ParticleMagnumSpell extends EntityFX {

    private int baseSpellTextureIndex = 128;

    public ParticleMagnumSpell(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        // The vertical component is cut to a fifth, and the horizontal ones to a tenth only when
        // both given horizontal velocities are exactly zero.
        this.field_70181_x *= 0.2F;

        if (velocityX == 0.0D && velocityZ == 0.0D) {
            this.field_70159_w *= 0.1F;
            this.field_70179_y *= 0.1F;
        }

        this.field_70544_f *= 0.75F;
        // Gives a lifetime from 8 to 40 ticks.
        this.field_70547_e = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
        this.field_70145_X = false;
    }

    @Override
    public void func_70539_a(Tessellator tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        float f6 = (this.field_70546_d + partialTicks) / this.field_70547_e * 32.0F;

        if (f6 < 0.0F) {
            f6 = 0.0F;
        }

        if (f6 > 1.0F) {
            f6 = 1.0F;
        }

        super.func_70539_a(tessellator, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // The post-increment compares the age from before this tick.
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_70106_y();
        }

        // Integer division picks the frame; with a lifetime of 16, age 1 gives base+7, age 8 gives
        // base+3 and age 15 gives base+0.
        this.func_70536_a(this.baseSpellTextureIndex + (7 - this.field_70546_d * 8 / this.field_70547_e));
        this.field_70181_x += 0.004D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

        // field_70167_r was set to the pre-move height at the top of this tick, so equality means
        // the move left the height unchanged.
        if (this.field_70163_u == this.field_70167_r) {
            this.field_70159_w *= 1.1D;
            this.field_70179_y *= 1.1D;
        }

        this.field_70159_w *= 0.96F;
        this.field_70181_x *= 0.96F;
        this.field_70179_y *= 0.96F;

        if (this.field_70122_E) {
            this.field_70159_w *= 0.7F;
            this.field_70179_y *= 0.7F;
        }
    }

    /**
     * Moves the start of the eight-frame range used in func_70071_h_; the default is 128.
     */
    public void setBaseSpellTextureIndex(int i) {
        this.baseSpellTextureIndex = i;
    }
}
