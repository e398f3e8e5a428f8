package nmd.primal.magnum.common.capability;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Holds one default instance of a capability for one holder, offered on one facing (null for
 * any), and saves it through the capability's registered storage. The capability must be
 * registered before the first provider is made.
 */
public class CapabilityProvider<T> implements ICapabilitySerializable<NBTBase> {

    private final Capability<T> capability;
    private final EnumFacing facing;
    private final T instance;

    public CapabilityProvider(Capability<T> capability, @Nullable EnumFacing facing) {
        this.capability = capability;
        this.facing = facing;
        // Each provider owns one fresh default instance, so two holders never share state through
        // it.
        this.instance = capability.getDefaultInstance();
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // A provider built with a facing answers only that exact facing, so a query with a null
        // facing is refused. A provider built with null answers every facing.
        return capability == this.capability && (this.facing == null || facing == this.facing);
    }

    @Override
    @Nullable
    public <C> C getCapability(Capability<C> capability, @Nullable EnumFacing facing) {
        // The cast is reached only after hasCapability has matched, so the instance is handed out
        // only under its own capability.
        return hasCapability(capability, facing) ? this.capability.cast(this.instance) : null;
    }

    @Override
    public NBTBase serializeNBT() {
        // Writing and reading pass the same facing to the storage, so a save taken on one side
        // loads back on the same side.
        return capability.getStorage().writeNBT(capability, instance, facing);
    }

    @Override
    public void deserializeNBT(NBTBase nbt) {
        capability.getStorage().readNBT(capability, instance, facing, nbt);
    }
}
