// Stand-in for the engine's EntityGhast: a vanilla flying monster the project tests for.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGhast extends EntityLiving {
	public EntityGhast(World world) {
		super(world);
		field_70178_ae = true;
	}
}
