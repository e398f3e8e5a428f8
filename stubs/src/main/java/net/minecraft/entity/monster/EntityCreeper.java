// Stand-in for the engine's EntityCreeper: a vanilla monster the project extends or tests for.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
	public EntityCreeper(World world) { super(world); }

	// 1.12
	private boolean powered;
	private int droppedSkulls;

	public boolean func_70830_n() { return powered; }
	public void setPowered(boolean value) { powered = value; }
	@Override public boolean func_70650_aV() { return true; }

	/** A charged creeper drops at most one skull. */
	public void func_175493_co() { droppedSkulls++; }
	public boolean func_175491_ck() { return powered && droppedSkulls < 1; }
}
