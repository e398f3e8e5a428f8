/*
 * Builds a rock from ten box parts in the constructor and draws them in func_78088_a, reading only
 * the scale argument. Eight parts are each drawn inside their own glPushMatrix/glPopMatrix with
 * glScaled(1.1, 1.0, 1.0) about a point taken from that part's own fields. That widens each of
 * them by a tenth along the first axis. GrndRckLg4 and GrndRckLg5 are drawn unscaled between those
 * blocks.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class GroundRockLg extends ModelBase {

    public ModelRenderer GrndRckLg1;
    public ModelRenderer GrndRckLg2;
    public ModelRenderer GrndRckLg3;
    public ModelRenderer GrndRckLg4;
    public ModelRenderer GrndRckLg5;
    public ModelRenderer GrndRckLg6;
    public ModelRenderer GrndRckLg7;
    public ModelRenderer GrndRckLg8;
    public ModelRenderer GrndRckLg9;
    public ModelRenderer GrndRckLg10;

    /**
     * Most parts pass the same -3.5, -2, -5 as the first three values to func_78790_a; only
     * GrndRckLg9 and GrndRckLg4 start from other values.
     */
    public GroundRockLg() {
        field_78090_t = 48;
        field_78089_u = 16;
        GrndRckLg9 = new ModelRenderer(this, 15, 0);
        GrndRckLg9.func_78793_a(-0.4F, 22.5F, 5.6F);
        GrndRckLg9.func_78790_a(-3.5F, -1F, -0.7F, 7, 2, 1, 0.0F);
        GrndRckLg2 = new ModelRenderer(this, 25, 1);
        GrndRckLg2.func_78793_a(1.5F, 20.5F, 0.9F);
        GrndRckLg2.func_78790_a(-3.5F, -2F, -5F, 4, 1, 7, 0.0F);
        GrndRckLg7 = new ModelRenderer(this, 0, 0);
        GrndRckLg7.func_78793_a(-0.2F, 23.3F, -1.4F);
        GrndRckLg7.func_78790_a(-3.5F, -2F, -5F, 7, 2, 1, 0.0F);
        GrndRckLg8 = new ModelRenderer(this, 0, 3);
        GrndRckLg8.func_78793_a(-1.4F, 21.7F, 0.3F);
        GrndRckLg8.func_78790_a(-3.5F, -2F, -5F, 2, 4, 9, 0.0F);
        GrndRckLg3 = new ModelRenderer(this, 0, 2);
        GrndRckLg3.func_78793_a(-0.4F, 20.7F, 0.5F);
        GrndRckLg3.func_78790_a(-3.5F, -2F, -5F, 6, 3, 8, 0.0F);
        GrndRckLg4 = new ModelRenderer(this, 0, 0);
        GrndRckLg4.func_78793_a(5.9F, 23.4F, 0.7F);
        GrndRckLg4.func_78790_a(-1.2F, -2F, -5F, 1, 2, 9, 0.0F);
        GrndRckLg1 = new ModelRenderer(this, 0, 0);
        GrndRckLg1.func_78793_a(0F, 21.1F, 0.1F);
        GrndRckLg1.func_78790_a(-3.5F, -2F, -5F, 7, 6, 10, 0.0F);
        GrndRckLg5 = new ModelRenderer(this, 5, 0);
        GrndRckLg5.func_78793_a(-2.3F, 23.4F, 0.7F);
        GrndRckLg5.func_78790_a(-3.5F, -2F, -5F, 1, 2, 8, 0.0F);
        GrndRckLg10 = new ModelRenderer(this, 0, 0);
        GrndRckLg10.func_78793_a(-0.6F, 23.1F, -1F);
        GrndRckLg10.func_78790_a(-3.5F, -2F, -5F, 9, 3, 11, 0.0F);
        GrndRckLg6 = new ModelRenderer(this, 0, 0);
        GrndRckLg6.func_78793_a(0.7F, 22.5F, -0.4F);
        GrndRckLg6.func_78790_a(-3.5F, -2F, -5F, 7, 3, 11, 0.0F);
    }

    /**
     * Each scaled part gets its own push/pop because each scales about a different fixed point.
     * The pop at the end of each block restores the matrix before the next part.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        GL11.glPushMatrix();
        // field_82906_o, field_82908_p and field_82907_q are used as they are, while
        // field_78800_c, field_78797_d and field_78798_e are multiplied by scale; the fixed point
        // is their sum. The reverse translations must repeat the same terms negated, or the part
        // ends up shifted after scaling.
        GL11.glTranslatef(this.GrndRckLg9.field_82906_o, this.GrndRckLg9.field_82908_p, this.GrndRckLg9.field_82907_q);
        GL11.glTranslatef(this.GrndRckLg9.field_78800_c * scale,
                this.GrndRckLg9.field_78797_d * scale,
                this.GrndRckLg9.field_78798_e * scale);
        // Only distances from the fixed point along the first axis grow: a vertex 3.5 units to one
        // side ends 3.85 units away, and the other two axes are unchanged.
        GL11.glScaled(1.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.GrndRckLg9.field_82906_o, -this.GrndRckLg9.field_82908_p, -this.GrndRckLg9.field_82907_q);
        GL11.glTranslatef(-this.GrndRckLg9.field_78800_c * scale,
                -this.GrndRckLg9.field_78797_d * scale,
                -this.GrndRckLg9.field_78798_e * scale);
        this.GrndRckLg9.func_78785_a(scale);
        // Popping here discards the 1.1 stretch so it does not compound on later parts. Without
        // the pops, the eighth scaled part would be stretched by 1.1 to the eighth power, about
        // 2.14.
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(this.GrndRckLg2.field_82906_o, this.GrndRckLg2.field_82908_p, this.GrndRckLg2.field_82907_q);
        GL11.glTranslatef(this.GrndRckLg2.field_78800_c * scale,
                this.GrndRckLg2.field_78797_d * scale,
                this.GrndRckLg2.field_78798_e * scale);
        // Same stretch as GrndRckLg9, centered on GrndRckLg2's own fields. Scaling about another
        // part's point would also slide this part: points 2 units apart on the first axis give a
        // 0.2 unit shift.
        GL11.glScaled(1.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.GrndRckLg2.field_82906_o, -this.GrndRckLg2.field_82908_p, -this.GrndRckLg2.field_82907_q);
        GL11.glTranslatef(-this.GrndRckLg2.field_78800_c * scale,
                -this.GrndRckLg2.field_78797_d * scale,
                -this.GrndRckLg2.field_78798_e * scale);
        this.GrndRckLg2.func_78785_a(scale);
        GL11.glPopMatrix();

        // GrndRckLg7, GrndRckLg8 and GrndRckLg3 follow in the same pattern, each about its own
        // point.
        GL11.glPushMatrix();
        GL11.glTranslatef(this.GrndRckLg7.field_82906_o, this.GrndRckLg7.field_82908_p, this.GrndRckLg7.field_82907_q);
        GL11.glTranslatef(this.GrndRckLg7.field_78800_c * scale,
                this.GrndRckLg7.field_78797_d * scale,
                this.GrndRckLg7.field_78798_e * scale);
        GL11.glScaled(1.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.GrndRckLg7.field_82906_o, -this.GrndRckLg7.field_82908_p, -this.GrndRckLg7.field_82907_q);
        GL11.glTranslatef(-this.GrndRckLg7.field_78800_c * scale,
                -this.GrndRckLg7.field_78797_d * scale,
                -this.GrndRckLg7.field_78798_e * scale);
        this.GrndRckLg7.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(this.GrndRckLg8.field_82906_o, this.GrndRckLg8.field_82908_p, this.GrndRckLg8.field_82907_q);
        GL11.glTranslatef(this.GrndRckLg8.field_78800_c * scale,
                this.GrndRckLg8.field_78797_d * scale,
                this.GrndRckLg8.field_78798_e * scale);
        GL11.glScaled(1.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.GrndRckLg8.field_82906_o, -this.GrndRckLg8.field_82908_p, -this.GrndRckLg8.field_82907_q);
        GL11.glTranslatef(-this.GrndRckLg8.field_78800_c * scale,
                -this.GrndRckLg8.field_78797_d * scale,
                -this.GrndRckLg8.field_78798_e * scale);
        this.GrndRckLg8.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(this.GrndRckLg3.field_82906_o, this.GrndRckLg3.field_82908_p, this.GrndRckLg3.field_82907_q);
        GL11.glTranslatef(this.GrndRckLg3.field_78800_c * scale,
                this.GrndRckLg3.field_78797_d * scale,
                this.GrndRckLg3.field_78798_e * scale);
        GL11.glScaled(1.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.GrndRckLg3.field_82906_o, -this.GrndRckLg3.field_82908_p, -this.GrndRckLg3.field_82907_q);
        GL11.glTranslatef(-this.GrndRckLg3.field_78800_c * scale,
                -this.GrndRckLg3.field_78797_d * scale,
                -this.GrndRckLg3.field_78798_e * scale);
        this.GrndRckLg3.func_78785_a(scale);
        GL11.glPopMatrix();

        // GrndRckLg4 is drawn outside any push/pop, so it gets no stretch and uses the caller's
        // matrix as the previous pop restored it.
        GrndRckLg4.func_78785_a(scale);

        GL11.glPushMatrix();
        GL11.glTranslatef(this.GrndRckLg1.field_82906_o, this.GrndRckLg1.field_82908_p, this.GrndRckLg1.field_82907_q);
        GL11.glTranslatef(this.GrndRckLg1.field_78800_c * scale,
                this.GrndRckLg1.field_78797_d * scale,
                this.GrndRckLg1.field_78798_e * scale);
        GL11.glScaled(1.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.GrndRckLg1.field_82906_o, -this.GrndRckLg1.field_82908_p, -this.GrndRckLg1.field_82907_q);
        GL11.glTranslatef(-this.GrndRckLg1.field_78800_c * scale,
                -this.GrndRckLg1.field_78797_d * scale,
                -this.GrndRckLg1.field_78798_e * scale);
        this.GrndRckLg1.func_78785_a(scale);
        GL11.glPopMatrix();

        // Like GrndRckLg4, GrndRckLg5 is drawn at its unstretched width.
        GrndRckLg5.func_78785_a(scale);

        // The factor is 1.1 in all eight glScaled calls, so changing the stretch means editing
        // each one.
        GL11.glPushMatrix();
        GL11.glTranslatef(this.GrndRckLg10.field_82906_o, this.GrndRckLg10.field_82908_p, this.GrndRckLg10.field_82907_q);
        GL11.glTranslatef(this.GrndRckLg10.field_78800_c * scale,
                this.GrndRckLg10.field_78797_d * scale,
                this.GrndRckLg10.field_78798_e * scale);
        GL11.glScaled(1.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.GrndRckLg10.field_82906_o, -this.GrndRckLg10.field_82908_p, -this.GrndRckLg10.field_82907_q);
        GL11.glTranslatef(-this.GrndRckLg10.field_78800_c * scale,
                -this.GrndRckLg10.field_78797_d * scale,
                -this.GrndRckLg10.field_78798_e * scale);
        this.GrndRckLg10.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(this.GrndRckLg6.field_82906_o, this.GrndRckLg6.field_82908_p, this.GrndRckLg6.field_82907_q);
        GL11.glTranslatef(this.GrndRckLg6.field_78800_c * scale,
                this.GrndRckLg6.field_78797_d * scale,
                this.GrndRckLg6.field_78798_e * scale);
        GL11.glScaled(1.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.GrndRckLg6.field_82906_o, -this.GrndRckLg6.field_82908_p, -this.GrndRckLg6.field_82907_q);
        GL11.glTranslatef(-this.GrndRckLg6.field_78800_c * scale,
                -this.GrndRckLg6.field_78797_d * scale,
                -this.GrndRckLg6.field_78798_e * scale);
        this.GrndRckLg6.func_78785_a(scale);
        // After this last pop the matrix matches what the caller passed in, since every push above
        // has a matching pop.
        GL11.glPopMatrix();
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
