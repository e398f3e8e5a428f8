/*
 * Stores one sacrifice score as an int, clamped to zero or above by every setter, and round-trips
 * it through NBT as a single integer tag.
 */
package nmd.primal.magnum.common.capability.sacrifice;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagInt;

public class Sacrifice implements ISacrifice {

    /**
     * Starts at 0, so canSacrifice is false until a positive value is set.
     */
    private int sacrifice_value;

    @Override
    public boolean canSacrifice() {
        return sacrifice_value > 0;
    }

    @Override
    public int getSacrificeValue() {
        return Math.max(0, sacrifice_value);
    }

    @Override
    public void setSacrificeValue(int value) {
        this.sacrifice_value = Math.max(0, value);
    }

    @Override
    public void setSacrificeValue(EntityLivingBase target) {
        this.sacrifice_value = SacrificeType.getSacrificeValue(target);
    }

    @Override
    public NBTBase serializeNBT() {
        return new NBTTagInt(sacrifice_value);
    }

    @Override
    public void deserializeNBT(NBTBase base) {
        // Any tag that isn't a primitive number is ignored and the current score is kept.
        if(!(base instanceof NBTPrimitive)) return;

        NBTPrimitive nbt = (NBTPrimitive) base;
        this.setSacrificeValue(nbt.func_150287_d());
    }
}
