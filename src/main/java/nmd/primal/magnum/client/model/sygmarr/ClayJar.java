/*
 * Builds a small stacked jar from seven box parts in the constructor and draws them whenever
 * func_78088_a runs. Two parts, JrLd2 and JrBdy1, are each drawn inside their own GL matrix
 * push/pop with a non-uniform glScaled. The other five are drawn directly in the caller's matrix.
 * All parts are public fields, so other code can reach them between construction and rendering.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ClayJar extends ModelBase {

    public ModelRenderer JrLd1;
    public ModelRenderer JrLd2;
    public ModelRenderer JrBdy1;
    public ModelRenderer JrBdy2;
    public ModelRenderer JrBdy3;
    public ModelRenderer JrBdy4;
    public ModelRenderer JrBdy5;

    /**
     * Each part's func_78793_a call puts it at 0 on the first and third coordinates and varies
     * only the second, from 18.6 to 24, so the pieces line up along one axis. JrLd1 and JrBdy1
     * pass the same last two constructor arguments, 0 and 0.
     */
    public ClayJar() {
        field_78090_t = 32;
        field_78089_u = 18;
        JrLd2 = new ModelRenderer(this, 20, 10);
        JrLd2.func_78793_a(0F, 18.7F, 0F);
        JrLd2.func_78790_a(-1.5F, -0.5F, -1.5F, 3, 1, 3, 0.0F);
        JrBdy2 = new ModelRenderer(this, 16, 1);
        JrBdy2.func_78793_a(0F, 19.6F, 0F);
        JrBdy2.func_78790_a(-1.5F, -1F, -1.5F, 3, 1, 3, 0.0F);
        JrBdy3 = new ModelRenderer(this, 0, 5);
        JrBdy3.func_78793_a(0F, 20.6F, 0F);
        JrBdy3.func_78790_a(-2F, -1F, -2F, 4, 1, 4, 0.0F);
        JrBdy1 = new ModelRenderer(this, 0, 0);
        JrBdy1.func_78793_a(0F, 18.6F, 0F);
        JrBdy1.func_78790_a(-2F, -0.5F, -2F, 4, 1, 4, 0.0F);
        JrLd1 = new ModelRenderer(this, 0, 0);
        JrLd1.func_78793_a(0F, 18.7F, 0F);
        JrLd1.func_78790_a(-0.5F, -1F, -0.5F, 1, 1, 1, 0.0F);
        JrBdy4 = new ModelRenderer(this, 0, 10);
        JrBdy4.func_78793_a(0F, 22F, 0F);
        JrBdy4.func_78790_a(-2.5F, -1.5F, -2.5F, 5, 3, 5, 0.0F);
        JrBdy5 = new ModelRenderer(this, 16, 5);
        JrBdy5.func_78793_a(0F, 24F, 0F);
        JrBdy5.func_78790_a(-2F, -1F, -2F, 4, 1, 4, 0.0F);
    }

    /**
     * Only scale is read; the entity and motion arguments are ignored, so equal scales always give
     * the same drawing. Every glPushMatrix below has a matching glPopMatrix, so the caller's
     * matrix is left as it was found.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GL11.glPushMatrix();
        GL11.glTranslatef(this.JrLd2.field_82906_o, this.JrLd2.field_82908_p, this.JrLd2.field_82907_q);
        GL11.glTranslatef(this.JrLd2.field_78800_c * scale,
                this.JrLd2.field_78797_d * scale,
                this.JrLd2.field_78798_e * scale);
        // Translating to a point, scaling, then translating back by the same amounts scales about
        // that point, which stays fixed. At 0.90 on the first and third axes, a vertex 1.5 units
        // out in x ends 1.35 units out, and heights are unchanged.
        GL11.glScaled(0.90D, 1.0D, 0.90D);
        GL11.glTranslatef(-this.JrLd2.field_82906_o, -this.JrLd2.field_82908_p, -this.JrLd2.field_82907_q);
        GL11.glTranslatef(-this.JrLd2.field_78800_c * scale,
                -this.JrLd2.field_78797_d * scale,
                -this.JrLd2.field_78798_e * scale);
        this.JrLd2.func_78785_a(scale);
        // Popping here keeps the 0.90 scale from reaching JrBdy2, JrBdy3 and the later parts.
        GL11.glPopMatrix();

        JrBdy2.func_78785_a(scale);
        JrBdy3.func_78785_a(scale);

        GL11.glPushMatrix();
        GL11.glTranslatef(this.JrBdy1.field_82906_o, this.JrBdy1.field_82908_p, this.JrBdy1.field_82907_q);
        GL11.glTranslatef(this.JrBdy1.field_78800_c * scale,
                this.JrBdy1.field_78797_d * scale,
                this.JrBdy1.field_78798_e * scale);
        // Same fixed-point pattern, but it halves the second axis instead: a vertex 0.5 units
        // above the point ends 0.25 units above it.
        GL11.glScaled(1.0D, 0.5D, 1.0D);
        GL11.glTranslatef(-this.JrBdy1.field_82906_o, -this.JrBdy1.field_82908_p, -this.JrBdy1.field_82907_q);
        GL11.glTranslatef(-this.JrBdy1.field_78800_c * scale,
                -this.JrBdy1.field_78797_d * scale,
                -this.JrBdy1.field_78798_e * scale);
        this.JrBdy1.func_78785_a(scale);
        GL11.glPopMatrix();

        JrLd1.func_78785_a(scale);
        JrBdy4.func_78785_a(scale);
        JrBdy5.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
