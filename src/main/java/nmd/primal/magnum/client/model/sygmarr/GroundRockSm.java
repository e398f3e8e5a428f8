/*
 * Builds a fixed model of eight small ModelRenderer boxes and draws them using only the scale
 * argument. The entity and animation parameters are ignored, so every frame looks the same. The
 * constructor sets each part once. The render method draws four parts as built and wraps each of
 * GrndRck6, GrndRck1, GrndRck7 and GrndRck5 in its own GL matrix push and pop, which scales that
 * part about a fixed point before its draw call.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class GroundRockSm extends ModelBase {
    public ModelRenderer GrndRck1;
    public ModelRenderer GrndRck2;
    public ModelRenderer GrndRck3;
    public ModelRenderer GrndRck4;
    public ModelRenderer GrndRck5;
    public ModelRenderer GrndRck6;
    public ModelRenderer GrndRck7;
    public ModelRenderer GrndRck8;

    /**
     * Every box call starts at -1.5 on its first axis, so the parts differ mainly in their
     * first-call floats and their int arguments, from 2, 1, 2 for GrndRck8 up to 5, 2, 5 for
     * GrndRck5.
     */
    public GroundRockSm() {
        this.field_78090_t = 16;
        this.field_78089_u = 10;
        this.GrndRck4 = new ModelRenderer(this, 0, 5);
        this.GrndRck4.func_78793_a(0.4F, 22.9F, 0.3F);
        this.GrndRck4.func_78790_a(-1.5F, -1.0F, -2.0F, 3, 2, 3, 0.0F);
        this.GrndRck6 = new ModelRenderer(this, 0, 0);
        this.GrndRck6.func_78793_a(0.9F, 23.1F, 0.0F);
        this.GrndRck6.func_78790_a(-1.5F, -1.0F, -2.0F, 3, 2, 4, 0.0F);
        this.GrndRck8 = new ModelRenderer(this, 0, -2);
        this.GrndRck8.func_78793_a(1.0F, 22.8F, 0.6F);
        this.GrndRck8.func_78790_a(-1.5F, -1.0F, -2.0F, 2, 1, 2, 0.0F);
        this.GrndRck1 = new ModelRenderer(this, 0, 0);
        this.GrndRck1.func_78793_a(0.3F, 23.0F, 2.4F);
        this.GrndRck1.func_78790_a(-1.5F, -1.0F, -2.1F, 3, 2, 2, 0.0F);
        this.GrndRck2 = new ModelRenderer(this, 0, 0);
        this.GrndRck2.func_78793_a(-0.8F, 23.6F, 0.0F);
        this.GrndRck2.func_78790_a(-1.5F, -1.0F, -2.0F, 3, 1, 3, 0.0F);
        this.GrndRck3 = new ModelRenderer(this, 0, 0);
        this.GrndRck3.func_78793_a(-0.3F, 23.5F, -0.6F);
        this.GrndRck3.func_78790_a(-1.5F, -1.0F, -2.0F, 4, 1, 4, 0.0F);
        this.GrndRck7 = new ModelRenderer(this, 2, 2);
        this.GrndRck7.func_78793_a(0.1F, 23.1F, 0.0F);
        this.GrndRck7.func_78790_a(-1.5F, -1.0F, -2.0F, 3, 2, 4, 0.0F);
        this.GrndRck5 = new ModelRenderer(this, 0, 0);
        this.GrndRck5.func_78793_a(-0.9F, 23.1F, -0.8F);
        this.GrndRck5.func_78790_a(-1.5F, -1.0F, -2.0F, 5, 2, 5, 0.0F);
    }

    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.GrndRck4.func_78785_a(scale);
        
        // scale the part around its own rotation point
        GL11.glPushMatrix();
        {
        	// Read together, the two forward translations, the scale and the two backward
        	// translations map a vertex v to off + p + S(v - off - p), where off is the
        	// field_82906_o group and p is the field_78800_c group times scale, so the point off +
        	// p does not move. For example, with scale 0.0625 a field_78797_d of 23.1 puts p's y
        	// at 1.44375.
        	GL11.glTranslatef(GrndRck6.field_82906_o, GrndRck6.field_82908_p, GrndRck6.field_82907_q);
        	GL11.glTranslatef(GrndRck6.field_78800_c * scale, GrndRck6.field_78797_d * scale, GrndRck6.field_78798_e * scale);
        	// Only y and z shrink, so a GrndRck6 length of 4 along z is drawn as 3.2 while x is
        	// kept.
        	GL11.glScaled(1.0, 0.8, 0.8);
        	GL11.glTranslatef(-GrndRck6.field_82906_o, -GrndRck6.field_82908_p, -GrndRck6.field_82907_q);
        	GL11.glTranslatef(-GrndRck6.field_78800_c * scale, -GrndRck6.field_78797_d * scale, -GrndRck6.field_78798_e * scale);
        	
        	this.GrndRck6.func_78785_a(scale);
        }
        // The pop restores the matrix saved at the push, so this scale does not reach GrndRck8 or
        // any later part; each push needs its pop or the stack grows every frame.
        GL11.glPopMatrix();
        
        this.GrndRck8.func_78785_a(scale);
        
        GL11.glPushMatrix();
        {
        	GL11.glTranslatef(GrndRck1.field_82906_o, GrndRck1.field_82908_p, GrndRck1.field_82907_q);
        	GL11.glTranslatef(GrndRck1.field_78800_c * scale, GrndRck1.field_78797_d * scale, GrndRck1.field_78798_e * scale);
        	// For GrndRck1 a z length of 2 comes out as 1.8, and x and y come out at 0.8 of their
        	// size.
        	GL11.glScaled(0.8, 0.8, 0.9);
        	GL11.glTranslatef(-GrndRck1.field_82906_o, -GrndRck1.field_82908_p, -GrndRck1.field_82907_q);
        	GL11.glTranslatef(-GrndRck1.field_78800_c * scale, -GrndRck1.field_78797_d * scale, -GrndRck1.field_78798_e * scale);

        	this.GrndRck1.func_78785_a(scale);
        }
        GL11.glPopMatrix();

        // GrndRck2 and GrndRck3 are drawn with the caller's matrix, since both earlier scaled
        // blocks have already popped.
        this.GrndRck2.func_78785_a(scale);
        this.GrndRck3.func_78785_a(scale);

        GL11.glPushMatrix();
        {
        	GL11.glTranslatef(GrndRck7.field_82906_o, GrndRck7.field_82908_p, GrndRck7.field_82907_q);
        	GL11.glTranslatef(GrndRck7.field_78800_c * scale, GrndRck7.field_78797_d * scale, GrndRck7.field_78798_e * scale);
        	// Only x grows: a width of 3 is drawn 3.3.
        	GL11.glScaled(1.1, 1.0, 1.0);
        	GL11.glTranslatef(-GrndRck7.field_82906_o, -GrndRck7.field_82908_p, -GrndRck7.field_82907_q);
        	GL11.glTranslatef(-GrndRck7.field_78800_c * scale, -GrndRck7.field_78797_d * scale, -GrndRck7.field_78798_e * scale);
        	
        	this.GrndRck7.func_78785_a(scale);
        }
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        {
        	GL11.glTranslatef(GrndRck5.field_82906_o, GrndRck5.field_82908_p, GrndRck5.field_82907_q);
        	GL11.glTranslatef(GrndRck5.field_78800_c * scale, GrndRck5.field_78797_d * scale, GrndRck5.field_78798_e * scale);
        	// A uniform 0.8 turns GrndRck5's 5, 2, 5 into 4, 1.6, 4.
        	GL11.glScaled(0.8, 0.8, 0.8);
        	GL11.glTranslatef(-GrndRck5.field_82906_o, -GrndRck5.field_82908_p, -GrndRck5.field_82907_q);
        	GL11.glTranslatef(-GrndRck5.field_78800_c * scale, -GrndRck5.field_78797_d * scale, -GrndRck5.field_78798_e * scale);
        	
        	this.GrndRck5.func_78785_a(scale);
        }
        GL11.glPopMatrix();
    }

    /**
     * Stores the three angles in argument order, with no range check or conversion.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
