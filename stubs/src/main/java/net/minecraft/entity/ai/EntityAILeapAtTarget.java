// Stand-in for the engine's EntityAILeapAtTarget: jumps at a near attack target.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAILeapAtTarget extends EntityAIBase {
	private final EntityLiving leaper;
	private final float motionY;

	public EntityAILeapAtTarget(EntityLiving leaper, float motionY) {
		this.leaper = leaper;
		this.motionY = motionY;
		func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = leaper.getAttackTarget();
		if (target == null || !leaper.field_70122_E) return false;
		double d = leaper.func_70068_e(target);
		return d >= 4.0 && d <= 16.0 && leaper.func_70681_au().nextInt(5) == 0;
	}

	@Override public boolean func_75253_b() { return !leaper.field_70122_E; }

	@Override
	public void func_75249_e() {
		EntityLivingBase target = leaper.getAttackTarget();
		double dx = target.field_70165_t - leaper.field_70165_t, dz = target.field_70161_v - leaper.field_70161_v;
		double d = Math.sqrt(dx * dx + dz * dz);
		leaper.field_70159_w += dx / d * 0.4 + leaper.field_70159_w * 0.2;
		leaper.field_70179_y += dz / d * 0.4 + leaper.field_70179_y * 0.2;
		leaper.field_70181_x = motionY;
	}
}
