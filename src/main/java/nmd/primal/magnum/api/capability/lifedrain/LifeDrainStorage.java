/*
 * Converts the life-drain active flag to a single NBT byte and back, logging each call through
 * PrimalAPI.logger.
 */
package nmd.primal.magnum.api.capability.lifedrain;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

import nmd.primal.core.api.PrimalAPI;

public class LifeDrainStorage implements Capability.IStorage<ILifeDrain>{

	@Override
	public NBTBase writeNBT(Capability<ILifeDrain> capability, ILifeDrain instance, EnumFacing side) {
		PrimalAPI.logger(600,"writeNBT");
		return new NBTTagByte((byte) (instance.isActive() ? 1:0));
	}
	@Override
	public void readNBT(Capability<ILifeDrain> capability, ILifeDrain instance, EnumFacing side, NBTBase nbt) {
		PrimalAPI.logger(600,"readNBT");
       // Expects a numeric tag, and any other tag type throws ClassCastException. Values above
       // zero mean active, so byte 1 gives true and 0 gives false.
       instance.setActive(((NBTPrimitive) nbt).func_150290_f() > 0);
	}

}
