/*
 * Builds a pot with a body, lid and two side handles from eleven box parts, then draws them when
 * func_78088_a runs. The constructor sets three angles on six parts through setRotateAngle.
 * Afterwards it hands the four HndNck parts to the two PtHnd parts with func_78792_a. func_78088_a
 * calls func_78785_a only on the other seven parts and changes no GL state itself.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ClayPot extends ModelBase {

    public ModelRenderer PtLd1;
    public ModelRenderer PtLd2;
    public ModelRenderer PtBdy1;
    public ModelRenderer PtBdy2;
    public ModelRenderer PtBdy3;
    public ModelRenderer PtHnd1;
    public ModelRenderer HndNck1;
    public ModelRenderer HndNck2;
    public ModelRenderer PtHnd2;
    public ModelRenderer HndNck4;
    public ModelRenderer HndNck3;

    public ClayPot() {
        field_78090_t = 64;
        field_78089_u = 64;
        PtLd1 = new ModelRenderer(this, 0, 4);
        PtLd1.func_78793_a(0F, 15.6F, 0F);
        PtLd1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        PtBdy2 = new ModelRenderer(this, 0, 28);
        PtBdy2.func_78793_a(0F, 21F, 0F);
        PtBdy2.func_78790_a(-6F, -3F, -6F, 12, 5, 12, 0.0F);
        HndNck1 = new ModelRenderer(this, 0, 0);
        // All four HndNck parts use small coordinates near zero, unlike the rest. They all get
        // 1.5707964, which is π/2 as a float, as their second angle.
        HndNck1.func_78793_a(1F, 0F, 2F);
        HndNck1.func_78790_a(-1.5F, -0.6F, -0.5F, 2, 1, 1, 0.0F);
        setRotateAngle(HndNck1, 0F, -1.5707964F, 0F);
        PtBdy3 = new ModelRenderer(this, 0, 45);
        PtBdy3.func_78793_a(0F, 23.5F, 0F);
        PtBdy3.func_78790_a(-4.5F, -0.5F, -4.5F, 9, 1, 9, 0.0F);
        HndNck2 = new ModelRenderer(this, 0, 0);
        HndNck2.func_78793_a(-1F, 0F, 2F);
        HndNck2.func_78790_a(-1.5F, -0.6F, -0.5F, 2, 1, 1, 0.0F);
        setRotateAngle(HndNck2, 0F, -1.5707964F, 0F);
        PtBdy1 = new ModelRenderer(this, 0, 10);
        PtBdy1.func_78793_a(0F, 19.4F, 0F);
        PtBdy1.func_78790_a(-5.5F, -3F, -5.5F, 11, 7, 11, 0.0F);
        PtHnd1 = new ModelRenderer(this, 0, 2);
        // PtHnd1 and PtHnd2 sit at -7 and 7 on the first axis and share their other coordinates.
        // Their first angles are equal and opposite, so the two handles mirror each other.
        PtHnd1.func_78793_a(-7F, 17F, 0F);
        PtHnd1.func_78790_a(-1.5F, -0.6F, -0.5F, 3, 1, 1, 0.0F);
        setRotateAngle(PtHnd1, -0.43633232F, 1.5707964F, 0F);
        HndNck4 = new ModelRenderer(this, 0, 0);
        HndNck4.func_78793_a(-1F, 0F, -2F);
        HndNck4.func_78790_a(-0.5F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        setRotateAngle(HndNck4, 0F, -1.5707964F, 0F);
        HndNck3 = new ModelRenderer(this, 0, 0);
        HndNck3.func_78793_a(1F, 0F, -2F);
        HndNck3.func_78790_a(-0.5F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        setRotateAngle(HndNck3, 0F, -1.5707964F, 0F);
        PtLd2 = new ModelRenderer(this, 0, 0);
        PtLd2.func_78793_a(0F, 17F, 0F);
        PtLd2.func_78790_a(-4.5F, -1F, -4.5F, 9, 1, 9, 0F);
        PtHnd2 = new ModelRenderer(this, 0, 2);
        PtHnd2.func_78793_a(7F, 17F, 0F);
        PtHnd2.func_78790_a(-1.5F, -0.5F, -0.5F, 3, 1, 1, 0.0F);
        setRotateAngle(PtHnd2, 0.43633232F, 1.5707964F, 0F);

        // These links run only after every part and angle is set up. The HndNck parts get no
        // direct func_78785_a call in func_78088_a, so these four calls are the only place they
        // are tied to parts that are rendered.
        PtHnd1.func_78792_a(HndNck1);
        PtHnd1.func_78792_a(HndNck2);
        PtHnd2.func_78792_a(HndNck4);
        PtHnd2.func_78792_a(HndNck3);
    }

    /**
     * Only scale is read; the entity and motion arguments are ignored, so the pot looks the same
     * whatever they hold.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PtLd1.func_78785_a(scale);
        PtBdy2.func_78785_a(scale);
        PtBdy3.func_78785_a(scale);
        PtBdy1.func_78785_a(scale);
        PtHnd1.func_78785_a(scale);
        PtLd2.func_78785_a(scale);
        PtHnd2.func_78785_a(scale);
    }

    /**
     * Writes the three angle fields directly with no range check; the constructor's values land in
     * them unchanged.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
