// Stand-in for the engine's EntitySilverfish: a vanilla monster the project extends or tests for.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySilverfish extends EntityMob {
	public EntitySilverfish(World world) { super(world); }
}
