// Stand-in for the engine's AbstractIllager: a vanilla entity the project tests for.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class AbstractIllager extends EntityMob {
	public AbstractIllager(World world) { super(world); }
}
