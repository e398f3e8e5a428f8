// Stand-in for the engine's IBehaviorDispenseItem: what a dispenser does with a stack; returns what stays in the slot.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IBehaviorDispenseItem {
	/** Dispenses from the given point toward the side (0-5). */
	default ItemStack dispense(World world, IPosition pos, int side, ItemStack stack) { return stack; }
}
