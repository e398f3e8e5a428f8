// Stand-in for the engine's RenderBiped: a humanoid renderer with armour models (nothing draws).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;

public class RenderBiped extends RenderLiving {
	protected ModelBiped field_77071_a, field_82423_g, field_82425_h;

	public RenderBiped(ModelBiped model, float shadowSize) { this(model, shadowSize, 1.0F); }

	/**
	 * Unlike the engine, scale neither multiplies the shadow size nor is kept.
	 */
	public RenderBiped(ModelBiped model, float shadowSize, float scale) {
		super(model, shadowSize);
		field_77071_a = model;
		func_82421_b();
	}

	protected void func_82421_b() {
		field_82423_g = new ModelBiped(1.0F);
		field_82425_h = new ModelBiped(0.5F);
	}

	protected int func_77032_a(EntityLiving entity, int pass, float partialTicks) { return -1; }

	protected void func_77029_c(EntityLiving entity, float partialTicks) {}

	protected void func_82422_c() {}
}
