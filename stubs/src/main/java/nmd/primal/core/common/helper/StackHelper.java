// Stand-in for the primal library's StackHelper: the members this project calls.
package nmd.primal.core.common.helper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

public class StackHelper {

    /** Mends the given share of the stack's full durability. */
    public static void repairTool(ItemStack stack, float share) {
        int repaired = Math.max(0, stack.func_77960_j() - (int) (stack.func_77958_k() * share));
        stack.func_77964_b(repaired);
    }

    /** The slot holds the same item and damage as wanted, at least as many. */
    public static boolean containsStack(ItemStack in_slot, ItemStack wanted) {
        return !in_slot.func_190926_b() && in_slot.func_77969_a(wanted) && in_slot.func_190916_E() >= wanted.func_190916_E();
    }

    /** Hands the player the whole stack of the last slot that holds one; false when all are empty. */
    public static boolean takeItemReverse(EntityPlayer player, ItemStackHandler handler) {
        for (int slot = handler.getSlots() - 1; slot >= 0; slot--) {
            ItemStack stack = handler.getStackInSlot(slot);
            if (!stack.func_190926_b()) {
                ItemStack taken = handler.extractItem(slot, stack.func_190916_E(), false);
                if (taken.func_190926_b()) return false;
                ItemHandlerHelper.giveItemToPlayer(player, taken);
                return true;
            }
        }
        return false;
    }
}
