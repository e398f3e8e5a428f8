/*
 * Attaches one ILifeRegen instance to an object as a serializable capability. Forge fills
 * LIFE_REGEN_CAPABILITY at registration. Each provider creates its own default instance, matches
 * only that capability on lookup, and sends NBT reads and writes through the storage registered
 * with it.
 */
package nmd.primal.magnum.api.capability.liferegen;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class LifeRegenProvider implements ICapabilitySerializable<NBTBase>{

	@CapabilityInject(ILifeRegen.class)
    public static final Capability<ILifeRegen> LIFE_REGEN_CAPABILITY = null;
    public static final ResourceLocation LIFE_REGEN_CAPABILITY_NAME = new ResourceLocation("magnum", "capability_life_regen");
    
    /**
     * Evaluated when the provider is constructed, so the capability must already be injected or
     * this throws a NullPointerException.
     */
    private ILifeRegen instance = LIFE_REGEN_CAPABILITY.getDefaultInstance();
    
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capability == LIFE_REGEN_CAPABILITY;
	}
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// Facing is not consulted, and other capabilities return null.
		return capability == LIFE_REGEN_CAPABILITY ? LIFE_REGEN_CAPABILITY.cast(instance) : null;
	}
	@Override
	public NBTBase serializeNBT() {
		// Passes a null side, and the resulting tag is produced entirely by the registered
		// storage.
		return LIFE_REGEN_CAPABILITY.getStorage().writeNBT(LIFE_REGEN_CAPABILITY, instance, null);
	}
	@Override
	public void deserializeNBT(NBTBase nbt) {
		LIFE_REGEN_CAPABILITY.getStorage().readNBT(LIFE_REGEN_CAPABILITY, instance, null, nbt);
	}

}
