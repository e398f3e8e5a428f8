// Stand-in for the 1.12 loader's CapabilityItemHandler: the item handler capability, registered when first used.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
    /**
     * Set when this class loads, by registering the capability here; in the loader this field
     * stays null until capabilities are injected.
     */
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = register();

    @SuppressWarnings("unchecked")
    private static Capability<IItemHandler> register() {
        CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
            @Override
            public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
                NBTTagList list = new NBTTagList();
                for (int i = 0; i < instance.getSlots(); i++) {
                    ItemStack stack = instance.getStackInSlot(i);
                    if (stack.func_190926_b()) continue;
                    NBTTagCompound item = new NBTTagCompound();
                    item.func_74768_a("Slot", i);
                    stack.func_77955_b(item);
                    list.func_74742_a(item);
                }
                return list;
            }

            @Override
            public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase base) {
                if (!(instance instanceof IItemHandlerModifiable handler)) throw new RuntimeException("IItemHandler instance does not implement IItemHandlerModifiable");
                NBTTagList list = (NBTTagList) base;
                for (int i = 0; i < list.func_74745_c(); i++) {
                    NBTTagCompound item = list.func_150305_b(i);
                    int slot = item.func_74762_e("Slot");
                    ItemStack stack = ItemStack.func_77949_a(item);
                    if (slot >= 0 && slot < handler.getSlots() && stack != null) handler.setStackInSlot(slot, stack);
                }
            }
        }, ItemStackHandler::new);
        return (Capability<IItemHandler>) CapabilityManager.INSTANCE.get(IItemHandler.class);
    }
}
