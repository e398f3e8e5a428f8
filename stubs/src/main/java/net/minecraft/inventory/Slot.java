// Stand-in for the engine's Slot: one slot of an inventory inside a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory inventory;
	private final int index;
	public int slotNumber;
	public final int xDisplayPosition, yDisplayPosition;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.xDisplayPosition = x;
		this.yDisplayPosition = y;
	}

	public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
	public boolean func_75216_d() { return func_75211_c() != null; }
	public void func_75215_d(ItemStack stack) { inventory.func_70299_a(index, stack); func_75218_e(); }
	public void func_75218_e() { inventory.func_70296_d(); }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public ItemStack func_75209_a(int count) { return inventory.func_70298_a(index, count); }
	public int func_75219_a() { return inventory.func_70297_j_(); }

	/** Called when a stack taken from the slot is smaller than what was there (crafting results count it). */
	public void func_75220_a(ItemStack taken, ItemStack before) {}

	public void func_82870_a(EntityPlayer player, ItemStack stack) { func_75218_e(); }
}
