/*
 * Storage handler for the life-regen capability that LifeRegenProvider calls for NBT conversion.
 * writeNBT returns a float tag of 0, and readNBT leaves the instance as it is.
 */
package nmd.primal.magnum.api.capability.liferegen;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class LifeRegenStorage implements Capability.IStorage<ILifeRegen> {

	@Override
	public NBTBase writeNBT(Capability<ILifeRegen> capability, ILifeRegen instance, EnumFacing side) {
		return new NBTTagFloat(0);
	}

	@Override
	public void readNBT(Capability<ILifeRegen> capability, ILifeRegen instance, EnumFacing side, NBTBase nbt) {
	}

}
