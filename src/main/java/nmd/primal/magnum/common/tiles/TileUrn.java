/*
 * Eight-slot item store for a pottery tile that announces slot changes on the Forge event bus.
 * setStackInSlot, insertItem and extractItem post a cancellable Pre event before acting and a Post
 * event after it. The same handler is exposed as the item-handler capability, passed to
 * StackHelper for takeItem, and saved and loaded under the "storage" key.
 */
package nmd.primal.magnum.common.tiles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.storage.IItemStorage;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.AbstractTilePottery;
import nmd.primal.magnum.api.events.UrnItemEvent;

public class TileUrn extends AbstractTilePottery implements IItemStorage {
    
    /**
     * Anonymous subclass, so the overrides can pass the owning tile to each event through
     * TileUrn.this.
     */
    private ItemStackHandler storageHandler = new ItemStackHandler(8) {
        
        protected void onContentsChanged(int slot) {
            // The superclass calls this only after a slot really changes, so a cancelled Pre also
            // skips updateBlock.
            updateBlock();
        }
        
        @Override
        public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
            UrnItemEvent.Add event = new UrnItemEvent.Add.Pre(TileUrn.this, stack, slot);
            // Forge's post returns true when a listener cancels the event; the slot then stays as
            // it was and no Post event fires.
            if(MinecraftForge.EVENT_BUS.post(event)) {
                return;
            }
            super.setStackInSlot(slot, stack);
            MinecraftForge.EVENT_BUS.post(new UrnItemEvent.Add.Post(TileUrn.this, stack, slot));
        }
        
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // Simulated inserts post no events, so listeners only hear about inserts that really
            // happen.
            if(!simulate) {
                UrnItemEvent.Add event = new UrnItemEvent.Add.Pre(TileUrn.this, stack, slot);
                if(MinecraftForge.EVENT_BUS.post(event)) {
                    // Handing back the whole stack tells the caller that nothing was inserted.
                    return stack;
                }
            }
            ItemStack insert = super.insertItem(slot, stack, simulate);
            if(!simulate) {
                MinecraftForge.EVENT_BUS.post(new UrnItemEvent.Add.Post(TileUrn.this, insert, slot));
            }
            return insert;
        }
        
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            if(!simulate) {
                ItemStack slot_stack = this.getStackInSlot(slot);
                // Pre gets the slot's current stack and the requested amount, because the
                // extracted stack does not exist yet.
                UrnItemEvent.Remove event = new UrnItemEvent.Remove.Pre(TileUrn.this, slot_stack, amount, slot);
                if(MinecraftForge.EVENT_BUS.post(event)) {
                    // A cancelled removal returns the empty stack, meaning nothing was extracted.
                    return ItemStack.field_190927_a;
                }
            }
            ItemStack extract = super.extractItem(slot, amount, simulate);
            if(!simulate) {
                // Post gets the stack the superclass actually removed, which can be smaller than
                // amount.
                MinecraftForge.EVENT_BUS.post(new UrnItemEvent.Remove.Post(TileUrn.this, extract, amount, slot));
            }
            return extract;
        }
    };
    
    public ItemStackHandler getStorageHandler() {
        return this.storageHandler;
    }
    
    public boolean takeItem(EntityPlayer player) {
        // Hands this handler to StackHelper.takeItemReverse; the boolean comes from that helper.
        return StackHelper.takeItemReverse(player, this.getStorageHandler());
    }
    
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // Claims the item-handler capability on any facing, null included, and leaves all other
        // capabilities to the superclass.
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }
    
    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // One handler instance serves every side, so outside inventories go through the same
            // event hooks.
            return (T)this.getStorageHandler();
        }
        return super.getCapability(capability, facing);
    }
    
    @Override
    public NBTTagCompound readNBT(NBTTagCompound nbt) {
        nbt = super.readNBT(nbt);
        // Slot contents are read after the superclass data, from the same "storage" key that
        // writeNBT uses.
        nbt = this.readStorageHandler(nbt, this.getStorageHandler(), "storage");
        return nbt;
    }
    
    @Override
    public NBTTagCompound writeNBT(NBTTagCompound nbt) {
        nbt = super.writeNBT(nbt);
        nbt = this.writeStorageHandler(nbt, this.getStorageHandler(), "storage");
        return nbt;
    }
    
}
