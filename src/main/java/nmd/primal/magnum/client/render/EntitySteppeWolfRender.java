/*
 * Client renderer for EntityCanisCampestris with a single texture. It reports the entity's tail
 * rotation through func_77044_a and adds a darkened overlay pass while the wolf is shaking. The
 * func_ overrides cast to EntityCanisCampestris and forward to the typed helpers.
 */
package nmd.primal.magnum.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.entities.living.EntityCanisCampestris;

import org.lwjgl.opengl.GL11;

@SideOnly(value=Side.CLIENT)
public class EntitySteppeWolfRender extends RenderLiving {
	private static final ResourceLocation wolfTextures = new ResourceLocation("nmd:textures/entity/wolf_steppe.png");

	public EntitySteppeWolfRender(ModelBase model, ModelBase mainModel, float shadowSize) {
		super(model, shadowSize);
		this.func_77042_a(mainModel);
	}

	/**
	 * Passes getTailRotation through unchanged to the superclass by way of func_77044_a.
	 */
	protected float handleRotationFloat(EntityCanisCampestris wolf, float partialTicks) {
		return wolf.getTailRotation();
	}

	protected int shouldRenderPass(EntityCanisCampestris wolf, int renderPass, float partialTicks) {
		if (renderPass == 0 && wolf.getWolfShaking()) {
			// The grey level is the product of the two factors; e.g. 0.8 and 0.75 give 0.6,
			// tinting the overlay to 60% on each channel.
			float f1 = wolf.func_70013_c(partialTicks) * wolf.getShadingWhileShaking(partialTicks);
			this.func_110776_a(wolfTextures);
			GL11.glColor3f(f1, f1, f1);
			return 1;
		}
		// Any other pass, or a wolf that is not shaking, gets no overlay.
		return -1;
	}

	protected ResourceLocation getEntityTexture(EntityCanisCampestris wolf) {
		return wolfTextures;
	}

	protected int func_77032_a(EntityLivingBase entity, int renderPass, float partialTicks) {
		return this.shouldRenderPass((EntityCanisCampestris) entity, renderPass, partialTicks);
	}

	protected float func_77044_a(EntityLivingBase entity, float partialTicks) {
		return this.handleRotationFloat((EntityCanisCampestris) entity, partialTicks);
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityCanisCampestris) entity);
	}
}
