// Stand-in for Forge's IShearable (1.7.10): something shears can cut, and what it drops.
package net.minecraftforge.common;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;

public interface IShearable {
	/**
	 * Forge declares both abstract.
	 */
	default boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) { return false; }
	default ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) { return new ArrayList<>(); }
}
