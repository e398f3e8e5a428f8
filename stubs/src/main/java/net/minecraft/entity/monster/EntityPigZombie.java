// Stand-in for the engine's EntityPigZombie: a vanilla monster the project extends or tests for.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
	public EntityPigZombie(World world) { super(world); }
}
