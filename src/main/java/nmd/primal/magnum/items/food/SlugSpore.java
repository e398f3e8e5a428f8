/*
 * A FoodItems subclass that passes 0 to func_77656_e when built and reports EnumRarity.uncommon
 * for every stack.
 */
package nmd.primal.magnum.items.food;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

public class SlugSpore extends FoodItems {
	
	public SlugSpore(int healAmount, float saturation, boolean isWolfFood, String name, String info) {
		super(healAmount, saturation, isWolfFood, name, info);
		this.func_77656_e(0);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.uncommon;
	}

}
