// Stand-in for the engine's EntityWaterMob: a creature of the water.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityCreature {
	public EntityWaterMob(World world) { super(world); }
}
