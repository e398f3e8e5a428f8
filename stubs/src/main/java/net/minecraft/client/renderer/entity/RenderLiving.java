// Stand-in for the engine's RenderLiving: the renderer of EntityLiving (nothing draws).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public abstract class RenderLiving extends RendererLivingEntity {
	public RenderLiving(ModelBase model, float shadowSize) { super(model, shadowSize); }

	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {}

	protected ResourceLocation func_110775_a(EntityLiving entity) { return null; }
}
