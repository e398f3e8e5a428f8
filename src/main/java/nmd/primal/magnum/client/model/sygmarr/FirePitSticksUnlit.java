/*
 * Builds a flat ash square and four sticks, giving each stick three angles through setRotateAngle.
 * func_78088_a then draws the ash blended at half alpha, followed by the sticks with blending off.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class FirePitSticksUnlit extends ModelBase {

    public ModelRenderer FirePitAsh1;
    public ModelRenderer FrPtStck1;
    public ModelRenderer FrPtStck2;
    public ModelRenderer FrPtStck3;
    public ModelRenderer FrPtStck4;

    public FirePitSticksUnlit() {
        field_78090_t = 32;
        field_78089_u = 32;
        FirePitAsh1 = new ModelRenderer(this, -16, 16);
        FirePitAsh1.func_78793_a(0F, 23.98F, 0F);
        FirePitAsh1.func_78790_a(-8F, 0F, -8F, 16, 0, 16, 0.0F);
        FrPtStck3 = new ModelRenderer(this, 0, 0);
        FrPtStck3.func_78793_a(0.8F, 20.5F, -2F);
        FrPtStck3.func_78790_a(0.5F, -0.5F, -5F, 1, 1, 10, 0.0F);
        setRotateAngle(FrPtStck3, 0.14556046F, -0.8204793F, 0.59184116F);
        FrPtStck4 = new ModelRenderer(this, 0, 0);
        FrPtStck4.func_78793_a(-1F, 22.2F, -0.2F);
        FrPtStck4.func_78790_a(-0.5F, -0.5F, -5F, 1, 1, 10, 0.0F);
        setRotateAngle(FrPtStck4, -0.17453292F, 1.7158332F, 2.703515F);
        FrPtStck2 = new ModelRenderer(this, 0, 0);
        FrPtStck2.func_78793_a(0.5F, 21.4F, 1.5F);
        FrPtStck2.func_78790_a(-0.5F, -0.5F, -5F, 1, 1, 10, 0.0F);
        setRotateAngle(FrPtStck2, 0.6632251F, -2.846283F, -0.56897736F);
        FrPtStck1 = new ModelRenderer(this, 0, 0);
        FrPtStck1.func_78793_a(-0.4F, 23F, -4.7F);
        // FrPtStck1 passes 0, 0, 0 as its first three box values, while the other three sticks use
        // negative ones. It is also the only stick whose first and third angles are zero.
        FrPtStck1.func_78790_a(0F, 0F, 0F, 1, 1, 10, 0.0F);
        setRotateAngle(FrPtStck1, 0F, -0.2909464F, 0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // The ash layer is drawn half-transparent.
        GL11.glEnable(GL11.GL_BLEND);
        // With this blend function each new pixel becomes alpha times its own color plus one minus
        // alpha times the color already there. At alpha 0.5, a fully opaque texel gives half its
        // color plus half of what is behind it.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1F, 1F, 1F, 0.5F);
        FirePitAsh1.func_78785_a(scale);
        // Blending is turned off before the sticks, so their pixels replace what is behind them
        // instead of mixing with it.
        GL11.glDisable(GL11.GL_BLEND);

        FrPtStck3.func_78785_a(scale);
        FrPtStck4.func_78785_a(scale);
        FrPtStck2.func_78785_a(scale);
        FrPtStck1.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
