// Stand-in for the engine's RendererLivingEntity: a living entity's model and render passes (nothing draws).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity extends Render {
	protected ModelBase field_77045_g, renderPassModel;

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	public void func_77042_a(ModelBase model) { renderPassModel = model; }

	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {}

	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) { return -1; }

	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {}

	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {}

	protected void func_77043_a(EntityLivingBase entity, float age, float yaw, float partialTicks) {}

	protected float func_77037_a(EntityLivingBase entity) { return 90.0F; }

	protected float func_77044_a(EntityLivingBase entity, float partialTicks) { return entity.field_70173_aa + partialTicks; }
}
