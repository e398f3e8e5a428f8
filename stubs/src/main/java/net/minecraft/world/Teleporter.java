// Stand-in for the engine's Teleporter: places an entity arriving in a world (here at the position it brings).
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
	protected final WorldServer worldServerInstance;

	public Teleporter(WorldServer world) { worldServerInstance = world; }

	/**
	 * Only moves the entity; the engine's finds or builds a portal and places it there.
	 */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
		entity.func_70012_b(x, y, z, yaw, entity.field_70125_A);
	}
}
