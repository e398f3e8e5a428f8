/*
 * Contract for a per-entity sacrifice score that serializes to NBT. The score is set either
 * directly or from a living target, and TAG_VALUE names its key.
 */
package nmd.primal.magnum.common.capability.sacrifice;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraftforge.common.util.INBTSerializable;

public interface ISacrifice extends INBTSerializable<NBTBase> {
    public static final String TAG_VALUE = "sacrifice_value";
    public abstract boolean canSacrifice();
    public abstract int getSacrificeValue();
    public abstract void setSacrificeValue(int value);
    public abstract void setSacrificeValue(EntityLivingBase target);
}
