/*
 * Contract for the life-drain capability: a per-target drain check, an active flag, and drain and
 * damage multipliers, all serializable to NBT.
 */
package nmd.primal.magnum.common.capability.lifedrain;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraftforge.common.util.INBTSerializable;

public interface ILifeDrain extends INBTSerializable<NBTBase>
{

    /**
     * doLifeDrain checks this before it spawns any orbs.
     */
    public boolean canDrain(EntityLivingBase target);

    public boolean isActive();

    public void setActive(boolean active);

    // = drain amounts

    public float getDrainModifier();

    public void setDrainModifier(float modifier);

    // = damage amounts

    public float getDamageModifier();

    public void setDamageModifier(float modifier);

}
