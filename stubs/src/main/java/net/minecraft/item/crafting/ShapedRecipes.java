// Stand-in for the engine's ShapedRecipes: a pattern of stacks that matches anywhere in the grid, as drawn or mirrored.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapedRecipes implements IRecipe {
	public final int recipeWidth, recipeHeight;
	public final ItemStack[] recipeItems;
	private final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		this.recipeWidth = width;
		this.recipeHeight = height;
		this.recipeItems = items;
		this.output = output;
	}

	@Override public ItemStack func_77571_b() { return output; }
	@Override public int func_77570_a() { return recipeWidth * recipeHeight; }

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world) {
		// The engine scans a fixed 3 by 3 area; here the grid's own width and height.
		for (int x = 0; x <= grid.getWidth() - recipeWidth; x++)
			for (int y = 0; y <= grid.getHeight() - recipeHeight; y++)
				if (matches(grid, x, y, false) || matches(grid, x, y, true)) return true;
		return false;
	}

	private boolean matches(InventoryCrafting grid, int ox, int oy, boolean mirror) {
		for (int x = 0; x < grid.getWidth(); x++)
			for (int y = 0; y < grid.getHeight(); y++) {
				int rx = x - ox, ry = y - oy;
				ItemStack want = null;
				if (rx >= 0 && ry >= 0 && rx < recipeWidth && ry < recipeHeight)
					want = recipeItems[(mirror ? recipeWidth - rx - 1 : rx) + ry * recipeWidth];
				ItemStack have = grid.getStackInRowAndColumn(x, y);
				if (want == null ? have != null : !OreDictionary.itemMatches(want, have, false)) return false;
			}
		return true;
	}
}
