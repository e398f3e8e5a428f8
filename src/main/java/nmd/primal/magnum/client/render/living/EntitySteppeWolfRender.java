/*
 * Draws the steppe wolf with main and render-pass models supplied by the caller, plus one texture.
 * handleRotationFloat passes entity.getTailRotation() through the func_77044_a override. On pass
 * 0, and only while the wolf is shaking, shouldRenderPass adds a darkened overlay. The overrides
 * at the bottom cast to EntityCanisCampestris before they delegate, so an entity of any other type
 * throws ClassCastException.
 */
package nmd.primal.magnum.client.render.living;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.entities.living.EntityCanisCampestris;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EntitySteppeWolfRender extends RenderLiving {
    private static final ResourceLocation wolfTextures = new ResourceLocation("nmd:textures/entity/wolf_steppe.png");

    public EntitySteppeWolfRender(ModelBase mainModelIn, ModelBase renderPassModelIn, float shadowSizeIn) {
        super(mainModelIn, shadowSizeIn);
        this.func_77042_a(renderPassModelIn);
    }

    protected float handleRotationFloat(EntityCanisCampestris entity, float partialTicks) {
        return entity.getTailRotation();
    }

    protected int shouldRenderPass(EntityCanisCampestris entity, int pass, float partialTicks) {
        if (pass == 0 && entity.getWolfShaking()) {
            // The gray level is the product of the two factors: for example, 0.8 from func_70013_c
            // and 0.75 from getShadingWhileShaking give 0.6, which scales each color channel to 60
            // percent.
            float f1 = entity.func_70013_c(partialTicks) * entity.getShadingWhileShaking(partialTicks);
            this.func_110776_a(wolfTextures);
            GL11.glColor3f(f1, f1, f1);
            return 1;
        }
        else {
            // Wolves that are not shaking, and any pass other than 0, return -1 with no texture
            // bound and no color set.
            return -1;
        }
    }

    protected ResourceLocation getEntityTexture(EntityCanisCampestris entity) {
        return wolfTextures;
    }

	@Override
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return this.shouldRenderPass((EntityCanisCampestris)entity, pass, partialTicks);
	}
	@Override
	protected float func_77044_a(EntityLivingBase entity, float partialTicks) {
		return this.handleRotationFloat((EntityCanisCampestris)entity, partialTicks);
	}
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityCanisCampestris)entity);
	}
}
