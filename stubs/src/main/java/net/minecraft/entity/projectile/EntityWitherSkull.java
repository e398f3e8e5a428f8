// Stand-in for the engine's EntityWitherSkull: a wither's projectile the project tests for.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

/**
 * This extends Entity here, not the engine's fireball class.
 */
public class EntityWitherSkull extends net.minecraft.entity.Entity {
	public EntityWitherSkull(World world) { super(world); }
}
