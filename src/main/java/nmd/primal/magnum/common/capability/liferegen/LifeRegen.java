/*
 * Default life-regen implementation: active with a modifier of 1. canRegen refuses undead and
 * invulnerable targets. Only the active flag is persisted, as one byte.
 */
package nmd.primal.magnum.common.capability.liferegen;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagByte;

public class LifeRegen implements ILifeRegen
{

    private boolean active = true;

    /**
     * Passed unchanged by CapabilityHandler.lifeRegen on each 80-tick pulse.
     */
    private float modifier_regen = 1F;

    @Override
    public boolean canRegen(EntityLivingBase target)
    {

        // = currently undead cannot receive this kind of regen

        return !target.func_70662_br() && !target.func_190530_aW();

    }

    @Override
    public boolean isActive()
    {

        return active;

    }

    @Override
    public void setActive(boolean active)
    {

        this.active = active;

    }

    @Override
    public float getRegenModifier()
    {

        return modifier_regen;

    }

    @Override
    public void setRegenModifier(float modifier)
    {

        modifier_regen = modifier;

    }

    @Override
    public NBTBase serializeNBT()
    {

        // Written as a single byte: 1 for active, 0 for inactive.
        return new NBTTagByte((byte) (this.isActive() ? 1 : 0));

    }

    @Override
    public void deserializeNBT(NBTBase base)
    {

        NBTPrimitive nbt = (NBTPrimitive) base;

        // Any positive stored number reads as active; a non-numeric tag fails the cast.
        this.setActive(nbt.func_150290_f() > 0);

    }

}
