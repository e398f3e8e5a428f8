/*
 * Draws the horde spider at 0.32 scale, with a glowing-eyes overlay on top of the body texture
 * that getEntityTexture returns. On pass 0, shouldRenderPass binds the eyes texture with additive
 * blending and full-bright lightmap coordinates. field_76989_e is multiplied by the same 0.32 as
 * the render scale. The overrides at the bottom cast to EntityHordeSpider and forward to the typed
 * helpers.
 */
package nmd.primal.magnum.client.render.living;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.living.EntityHordeSpiderModel;
import nmd.primal.magnum.entities.living.EntityHordeSpider;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EntityHordeSpiderRender extends RenderLiving {
    private static final ResourceLocation spiderBodyTexture = new ResourceLocation("nmd:textures/entity/hordeSpider.png");
    private static final ResourceLocation spiderEyesTexture = new ResourceLocation("nmd:textures/entity/spider_eyes.png");

    public EntityHordeSpiderRender() {
        super(new EntityHordeSpiderModel(), 1.0F);
        // A second, separate model instance goes to func_77042_a, not the one passed to super.
        this.func_77042_a(new EntityHordeSpiderModel());
        field_76989_e *= 0.32F;
    }

    protected void preRenderCallback(EntityHordeSpider entity, float partialTicks) {
    	GL11.glScalef(0.32F, 0.32F, 0.32F);
    }

    /**
     * Fixed for every horde spider; func_77037_a returns it no matter what state the entity is in.
     */
    protected float getDeathMaxRotation(EntityHordeSpider entity) { return 180.0F; }

    protected int shouldRenderPass(EntityHordeSpider entity, int pass, float partialTicks) {
        // Only pass 0 draws the eyes; every other pass returns -1 without touching any GL state.
        if (pass != 0)
            return -1;
        
        this.func_110776_a(spiderEyesTexture);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        // GL_ONE, GL_ONE adds the eye texels onto what is already drawn, so black texels leave the
        // body unchanged and bright ones glow.
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);

        // When func_82150_aj is true, depth writes are turned off so the overlay does not occlude
        // anything; otherwise they are turned back on.
        if (entity.func_82150_aj()) {
        	GL11.glDepthMask(false);
        } else {
        	GL11.glDepthMask(true);
        }
        // full brightness for the glowing eyes
        char brightness = 61680;
        // With brightness 61680, lightX = 61680 % 65536 = 61680 and lightY = 61680 / 65536 = 0 by
        // integer division.
        int lightX = brightness % 65536;
        int lightY = brightness / 65536;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightX / 1.0F, lightY / 1.0F);
        // Color is reset to opaque white so the eyes keep their texture colors.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        return 1;
    }

    protected ResourceLocation getEntityTexture(EntityHordeSpider entity) { return spiderBodyTexture; }

    @Override
    protected float func_77037_a(EntityLivingBase entity) { return getDeathMaxRotation((EntityHordeSpider)entity); }

    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) { preRenderCallback((EntityHordeSpider)entity, partialTicks); }

    @Override
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) { return shouldRenderPass((EntityHordeSpider)entity, pass, partialTicks); }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityHordeSpider)entity);
	}
}
