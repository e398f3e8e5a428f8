/*
 * Holds the Forge handle, resource id and default side for the life-regen capability. register()
 * installs a storage that persists only the active byte, and LifeRegen::new as the default
 * factory. getLifeRegenItems filters stacks by this handle, and CapabilityHandler.lifeRegen then
 * reads the chosen stack through getCapability(ItemStack), so register() must run before either
 * path.
 */
package nmd.primal.magnum.common.capability.liferegen;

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

public class LifeRegenCapability
{

    /**
     * Forge injects this field once ILifeRegen is registered; until then it is null.
     */
    @CapabilityInject(ILifeRegen.class)
    public static final Capability<ILifeRegen> LIFE_REGEN_CAPABILITY = null;

    public static final ResourceLocation ID = new ResourceLocation("magnum", "life_regen");

    /**
     * A null facing makes lookups independent of side.
     */
    public static final EnumFacing DEFAULT_FACING = null;

    public static void register()
    {

        CapabilityManager.INSTANCE.register(ILifeRegen.class, new Capability.IStorage<ILifeRegen>()
        {

            @Override
            public NBTBase writeNBT(Capability<ILifeRegen> capability, ILifeRegen instance, EnumFacing side)
            {

                // Mirrors LifeRegen.serializeNBT, so both paths store the same byte.
                return new NBTTagByte((byte) (instance.isActive() ? 1 : 0));

            }

            @Override
            public void readNBT(Capability<ILifeRegen> capability, ILifeRegen instance, EnumFacing side, NBTBase nbt)
            {

                // Any positive number restores the flag as active.
                instance.setActive(((NBTPrimitive) nbt).func_150290_f() > 0);

            }

        }, LifeRegen::new);

    }

    public static ICapabilityProvider createProvider()
    {

        return new CapabilityProvider(LIFE_REGEN_CAPABILITY, DEFAULT_FACING);

    }

    /**
     * Returns null when the stack lacks the capability; lifeRegen treats that as no regen for the
     * pulse.
     */
    public static ILifeRegen getCapability(ItemStack stack)
    {

        return CapabilityHelper.getCapability(stack, LIFE_REGEN_CAPABILITY, DEFAULT_FACING);

    }

    /**
     * The same null-on-absent lookup, applied to an entity.
     */
    public static ILifeRegen getCapability(EntityLivingBase entity)
    {

        return CapabilityHelper.getCapability(entity, LIFE_REGEN_CAPABILITY, DEFAULT_FACING);

    }

}
