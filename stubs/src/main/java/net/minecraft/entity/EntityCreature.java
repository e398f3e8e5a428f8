// Stand-in for the engine's EntityCreature: an entity with a path target and a block preference.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	protected Entity field_70789_a;

	public EntityCreature(World world) { super(world); }

	public float func_70783_a(int x, int y, int z) { return 0.0F; }
}
