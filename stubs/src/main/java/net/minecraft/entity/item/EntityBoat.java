// Stand-in for the engine's EntityBoat: a rideable boat.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Lacks the game's tick, so it never floats.
 */
public class EntityBoat extends Entity {
	public EntityBoat(World world) {
		super(world);
		func_70105_a(1.5F, 0.6F);
	}

	public EntityBoat(World world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	@Override public boolean func_70104_M() { return true; }
	@Override public boolean canBeCollidedWith() { return !field_70128_L; }
}
