// Stand-in for the engine's EntityDragon: a vanilla entity the project tests for.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving {
	public EntityDragon(World world) { super(world); }
}
