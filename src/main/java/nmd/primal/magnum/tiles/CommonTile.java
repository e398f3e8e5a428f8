/*
 * Base tile entity that never ticks and routes NBT load and save through overridable readNBT and
 * writeNBT hooks, which run after the base class has handled its own data.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class CommonTile extends TileEntity {

	@Override
	public boolean canUpdate() 
	{ return false; }
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
				
		readNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		
		writeNBT(nbt);
	}

	public NBTTagCompound readNBT(NBTTagCompound nbt) { return nbt; }
	
	public NBTTagCompound writeNBT(NBTTagCompound nbt) { return nbt; }
}
