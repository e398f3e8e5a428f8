/*
 * Contract for the life-regen capability: a per-target regen check plus a float modifier.
 */
package nmd.primal.magnum.api.capability.liferegen;

import net.minecraft.entity.EntityLivingBase;

public interface ILifeRegen {
	
    boolean shouldRegen(EntityLivingBase target);
    
    void setRegenModifier(float modifier);
    
    float getRegenModifier();
}
