// Stand-in for Forge's ShapedOreRecipe: a shaped recipe whose ingredients may be ore names (any registered stack).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	/** Each cell: null, an ItemStack, or the list of stacks an ore name stands for. */
	private final Object[] input;
	private final int width, height;
	private boolean mirrored = true;

	public ShapedOreRecipe(Block result, Object... recipe) { this(new ItemStack(result), recipe); }
	public ShapedOreRecipe(Item result, Object... recipe) { this(new ItemStack(result), recipe); }

	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		int i = 0;
		if (recipe[i] instanceof Boolean b) {
			mirrored = b;
			i++;
			// The flag may come before the rest packed in one array.
			if (recipe[i] instanceof Object[] rest && !(rest instanceof String[])) {
				recipe = rest;
				i = 0;
			}
		}
		List<String> rows = new ArrayList<>();
		if (recipe[i] instanceof String[] arr) {
			rows.addAll(List.of(arr));
			i++;
		} else
			while (i < recipe.length && recipe[i] instanceof String s) {
				rows.add(s);
				i++;
			}
		Map<Character, Object> keys = new HashMap<>();
		for (; i + 1 < recipe.length; i += 2) keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
		int w = 0;
		for (String r : rows) w = Math.max(w, r.length());
		width = w;
		height = rows.size();
		input = new Object[width * height];
		for (int y = 0; y < height; y++)
			for (int x = 0; x < rows.get(y).length(); x++) input[x + y * width] = keys.get(rows.get(y).charAt(x));
	}

	static Object ingredient(Object o) {
		if (o instanceof String name) return OreDictionary.getOres(name);
		if (o instanceof ItemStack s) return s.func_77946_l();
		if (o instanceof Item i) return new ItemStack(i);
		if (o instanceof Block b) return new ItemStack(b, 1, OreDictionary.WILDCARD_VALUE);
		throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
	}

	static boolean fits(Object want, ItemStack have) {
		// Only null counts as an empty cell here, so an empty but non-null stack fails where no
		// ingredient is wanted; Forge's version accepts an empty stack in such a cell.
		if (want == null) return have == null;
		if (have == null) return false;
		if (want instanceof ItemStack s) return OreDictionary.itemMatches(s, have, false);
		for (Object o : (List<?>) want) if (OreDictionary.itemMatches((ItemStack) o, have, false)) return true;
		return false;
	}

	public ShapedOreRecipe setMirrored(boolean value) {
		mirrored = value;
		return this;
	}

	public Object[] getInput() { return input; }

	@Override public ItemStack func_77571_b() { return output; }
	@Override public int func_77570_a() { return input.length; }

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world) {
		for (int x = 0; x <= grid.getWidth() - width; x++)
			for (int y = 0; y <= grid.getHeight() - height; y++)
				if (matches(grid, x, y, false) || mirrored && matches(grid, x, y, true)) return true;
		return false;
	}

	private boolean matches(InventoryCrafting grid, int ox, int oy, boolean mirror) {
		for (int x = 0; x < grid.getWidth(); x++)
			for (int y = 0; y < grid.getHeight(); y++) {
				int rx = x - ox, ry = y - oy;
				Object want = null;
				if (rx >= 0 && ry >= 0 && rx < width && ry < height) want = input[(mirror ? width - rx - 1 : rx) + ry * width];
				if (!fits(want, grid.getStackInRowAndColumn(x, y))) return false;
			}
		return true;
	}
}
