// Stand-in for the engine's CraftingManager: the recipe list; shaped and shapeless recipes from the usual argument form.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final List<IRecipe> recipes = new ArrayList<>();

	public static CraftingManager func_77594_a() { return INSTANCE; }

	public List<IRecipe> func_77592_b() { return recipes; }

	static ItemStack stackOf(Object o) {
		if (o instanceof ItemStack s) return s.func_77946_l();
		if (o instanceof Item i) return new ItemStack(i);
		if (o instanceof Block b) return new ItemStack(b, 1, net.minecraftforge.oredict.OreDictionary.WILDCARD_VALUE);
		return null;
	}

	/** Rows of characters, then character / ingredient pairs. */
	public ShapedRecipes func_92103_a(ItemStack output, Object... args) {
		List<String> rows = new ArrayList<>();
		int i = 0;
		if (args[0] instanceof String[] arr) {
			rows.addAll(List.of(arr));
			i = 1;
		} else
			while (args[i] instanceof String s) {
				rows.add(s);
				i++;
			}
		Map<Character, ItemStack> keys = new HashMap<>();
		for (; i < args.length; i += 2) keys.put((Character) args[i], stackOf(args[i + 1]));
		int width = 0;
		for (String r : rows) width = Math.max(width, r.length());
		ItemStack[] items = new ItemStack[width * rows.size()];
		for (int y = 0; y < rows.size(); y++)
			for (int x = 0; x < rows.get(y).length(); x++) items[x + y * width] = keys.get(rows.get(y).charAt(x));
		ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), items, output);
		recipes.add(recipe);
		return recipe;
	}

	public void func_77596_b(ItemStack output, Object... args) {
		List<ItemStack> inputs = new ArrayList<>();
		// An argument of an unknown type adds a null input here; the engine throws instead.
		for (Object o : args) inputs.add(stackOf(o));
		recipes.add(new ShapelessRecipes(output, inputs));
	}

	/**
	 * Goes straight to the recipe list; the engine first turns two worn copies of one damageable
	 * item into a repaired one.
	 */
	public ItemStack func_82787_a(InventoryCrafting grid, World world) {
		for (IRecipe r : recipes) if (r.func_77569_a(grid, world)) return r.func_77572_b(grid);
		return null;
	}
}
