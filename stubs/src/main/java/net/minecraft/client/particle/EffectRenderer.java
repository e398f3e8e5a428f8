// Stand-in for the engine's EffectRenderer: takes particles (nothing draws).
package net.minecraft.client.particle;

public class EffectRenderer {
	/**
	 * The particle is dropped and never ticked; the engine keeps it in a list and updates it.
	 */
	public void func_78873_a(EntityFX particle) {}
}
