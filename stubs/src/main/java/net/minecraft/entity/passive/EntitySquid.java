// Stand-in for the engine's EntitySquid: a vanilla water mob the project extends or tests for.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySquid extends EntityWaterMob {
	public EntitySquid(World world) { super(world); }
}
