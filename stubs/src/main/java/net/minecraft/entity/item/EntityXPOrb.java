// Stand-in for the engine's EntityXPOrb: an orb holding experience points.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
	public int field_70530_e;

	public EntityXPOrb(World world) { super(world); }

	public EntityXPOrb(World world, double x, double y, double z, int value) {
		// Unlike the engine's orb, it gets no random motion.
		super(world);
		func_70105_a(0.5F, 0.5F);
		setPosition(x, y, z);
		field_70530_e = value;
	}

	public int func_70526_d() { return field_70530_e; }

	/** The largest orb size (2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1) not above the amount. */
	public static int func_70527_a(int amount) {
		for (int size : new int[] {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3}) if (amount >= size) return size;
		return 1;
	}
}
