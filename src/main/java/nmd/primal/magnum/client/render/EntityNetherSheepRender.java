/*
 * Client renderer for EntityNetherSheep that draws in two layers. The base model always uses the
 * texture from getEntityTexture. The fur model registered through func_77042_a is drawn with the
 * fur texture, but only on pass 0 and only while the sheep is not sheared.
 */
package nmd.primal.magnum.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.entities.living.EntityNetherSheep;

@SideOnly(value=Side.CLIENT)
public class EntityNetherSheepRender extends RenderLiving {

	private static final ResourceLocation sheepTextures = new ResourceLocation("nmd:textures/entity/sheep/netherSheep_fur.png");
	private static final ResourceLocation shearedSheepTextures = new ResourceLocation("nmd:textures/entity/sheep/netherSheep.png");

	/**
	 * baseModel draws the body, and furModel becomes the model used by the extra render pass.
	 */
	public EntityNetherSheepRender(ModelBase baseModel, ModelBase furModel, float shadowSize) {
		super(baseModel, shadowSize);
		this.func_77042_a(furModel);
	}

	protected int shouldRenderPass(EntityNetherSheep entity, int pass, float partialTicks) {
		// Returning 1 draws the fur layer. Any later pass, or a sheared sheep, gets -1, which
		// leaves only the bare body.
		if (pass == 0 && !entity.getSheared()) {
			this.func_110776_a(sheepTextures);
			if (entity.func_94056_bM() && "jeb_".equals(entity.func_94057_bL())) {
				int k = 25;
				int index = entity.field_70173_aa / k + entity.func_145782_y();
				int color = index % 1;
				int nextColor = (index + 1) % 1;
				float f1 = ((float)(entity.field_70173_aa % k) + partialTicks) / (float)k;
			}

			return 1;
		} else {
			return -1;
		}
	}

	/**
	 * Always the bare-body texture; the fur is added separately by the pass.
	 */
	protected ResourceLocation getEntityTexture(EntityNetherSheep entity) {
		return shearedSheepTextures;
	}

	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return this.shouldRenderPass((EntityNetherSheep) entity, pass, partialTicks);
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityNetherSheep) entity);
	}
}
