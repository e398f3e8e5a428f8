// Stand-in for the engine's ShapelessRecipes: a set of stacks in any arrangement.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapelessRecipes implements IRecipe {
	private final ItemStack output;
	public final List<ItemStack> recipeItems;

	public ShapelessRecipes(ItemStack output, List<ItemStack> inputs) {
		this.output = output;
		this.recipeItems = inputs;
	}

	@Override public ItemStack func_77571_b() { return output; }
	@Override public int func_77570_a() { return recipeItems.size(); }

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world) {
		List<ItemStack> wanted = new ArrayList<>(recipeItems);
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack have = grid.func_70301_a(i);
			if (have == null) continue;
			boolean found = false;
			for (ItemStack want : wanted)
				if (OreDictionary.itemMatches(want, have, false)) {
					wanted.remove(want);
					found = true;
					break;
				}
			if (!found) return false;
		}
		return wanted.isEmpty();
	}
}
