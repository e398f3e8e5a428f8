// Stand-in for the primal library's TileSmelter: a smelter tile whose storage holds its inputs.
package nmd.primal.core.common.tiles.machines;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.storage.IItemStorage;
import nmd.primal.core.common.tiles.AbstractTile;

public class TileSmelter extends AbstractTile implements IItemStorage {
    private final ItemStackHandler inputs = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            updateBlock();
        }
    };

    @Override
    public ItemStackHandler getStorageHandler() {
        return this.inputs;
    }

    /** The first input of the wanted stack's item, or the empty stack. */
    public ItemStack getInputStack(ItemStack wanted) {
        for (int slot = 0; slot < this.inputs.getSlots(); slot++) {
            ItemStack stack = this.inputs.getStackInSlot(slot);
            if (!stack.func_190926_b() && stack.func_77973_b() == wanted.func_77973_b()) return stack;
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public NBTTagCompound readNBT(NBTTagCompound nbt) {
        return this.readStorageHandler(nbt, this.inputs, "inputs");
    }

    @Override
    public NBTTagCompound writeNBT(NBTTagCompound nbt) {
        return this.writeStorageHandler(nbt, this.inputs, "inputs");
    }
}
