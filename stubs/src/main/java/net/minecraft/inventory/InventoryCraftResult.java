// Stand-in for the engine's InventoryCraftResult: the one output slot of a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCraftResult implements IInventory {
	private ItemStack result;

	@Override public int func_70302_i_() { return 1; }
	@Override public ItemStack func_70301_a(int slot) { return result; }
	@Override public void func_70299_a(int slot, ItemStack stack) { result = stack; }

	@Override public ItemStack func_70298_a(int slot, int count) {
		ItemStack s = result;
		result = null;
		return s;
	}

	@Override public ItemStack func_70304_b(int slot) { return func_70298_a(slot, 1); }
	@Override public String func_145825_b() { return "Result"; }
}
