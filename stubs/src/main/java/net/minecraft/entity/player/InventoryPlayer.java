// Stand-in for the engine's InventoryPlayer: 36 main slots (0-8 the hotbar) and 4 armour slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public final ItemStack[] mainInventory = new ItemStack[36];
	public final ItemStack[] armorInventory = new ItemStack[4];
	/** The 1.12 view of the main inventory: an empty slot reads as ItemStack.EMPTY, and setting EMPTY empties it. */
	public final net.minecraft.util.NonNullList<ItemStack> field_70462_a = new net.minecraft.util.NonNullList<ItemStack>(new java.util.AbstractList<ItemStack>() {
		@Override public ItemStack get(int i) { return mainInventory[i] == null ? ItemStack.field_190927_a : mainInventory[i]; }
		@Override public int size() { return mainInventory.length; }

		@Override public ItemStack set(int i, ItemStack stack) {
			ItemStack old = get(i);
			mainInventory[i] = stack.func_190926_b() ? null : stack;
			return old;
		}
	}, ItemStack.field_190927_a) {};
	public int field_70461_c;
	public final EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

	public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? mainInventory[field_70461_c] : null; }

	private int slotOf(Item item) {
		for (int i = 0; i < mainInventory.length; i++) if (mainInventory[i] != null && mainInventory[i].func_77973_b() == item) return i;
		return -1;
	}

	public boolean func_146028_b(Item item) { return slotOf(item) >= 0; }

	public boolean func_146026_a(Item item) {
		int slot = slotOf(item);
		if (slot < 0) return false;
		if (--mainInventory[slot].field_77994_a <= 0) mainInventory[slot] = null;
		return true;
	}

	/** Merges into matching stacks, then empty slots; the stack's size shows what did not fit. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a == 0) return false;
		for (ItemStack s : mainInventory) {
			// Stacks carrying NBT never merge here, while the game merges stacks whose tags are
			// equal.
			if (s == null || !s.func_77969_a(stack) || s.func_77942_o() || stack.func_77942_o()) continue;
			int move = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
			if (move <= 0) continue;
			s.field_77994_a += move;
			stack.field_77994_a -= move;
			if (stack.field_77994_a == 0) return true;
		}
		for (int i = 0; i < mainInventory.length; i++) {
			if (mainInventory[i] != null) continue;
			mainInventory[i] = stack.func_77946_l();
			stack.field_77994_a = 0;
			return true;
		}
		// False even when part of the stack merged, while the game returns true once any of it
		// moved.
		return false;
	}

	@Override public int func_70302_i_() { return mainInventory.length + armorInventory.length; }

	@Override public ItemStack func_70301_a(int slot) {
		return slot < mainInventory.length ? mainInventory[slot] : armorInventory[slot - mainInventory.length];
	}

	@Override public void func_70299_a(int slot, ItemStack stack) {
		if (slot < mainInventory.length) mainInventory[slot] = stack;
		else armorInventory[slot - mainInventory.length] = stack;
	}

	@Override public ItemStack func_70298_a(int slot, int count) {
		ItemStack s = func_70301_a(slot);
		if (s == null) return null;
		if (s.field_77994_a <= count) {
			func_70299_a(slot, null);
			return s;
		}
		return s.func_77979_a(count);
	}

	@Override public ItemStack func_70304_b(int slot) {
		ItemStack s = func_70301_a(slot);
		func_70299_a(slot, null);
		return s;
	}

	@Override public String func_145825_b() { return "container.inventory"; }

	public ItemStack armorItemInSlot(int slot) { return armorInventory[slot]; }
}
