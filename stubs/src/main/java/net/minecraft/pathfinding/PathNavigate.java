// Stand-in for the engine's PathNavigate: a straight-line move toward a target point.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;

public class PathNavigate {
	private final EntityLiving entity;
	private boolean avoidsWater, moving;
	private double targetX, targetY, targetZ, speed;

	public PathNavigate(EntityLiving entity) { this.entity = entity; }

	public void func_75491_a(boolean avoid) { avoidsWater = avoid; }

	/**
	 * Always true; the engine's returns false when it finds no path.
	 */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		targetX = x;
		targetY = y;
		targetZ = z;
		this.speed = speed;
		moving = true;
		return true;
	}

	public void func_75499_g() { moving = false; }

	public boolean func_75500_f() { return !moving; }

	/** One step toward the target; arrives on reaching its point. */
	public void onUpdateNavigation() {
		if (!moving) return;
		double dx = targetX - entity.field_70165_t, dz = targetZ - entity.field_70161_v;
		double d = Math.sqrt(dx * dx + dz * dz);
		double step = Math.min(d, speed * 0.25);
		if (step > 0) entity.func_70091_d(dx / d * step, 0.0, dz / d * step);
		if (step >= d) moving = false;
	}
}
