// Stand-in for the engine's Render: an entity renderer with its shadow size (nothing draws).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected float field_76989_e;

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {}

	/**
	 * Null here; the engine makes this abstract, so every renderer supplies its own texture.
	 */
	protected ResourceLocation func_110775_a(Entity entity) { return null; }

	protected void func_110776_a(ResourceLocation texture) {}
}
