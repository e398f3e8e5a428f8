// Stand-in for the engine's FurnaceRecipes: smelting results and experience by input stack.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FurnaceRecipes {
	/**
	 * Starts with no recipes; the engine's instance registers the vanilla smelting recipes as it
	 * is built.
	 */
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> results = new LinkedHashMap<>();
	private final Map<ItemStack, Float> experience = new LinkedHashMap<>();

	public static FurnaceRecipes func_77602_a() { return INSTANCE; }

	public void addSmelting(ItemStack input, ItemStack output, float xp) {
		results.put(input, output);
		experience.put(output, xp);
	}

	public void addSmelting(Item input, ItemStack output, float xp) { addSmelting(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output, xp); }

	public void addSmelting(Block input, ItemStack output, float xp) { addSmelting(Item.func_150898_a(input), output, xp); }

	public ItemStack func_151395_a(ItemStack input) {
		if (input == null) return null;
		for (Map.Entry<ItemStack, ItemStack> e : results.entrySet())
			if (OreDictionary.itemMatches(e.getKey(), input, false)) return e.getValue();
		return null;
	}

	public float getExperience(ItemStack output) {
		for (Map.Entry<ItemStack, Float> e : experience.entrySet()) if (e.getKey().func_77969_a(output)) return e.getValue();
		return 0.0F;
	}

	public Map<ItemStack, ItemStack> getSmeltingList() { return results; }

	public float func_151398_b(ItemStack output) { return getExperience(output); }
}
