/*
 * Keeps a one-item tool slot and a 64-item storage slot, both saved under the "tool" and "storage"
 * keys. Any change to either slot marks the tile changed and sends a block update. Only the
 * storage handler is exposed through the item-handler capability, so the tool slot is reachable
 * only through getToolHandler.
 */
package nmd.primal.magnum.common.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.storage.IItemStorage;
import nmd.primal.core.common.tiles.AbstractTile;

public class TileBreaker extends AbstractTile implements IItemStorage
{	
    private ItemStackHandler toolHandler = new ItemStackHandler(1)
    {
        protected void onContentsChanged(int slot)
        {
            // The same state is passed as both old and new, with flag 3, so the block is
            // re-notified without changing its state. The tile is also marked dirty with
            // func_70296_d.
            IBlockState state = TileBreaker.this.func_145831_w().func_180495_p(TileBreaker.this.field_174879_c);
            TileBreaker.this.func_70296_d();
            TileBreaker.this.func_145831_w().func_184138_a(TileBreaker.this.field_174879_c, state, state, 3);
        }
        
        @Override
        public int getSlotLimit(int slot) {
            // The tool slot holds a single item.
            return 1;
        }

    };
    
    private ItemStackHandler storageHandler = new ItemStackHandler(1)
    {
        protected void onContentsChanged(int slot)
        {	
            IBlockState state = TileBreaker.this.func_145831_w().func_180495_p(TileBreaker.this.field_174879_c);
            TileBreaker.this.func_70296_d();
            TileBreaker.this.func_145831_w().func_184138_a(TileBreaker.this.field_174879_c, state, state, 3);
        }
        
        @Override
        public int getSlotLimit(int slot) {
            return 64;
        }

    };

	public ItemStackHandler getToolHandler() {
		return toolHandler;
	}
	
	public void setToolHandler(ItemStackHandler handler)
	{
		// Replacing a handler also changes what readNBT, writeNBT and getCapability use from then
		// on.
		this.toolHandler = handler;
	}

	public ItemStackHandler getStorageHandler() {
		return this.storageHandler;
	}

	public void setStorageHandler(ItemStackHandler handler)
	{
		this.storageHandler = handler;
	}
    
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return true;
        return super.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        // Only the storage handler is exposed, on every side. If it has been set to null, control
        // falls to super even though hasCapability still reports true.
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && getStorageHandler() != null)
        {
            return (T) getStorageHandler();
        }
        return super.getCapability(capability, facing);
    }
    
    public NBTTagCompound readNBT(NBTTagCompound nbt)
    {
        // The tag keys and their order match writeNBT.
        readStorageHandler(nbt, getToolHandler(), "tool");
        readStorageHandler(nbt, getStorageHandler(), "storage");
    	
    	return nbt;
    }

    public NBTTagCompound writeNBT(NBTTagCompound nbt)
    {
        writeStorageHandler(nbt, getToolHandler(), "tool");
        writeStorageHandler(nbt, getStorageHandler(), "storage");
    	return nbt;
    }
}
