/*
 * A food item that registers itself with GameRegistry when constructed. Its hook func_77849_c
 * applies three potion effects, picked by ModConfig.poisonedFoodIsDeadly, and then runs the
 * inherited ItemFood version of the same method.
 */
package nmd.primal.magnum.items.food;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModConfig;

public class PoisonedFood extends ItemFood {
	
	public PoisonedFood(int healAmount, float saturation, boolean isWolfFood, String name) {
		super(healAmount, saturation, isWolfFood);
		this.func_77848_i();
		this.func_77655_b(name);
		// Registration is part of construction, so building an instance is what adds it under
		// name, and it reuses name from func_77655_b.
		GameRegistry.registerItem(this, name);
	}
	
	@Override
	protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			if (ModConfig.poisonedFoodIsDeadly) {
				// 200 * 6 gives 1200 ticks. The other branch gives field_76436_u 200 * 3 = 600
				// ticks at amplifier 6, which is higher than the 1 used in PoisonedDrink.
				player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200 * 6, 1));
				player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200 * 6, 1));
				player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 200 * 6, 12));
			}
			else {
				player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200 * 6, 1));
				player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200 * 6, 1));
				player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200 * 3, 6));
			} 
			// The super call sits inside the !world.field_72995_K branch, so when that field is
			// true neither the effects nor the inherited behavior run.
			super.func_77849_c(itemStack, world, player);
		}
	}
	
	
}
