// Stand-in for the engine's EntityOcelot: a vanilla animal the project extends or tests for.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityOcelot extends EntityAnimal {
	public EntityOcelot(World world) { super(world); }

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) { return new EntityOcelot(field_70170_p); }
}
