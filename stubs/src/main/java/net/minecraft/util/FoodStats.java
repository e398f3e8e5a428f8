// Stand-in for the engine's FoodStats: food level (0-20) and saturation.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5.0F;

	public void func_75122_a(int food, float saturationModifier) {
		// Also floors both values at zero, where the engine only caps them.
		foodLevel = Math.max(0, Math.min(foodLevel + food, 20));
		saturation = Math.max(0.0F, Math.min(saturation + food * saturationModifier * 2.0F, foodLevel));
	}

	public void func_151686_a(ItemFood food, ItemStack stack) { func_75122_a(food.getHealAmount(stack), food.getSaturationModifier(stack)); }

	public int getFoodLevel() { return foodLevel; }
	public int func_75116_a() { return foodLevel; }
	public boolean func_75121_c() { return needFood(); }
	public float getSaturationLevel() { return saturation; }
	public boolean needFood() { return foodLevel < 20; }
}
