/*
 * Default ILifeRegen with a regen modifier starting at 1.0F and a target check.
 */
package nmd.primal.magnum.api.capability.liferegen;

import net.minecraft.entity.EntityLivingBase;

public class LifeRegen implements ILifeRegen{

	private float modifier_regen = 1.0F;
	
	@Override
	public boolean shouldRegen(EntityLivingBase target) {
		// True only when both calls on the target return false.
		return (!target.func_70662_br() && !target.func_190530_aW());
	}

	@Override
	public void setRegenModifier(float modifier) {
		modifier_regen = modifier;
	}

	@Override
	public float getRegenModifier() {
		return modifier_regen;
	}

}
