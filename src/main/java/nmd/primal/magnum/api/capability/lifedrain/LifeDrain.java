/*
 * Default ILifeDrain holding an active flag, initially true, which can be copied into and back out
 * of a private NBT compound under the key "active".
 */
package nmd.primal.magnum.api.capability.lifedrain;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class LifeDrain implements ILifeDrain{

	private NBTTagCompound nbt_active = new NBTTagCompound();
	private boolean active = true;
	private float modifier_drain = 1.0F;
	private float modifier_damage = 1.0F;

	@Override
	public boolean shouldDrain(EntityLivingBase target) {
		return (!target.func_190530_aW());
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
	}
	
	/**
	 * Reads the flag back from the compound, so writeActive must run first for the compound to
	 * hold the current value.
	 */
	public void setActive() {
		this.active = nbt_active.func_74767_n("active");
	}
	public void writeActive() {
		nbt_active.func_74757_a("active", active);
	}
	/**
	 * Returns the internal compound itself, not a copy, so callers share it with writeActive and
	 * setActive().
	 */
	public NBTTagCompound getActiveNBT() {
		return nbt_active;
	}
	
}
