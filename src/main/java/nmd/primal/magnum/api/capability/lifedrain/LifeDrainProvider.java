/*
 * Attaches one ILifeDrain instance to an object as a serializable capability. Forge fills
 * LIFE_DRAIN_CAPABILITY when the capability is registered. Each provider then creates its own
 * default instance, answers lookups only for that capability, and routes NBT saving and loading
 * through the capability's registered storage.
 */
package nmd.primal.magnum.api.capability.lifedrain;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class LifeDrainProvider implements ICapabilitySerializable<NBTBase> {
	
	@CapabilityInject(ILifeDrain.class)
    public static final Capability<ILifeDrain> LIFE_DRAIN_CAPABILITY = null;
    public static final ResourceLocation LIFE_DRAIN_CAPABILITY_NAME = new ResourceLocation("magnum", "life_drain");
    
    /**
     * Runs at construction, so a provider built before the capability is injected would throw a
     * NullPointerException here.
     */
    private ILifeDrain instance = LIFE_DRAIN_CAPABILITY.getDefaultInstance();
    
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capability == LIFE_DRAIN_CAPABILITY;
	}
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// Facing is ignored, and any other capability yields null.
		return capability == LIFE_DRAIN_CAPABILITY ? LIFE_DRAIN_CAPABILITY.cast(instance) : null;
	}
	@Override
	public NBTBase serializeNBT() {
		// Side is passed as null, and the output format is whatever the registered IStorage
		// produces.
		return LIFE_DRAIN_CAPABILITY.getStorage().writeNBT(LIFE_DRAIN_CAPABILITY, instance, null);
	}
	@Override
	public void deserializeNBT(NBTBase nbt) {
		LIFE_DRAIN_CAPABILITY.getStorage().readNBT(LIFE_DRAIN_CAPABILITY, instance, null, nbt);
	}

}
