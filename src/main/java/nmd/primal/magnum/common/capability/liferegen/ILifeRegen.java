/*
 * Contract for the life-regen capability: a per-target check, an active flag and a regen
 * multiplier, all serializable to NBT.
 */
package nmd.primal.magnum.common.capability.liferegen;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraftforge.common.util.INBTSerializable;

public interface ILifeRegen extends INBTSerializable<NBTBase>
{

    /**
     * Checked on each 80-tick pulse before the modifier is applied.
     */
    public boolean canRegen(EntityLivingBase target);

    public boolean isActive();

    public void setActive(boolean active);

    // = regen amounts

    public float getRegenModifier();

    public void setRegenModifier(float modifier);

}
