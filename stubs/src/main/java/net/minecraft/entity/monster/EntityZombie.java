// Stand-in for the engine's EntityZombie: a vanilla monster the project extends or tests for.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
	public EntityZombie(World world) { super(world); }

	/** Zombies are undead. */
	@Override public net.minecraft.entity.EnumCreatureAttribute func_70668_bt() { return net.minecraft.entity.EnumCreatureAttribute.UNDEAD; }
}
