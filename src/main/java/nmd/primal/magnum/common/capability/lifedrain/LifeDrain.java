/*
 * Default life-drain implementation: active, and both modifiers are 1, so the drained amount
 * equals the hurt amount. Only the active flag is written to NBT, so a fresh instance read back
 * from NBT keeps modifiers of 1.
 */
package nmd.primal.magnum.common.capability.lifedrain;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagByte;

public class LifeDrain implements ILifeDrain
{

    private boolean active = true;

    /**
     * Multiplies the hurt amount in CapabilityHandler.lifeDrain; a value of 1 drains exactly the
     * damage dealt.
     */
    private float modifier_drain = 1F;

    private float modifier_damage = 1F;

    @Override
    public boolean canDrain(EntityLivingBase target)
    {

        // = do not drain invulnerable targets.

        return !target.func_190530_aW();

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
    public float getDrainModifier()
    {

        return modifier_drain;

    }

    @Override
    public void setDrainModifier(float modifier)
    {

        modifier_drain = modifier;

    }

    @Override
    public float getDamageModifier()
    {

        return modifier_damage;

    }

    @Override
    public void setDamageModifier(float modifier)
    {

        modifier_damage = modifier;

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

        // Any positive stored number reads as active; a tag that is not numeric fails the cast.
        this.setActive(nbt.func_150290_f() > 0);

    }

}
