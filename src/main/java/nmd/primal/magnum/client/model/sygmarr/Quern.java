/*
 * Builds a fixed model of ten ModelRenderer parts in the constructor and draws each one using the
 * scale argument. The entity and animation parameters are ignored, and no GL matrix change wraps
 * any draw. Several parts get a y angle through setRotateAngle during construction, so the render
 * method relies on those fields being set before the first draw.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class Quern extends ModelBase {
    public ModelRenderer QuernStone1;
    public ModelRenderer Hdstn1;
    public ModelRenderer Hdstn2;
    public ModelRenderer Hdstn3;
    public ModelRenderer Hdstn4;
    public ModelRenderer HdstnSide1;
    public ModelRenderer HdstnSide2;
    public ModelRenderer HdstnSide3;
    public ModelRenderer HdstnSide4;
    public ModelRenderer HdstnHandle1;

    public Quern() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // Hdstn1 and Hdstn3 mirror each other: their x floats are -0.6 and 0.6, and their boxes
        // start at -5.0 and 0.0 with the same 5, 4, 5 ints. Hdstn2 and Hdstn4 repeat this on z.
        this.Hdstn1 = new ModelRenderer(this, 18, 18);
        this.Hdstn1.func_78793_a(-0.6F, 16.1F, 0.0F);
        this.Hdstn1.func_78790_a(-5.0F, -2.0F, -2.5F, 5, 4, 5, 0.0F);
        this.Hdstn2 = new ModelRenderer(this, 18, 27);
        this.Hdstn2.func_78793_a(0.0F, 16.1F, 0.6F);
        this.Hdstn2.func_78790_a(-5.0F, -2.0F, -2.5F, 5, 4, 5, 0.0F);
        // 1.5707963267948966 is π/2. The four side pieces use -π/4, -3π/4, π/4 and 3π/4, which are
        // π/2 apart, each with first floats of ±0.5, 16.0, ±0.5.
        this.setRotateAngle(Hdstn2, 0.0F, 1.5707963267948966F, 0.0F);
        this.HdstnSide2 = new ModelRenderer(this, 0, 34);
        this.HdstnSide2.func_78793_a(0.5F, 16.0F, 0.5F);
        this.HdstnSide2.func_78790_a(0.0F, -2.0F, -2.0F, 5, 4, 4, 0.0F);
        this.setRotateAngle(HdstnSide2, 0.0F, -0.7853981633974483F, 0.0F);
        this.Hdstn3 = new ModelRenderer(this, 18, 36);
        this.Hdstn3.func_78793_a(0.6F, 16.1F, 0.0F);
        this.Hdstn3.func_78790_a(0.0F, -2.0F, -2.5F, 5, 4, 5, 0.0F);
        this.HdstnHandle1 = new ModelRenderer(this, 0, 0);
        // HdstnHandle1 is the only part whose y float, 9.5, is far from the 16.0 to 18.0 of the
        // others, and its box ints are 1, 5, 1.
        this.HdstnHandle1.func_78793_a(-3.0F, 9.5F, -3.0F);
        this.HdstnHandle1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(HdstnHandle1, 0.0F, 0.7853981633974483F, 0.0F);
        this.Hdstn4 = new ModelRenderer(this, 18, 45);
        this.Hdstn4.func_78793_a(0.0F, 16.1F, -0.6F);
        this.Hdstn4.func_78790_a(0.0F, -2.0F, -2.5F, 5, 4, 5, 0.0F);
        this.setRotateAngle(Hdstn4, 0.0F, 1.5707963267948966F, 0.0F);
        this.HdstnSide1 = new ModelRenderer(this, 0, 26);
        this.HdstnSide1.func_78793_a(-0.5F, 16.0F, 0.5F);
        this.HdstnSide1.func_78790_a(0.0F, -2.0F, -2.0F, 5, 4, 4, 0.0F);
        this.setRotateAngle(HdstnSide1, 0.0F, -2.356194490192345F, 0.0F);
        this.QuernStone1 = new ModelRenderer(this, 0, 0);
        this.QuernStone1.func_78793_a(-6.0F, 18.0F, -6.0F);
        // The box starts at 0, 0, 0 with ints 12, 6, 12, and the -6.0 floats on x and z are minus
        // half of 12.
        this.QuernStone1.func_78790_a(0.0F, 0.0F, 0.0F, 12, 6, 12, 0.0F);
        this.HdstnSide3 = new ModelRenderer(this, 0, 42);
        this.HdstnSide3.func_78793_a(0.5F, 16.0F, -0.5F);
        this.HdstnSide3.func_78790_a(0.0F, -2.0F, -2.0F, 5, 4, 4, 0.0F);
        this.setRotateAngle(HdstnSide3, 0.0F, 0.7853981633974483F, 0.0F);
        this.HdstnSide4 = new ModelRenderer(this, 0, 18);
        this.HdstnSide4.func_78793_a(-0.5F, 16.0F, -0.5F);
        this.HdstnSide4.func_78790_a(0.0F, -2.0F, -2.0F, 5, 4, 4, 0.0F);
        this.setRotateAngle(HdstnSide4, 0.0F, 2.356194490192345F, 0.0F);
    }

    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Each part is drawn once with the same scale, in an order that differs from the field
        // order. Nothing is moved or scaled here, so any change to a shape belongs in the
        // constructor.
        this.Hdstn1.func_78785_a(scale);
        this.Hdstn2.func_78785_a(scale);
        this.HdstnSide2.func_78785_a(scale);
        this.Hdstn3.func_78785_a(scale);
        this.HdstnHandle1.func_78785_a(scale);
        this.Hdstn4.func_78785_a(scale);
        this.HdstnSide1.func_78785_a(scale);
        this.QuernStone1.func_78785_a(scale);
        this.HdstnSide3.func_78785_a(scale);
        this.HdstnSide4.func_78785_a(scale);
    }

    /**
     * Every call in this file passes 0 for x and z, so only the middle field ever changes.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
