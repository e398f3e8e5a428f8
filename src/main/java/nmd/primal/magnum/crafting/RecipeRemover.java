/*
 * Walks the global crafting recipe list with an iterator and removes, in place, each recipe whose
 * output matches one of the given keys. Removing through the iterator keeps the walk valid while
 * the list shrinks, and recipes with a null output are skipped. Because the list itself is edited,
 * the removals hold for all later crafting.
 */
package nmd.primal.magnum.crafting;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

/**
 * Removes crafting-table recipes by their output: by stack (item and damage), by unlocalized
 * item name ("item.stick", "tile.torch") or by display name.
 */
public class RecipeRemover {

	/**
	 * A recipe is removed only once even when several stacks match it; the break leaves the inner
	 * loop so that it.remove is not called twice for one element.
	 */
	public static void removeRecipeByStack(ItemStack[] stacks) {
		Iterator<IRecipe> it = recipes();
		while (it.hasNext()) {
			ItemStack out = it.next().func_77571_b();
			if (out == null) continue;
			for (ItemStack stack : stacks) {
				if (stack.func_77969_a(out)) {
					it.remove();
					break;
				}
			}
		}
	}

	public static void removeRecipeByItemName(String[] names) {
		// The names become a list so that contains can test each output; order and duplicates in
		// the array make no difference.
		List<String> list = Arrays.asList(names);
		Iterator<IRecipe> it = recipes();
		while (it.hasNext()) {
			ItemStack out = it.next().func_77571_b();
			// The name is taken from the output's Item, not from the stack, so one name removes
			// recipes for every damage value of that item.
			if (out != null && list.contains(out.func_77973_b().func_77658_a())) it.remove();
		}
	}

	public static void removeRecipeByDisplayName(String[] names) {
		List<String> list = Arrays.asList(names);
		Iterator<IRecipe> it = recipes();
		while (it.hasNext()) {
			ItemStack out = it.next().func_77571_b();
			if (out != null && list.contains(out.func_82833_r())) it.remove();
		}
	}

	@SuppressWarnings("unchecked")
	private static Iterator<IRecipe> recipes() {
		// The list is cast without a check from a raw type; edits through this iterator change the
		// live recipe list.
		return ((List<IRecipe>) CraftingManager.func_77594_a().func_77592_b()).iterator();
	}
}
