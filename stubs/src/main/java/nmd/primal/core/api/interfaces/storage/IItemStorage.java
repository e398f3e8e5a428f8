// Stand-in for the primal library's IItemStorage: tiles whose inventory is an ItemStackHandler saved under a key.
package nmd.primal.core.api.interfaces.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

public interface IItemStorage {
    ItemStackHandler getStorageHandler();

    default NBTTagCompound readStorageHandler(NBTTagCompound nbt, ItemStackHandler handler, String key) {
        if (nbt.func_74764_b(key)) {
            handler.deserializeNBT(nbt.func_74775_l(key));
        }
        return nbt;
    }

    default NBTTagCompound writeStorageHandler(NBTTagCompound nbt, ItemStackHandler handler, String key) {
        nbt.func_74782_a(key, handler.serializeNBT());
        return nbt;
    }

    default boolean hasStorageItems() {
        ItemStackHandler handler = this.getStorageHandler();
        for (int i = 0; i < handler.getSlots(); i++) {
            if (!handler.getStackInSlot(i).func_190926_b()) return true;
        }
        return false;
    }
}
