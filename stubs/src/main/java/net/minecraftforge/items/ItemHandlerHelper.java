// Stand-in for the 1.12 loader's ItemHandlerHelper: stack helpers and giving items to a player.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * Capabilities of the stacks are not compared here, unlike in the loader's version.
     */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) { return ItemStackHandler.canStack(a, b); }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) { return ItemStackHandler.copyWithSize(stack, size); }

    /** Inserts into the first slots that take it; returns what is left over. */
    public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate) {
        for (int i = 0; dest != null && i < dest.getSlots() && !stack.func_190926_b(); i++) stack = dest.insertItem(i, stack, simulate);
        return stack;
    }

    /** Puts the stack into the player's inventory; what does not fit drops at the player's feet. */
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        if (stack.func_190926_b() || player.field_70170_p.field_72995_K) return;
        player.field_71071_by.func_70441_a(stack);
        if (!stack.func_190926_b()) {
            EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v, stack);
            item.field_145804_b = 0;
            player.field_70170_p.func_72838_d(item);
        }
    }
}
