// Stand-in for the engine's EntityEnderman: a vanilla entity the project tests for.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
	public EntityEnderman(World world) { super(world); }
}
