// Stand-in for the engine's IRecipe: matches a crafting grid and makes its result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The engine's interface leaves all four methods abstract.
 */
public interface IRecipe {
	default boolean func_77569_a(InventoryCrafting grid, World world) { return false; }
	default ItemStack func_77572_b(InventoryCrafting grid) { return func_77571_b() == null ? null : func_77571_b().func_77946_l(); }
	default int func_77570_a() { return 0; }
	default ItemStack func_77571_b() { return null; }
}
