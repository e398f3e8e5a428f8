/*
 * Holds the Forge handle, resource id and default side for the life-drain capability. register()
 * installs a storage that persists only the active byte, and LifeDrain::new as the default
 * factory. createProvider and the typed getCapability overloads build on that handle, so they
 * depend on register() having run first.
 */
package nmd.primal.magnum.common.capability.lifedrain;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.magnum.common.capability.CapabilityHelper;
import nmd.primal.magnum.common.capability.CapabilityProvider;

public class LifeDrainCapability
{

    /**
     * Forge injects this field when ILifeDrain is registered; before then it is null, so a
     * provider built earlier would hold null.
     */
    @CapabilityInject(ILifeDrain.class)
    public static final Capability<ILifeDrain> LIFE_DRAIN_CAPABILITY = null;

    public static final ResourceLocation ID = new ResourceLocation("magnum", "life_drain");

    /**
     * A null facing makes lookups independent of side.
     */
    public static final EnumFacing DEFAULT_FACING = null;

    public static void register()
    {

        CapabilityManager.INSTANCE.register(ILifeDrain.class, new Capability.IStorage<ILifeDrain>()
        {

            @Override
            public NBTBase writeNBT(Capability<ILifeDrain> capability, ILifeDrain instance, EnumFacing side)
            {

                // Mirrors LifeDrain.serializeNBT, so both paths store the same byte.
                return new NBTTagByte((byte) (instance.isActive() ? 1 : 0));

            }

            @Override
            public void readNBT(Capability<ILifeDrain> capability, ILifeDrain instance, EnumFacing side, NBTBase nbt)
            {

                // Any positive number restores the flag as active; a non-numeric tag throws on the
                // cast.
                instance.setActive(((NBTPrimitive) nbt).func_150290_f() > 0);

            }

        }, LifeDrain::new);

    }

    public static ICapabilityProvider createProvider()
    {

        return new CapabilityProvider<>(LIFE_DRAIN_CAPABILITY, DEFAULT_FACING);

    }

    /**
     * Returns null when the stack lacks the capability, via CapabilityHelper.getCapability.
     */
    public static ILifeDrain getCapability(ItemStack stack)
    {

        return CapabilityHelper.getCapability(stack, LIFE_DRAIN_CAPABILITY, DEFAULT_FACING);

    }

    /**
     * The same null-on-absent lookup, applied to an entity.
     */
    public static ILifeDrain getCapability(EntityLivingBase entity)
    {

        return CapabilityHelper.getCapability(entity, LIFE_DRAIN_CAPABILITY, DEFAULT_FACING);

    }

}
