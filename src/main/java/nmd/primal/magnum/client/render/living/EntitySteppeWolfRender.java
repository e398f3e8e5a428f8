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

    protected float handleRotationFloat(EntityCanisCampestris p_77044_1_, float p_77044_2_) {
        // The tail rotation from the entity is used directly as the rotation value.
        return p_77044_1_.getTailRotation();
    }

    protected int shouldRenderPass(EntityCanisCampestris p_77032_1_, int p_77032_2_, float p_77032_3_) {
        // The overlay is drawn on pass 0 and only while shaking. Every other case returns -1.
        if (p_77032_2_ == 0 && p_77032_1_.getWolfShaking()) {
            // The brightness value is multiplied by the shading while shaking, so the overlay
            // darkens as both fall.
            float f1 = p_77032_1_.func_70013_c(p_77032_3_) * p_77032_1_.getShadingWhileShaking(p_77032_3_);
            this.func_110776_a(wolfTextures);
            // The same value goes to every channel, so the tint is grey and keeps the texture's
            // hue.
            GL11.glColor3f(f1, f1, f1);
            return 1;
        }
        else {
            return -1;
        }
    }

    protected ResourceLocation getEntityTexture(EntityCanisCampestris p_110775_1_) {
        return wolfTextures;
    }

	/**
	 * These overrides cast, so only an EntityCanisCampestris may be rendered here.
	 */
	@Override
	protected int func_77032_a(EntityLivingBase p_77032_1_, int p_77032_2_, float p_77032_3_) {
		return this.shouldRenderPass((EntityCanisCampestris)p_77032_1_, p_77032_2_, p_77032_3_);
	}
	@Override
	protected float func_77044_a(EntityLivingBase p_77044_1_, float p_77044_2_) {
		return this.handleRotationFloat((EntityCanisCampestris)p_77044_1_, p_77044_2_);
	}
	@Override
	protected ResourceLocation func_110775_a(Entity p_110775_1_) {
		return getEntityTexture((EntityCanisCampestris)p_110775_1_);
	}
}
