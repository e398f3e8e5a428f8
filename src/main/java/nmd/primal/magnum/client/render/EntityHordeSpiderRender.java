/*
 * Client renderer for EntityHordeSpider that draws the model at 0.32 scale, then adds a second
 * pass with the eyes texture blended additively. Typed helpers hold the logic. Each func_ override
 * casts its argument to EntityHordeSpider and forwards, so any other entity type fails the cast.
 */
package nmd.primal.magnum.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.EntityHordeSpiderModel;
import nmd.primal.magnum.entities.living.EntityHordeSpider;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EntityHordeSpiderRender extends RenderLiving {

    private static final ResourceLocation spiderBodyTexture = new ResourceLocation("nmd:textures/entity/hordeSpider.png");
    private static final ResourceLocation spiderEyesTexture = new ResourceLocation("nmd:textures/entity/spider_eyes.png");

    public EntityHordeSpiderRender() {
        super(new EntityHordeSpiderModel(), 1.0F);
        this.func_77042_a(new EntityHordeSpiderModel());
        // Applies the same 0.32 factor that preRenderCallback uses on the model, so the 1.0 passed
        // to super becomes 0.32.
        this.field_76989_e *= 0.32F;
    }

    protected void preRenderCallback(EntityHordeSpider entity, float partialTick) {
        GL11.glScalef(0.32F, 0.32F, 0.32F);
    }

    protected float getDeathMaxRotation(EntityHordeSpider entity) {
        return 180.0F;
    }

    /**
     * Only pass 0 draws the eyes layer. GL_ONE/GL_ONE blending adds its colour onto the body, and
     * alpha testing is off. Returning 1 lets the pass draw, and -1 skips it.
     */
    protected int shouldRenderPass(EntityHordeSpider entity, int pass, float partialTick) {
        if (pass != 0) return -1;

        func_110776_a(spiderEyesTexture);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);

        // Depth writes are turned off while func_82150_aj is true, and back on otherwise.
        if (entity.func_82150_aj()) {
            GL11.glDepthMask(false);
        } else {
            GL11.glDepthMask(true);
        }

        // 61680 % 65536 is 61680 and 61680 / 65536 is 0, so the lightmap coordinates passed are
        // 61680 and 0.
        char char0 = 61680;
        int j = char0 % 65536;
        int k = char0 / 65536;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j / 1.0F, (float) k / 1.0F);
        // Resets the colour to opaque white so no earlier tint carries into this pass.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        return 1;
    }

    protected ResourceLocation getEntityTexture(EntityHordeSpider entity) {
        return spiderBodyTexture;
    }

    protected float func_77037_a(EntityLivingBase entity) {
        return this.getDeathMaxRotation((EntityHordeSpider) entity);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTick) {
        this.preRenderCallback((EntityHordeSpider) entity, partialTick);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTick) {
        return this.shouldRenderPass((EntityHordeSpider) entity, pass, partialTick);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityHordeSpider) entity);
    }
}
