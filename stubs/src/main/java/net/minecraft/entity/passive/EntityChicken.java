// Stand-in for the engine's EntityChicken: a vanilla animal the project extends or tests for.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
	public EntityChicken(World world) { super(world); }

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) { return new EntityChicken(field_70170_p); }

	private boolean jockey;

	public boolean func_152116_bZ() { return jockey; }
	public void func_152117_i(boolean value) { jockey = value; }
}
