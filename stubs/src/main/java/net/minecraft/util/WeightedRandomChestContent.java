// Stand-in for the engine's WeightedRandomChestContent: a loot entry (stack, count range, weight).
package net.minecraft.util;

import net.minecraft.item.ItemStack;

/**
 * Unlike the engine's, not a WeightedRandom.Item subclass.
 */
public class WeightedRandomChestContent {
	public final ItemStack theItemId;
	public final int theMinimumChanceToGenerateItem, theMaximumChanceToGenerateItem, itemWeight;

	public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
		theItemId = stack;
		theMinimumChanceToGenerateItem = min;
		theMaximumChanceToGenerateItem = max;
		itemWeight = weight;
	}
}
