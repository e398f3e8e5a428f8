// Stand-in for the engine's IInventory: slots of item stacks.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Every method has a default here; the engine's interface declares them all abstract.
 */
public interface IInventory {
	default int func_70302_i_() { return 0; }
	default ItemStack func_70301_a(int slot) { return null; }
	default ItemStack func_70298_a(int slot, int count) { return null; }
	default ItemStack func_70304_b(int slot) { return null; }
	default void func_70299_a(int slot, ItemStack stack) {}
	default String func_145825_b() { return ""; }
	default boolean func_145818_k_() { return false; }
	default int func_70297_j_() { return 64; }
	default void func_70296_d() {}
	default boolean func_70300_a(EntityPlayer player) { return true; }
	default void func_70295_k_() {}
	default void func_70305_f() {}
	default boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
