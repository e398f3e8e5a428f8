// Stand-in for the engine's EntityWither: a vanilla entity the project tests for.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob {
	public EntityWither(World world) { super(world); }
}
