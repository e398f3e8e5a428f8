// Stand-in for the engine's EntitySpider: a vanilla monster the project extends or tests for.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
	public EntitySpider(World world) { super(world); }
}
