// Stand-in for the 1.12 loader's CapabilityDispatcher: the providers attached to one entity, stack or tile (and the
// item's own, as "Parent"), asked in turn; the serializable ones are saved under their names.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

public class CapabilityDispatcher implements ICapabilitySerializable<NBTTagCompound> {
    private final Map<String, ICapabilityProvider> providers = new LinkedHashMap<>();

    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list, ICapabilityProvider parent) {
        if (parent != null) providers.put("Parent", parent);
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : list.entrySet()) providers.put(e.getKey().toString(), e.getValue());
    }

    public boolean isEmpty() { return providers.isEmpty(); }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider p : providers.values()) if (p.hasCapability(capability, facing)) return true;
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider p : providers.values()) {
            T cap = p.getCapability(capability, facing);
            if (cap != null) return cap;
        }
        return null;
    }

    @Override @SuppressWarnings("unchecked")
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (Map.Entry<String, ICapabilityProvider> e : providers.entrySet())
            if (e.getValue() instanceof INBTSerializable<?> s) nbt.func_74782_a(e.getKey(), ((INBTSerializable<NBTBase>) s).serializeNBT());
        return nbt;
    }

    @Override @SuppressWarnings("unchecked")
    public void deserializeNBT(NBTTagCompound nbt) {
        for (Map.Entry<String, ICapabilityProvider> e : providers.entrySet())
            if (e.getValue() instanceof INBTSerializable<?> s && nbt.func_74764_b(e.getKey()))
                ((INBTSerializable<NBTBase>) s).deserializeNBT(nbt.func_74781_a(e.getKey()));
    }
}
