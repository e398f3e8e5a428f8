// Stand-in for the engine's ISidedInventory: slot access by side.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ISidedInventory extends IInventory {
	default int[] func_94128_d(int side) { return new int[0]; }
	default boolean func_102007_a(int slot, ItemStack stack, int side) { return func_94041_b(slot, stack); }
	default boolean func_102008_b(int slot, ItemStack stack, int side) { return true; }
}
