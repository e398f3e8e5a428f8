// Stand-in for the engine's PathNavigateGround: walking navigation with the door and swim settings.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
	/**
	 * These flags are only stored: the inherited straight-line move reads none of them, unlike the
	 * engine's path search.
	 */
	private boolean breakDoors, enterDoors, canSwim;

	public PathNavigateGround(EntityLiving entity) { super(entity); }

	public PathNavigateGround(EntityLiving entity, World world) { super(entity); }

	public void func_179688_b(boolean value) { breakDoors = value; }
	public void func_179691_c(boolean value) { enterDoors = value; }
	public void func_179693_d(boolean value) { canSwim = value; }
	public boolean func_179686_g() { return enterDoors; }
	public boolean getBreakDoors() { return breakDoors; }
	public boolean getCanSwim() { return canSwim; }
}
