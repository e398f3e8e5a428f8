/*
 * Contract for the life-drain capability: a per-target drain check plus an on/off flag.
 */
package nmd.primal.magnum.api.capability.lifedrain;

import net.minecraft.entity.EntityLivingBase;

public interface ILifeDrain {
	
    boolean shouldDrain(EntityLivingBase target);
    
    boolean isActive();
    void setActive(boolean active);
}
