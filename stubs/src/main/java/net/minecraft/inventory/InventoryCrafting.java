// Stand-in for the engine's InventoryCrafting: a width x height crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
	private final ItemStack[] stacks;
	private final int width, height;
	private final Container container;

	public InventoryCrafting(Container container, int width, int height) {
		this.container = container;
		this.width = width;
		this.height = height;
		this.stacks = new ItemStack[width * height];
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }

	@Override public int func_70302_i_() { return stacks.length; }
	@Override public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : null; }

	public ItemStack getStackInRowAndColumn(int row, int column) {
		return row >= 0 && row < width && column >= 0 && column < height ? func_70301_a(row + column * width) : null;
	}

	@Override public void func_70299_a(int slot, ItemStack stack) {
		stacks[slot] = stack;
		// A null container is skipped here, while the game's class notifies its container without
		// a null check, so grids built with null work in this stub.
		if (container != null) container.func_75130_a(this);
	}

	@Override public ItemStack func_70298_a(int slot, int count) {
		ItemStack s = stacks[slot];
		if (s == null) return null;
		ItemStack taken = s.field_77994_a <= count ? s : s.func_77979_a(count);
		if (taken == s) stacks[slot] = null;
		if (container != null) container.func_75130_a(this);
		return taken;
	}

	@Override public ItemStack func_70304_b(int slot) {
		ItemStack s = stacks[slot];
		stacks[slot] = null;
		return s;
	}

	@Override public String func_145825_b() { return "container.crafting"; }
}
