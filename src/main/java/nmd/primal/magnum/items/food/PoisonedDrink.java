/*
 * A drink item that holds one per stack. When func_77654_b runs, it takes one from the stack
 * unless player.field_71075_bZ.field_75098_d is set, applies three potion effects chosen by
 * ModConfig.poisonedFoodIsDeadly, and then gives back an Items.field_151069_bo stack.
 */
package nmd.primal.magnum.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModConfig;

public class PoisonedDrink extends DrinkItems {
	
	public PoisonedDrink(String name, String info) {
		super(name, info);
		this.func_77625_d(1);
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {
		// This field_75098_d check is repeated before the hand-back below, so when it is true the
		// stack keeps its count and no field_151069_bo is given.
		if (!player.field_71075_bZ.field_75098_d) {
			--itemStack.field_77994_a;
		}
		if (!world.field_72995_K) {
			// Both branches add the same first two effects for 1200 ticks at amplifier 1. They
			// differ only in the third: field_82731_v at amplifier 12, or field_76436_u for 600
			// ticks at amplifier 1.
			if (ModConfig.poisonedFoodIsDeadly) {
				player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 1200, 1));
				player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 1200, 1));
				player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 1200, 12));
			}
			else {
				player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 1200, 1));
				player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 1200, 1));
				player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 600, 1));
			} 
		}
		if (!player.field_71075_bZ.field_75098_d) {
			// A count of 1 drops to 0, so a new field_151069_bo stack is returned in place of the
			// drink. A higher count keeps the drink stack and adds the field_151069_bo to the
			// inventory with func_70441_a instead.
			if (itemStack.field_77994_a <= 0) {
				return new ItemStack(Items.field_151069_bo);
			}
			
			player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
        }
		
		return itemStack;
	}
}
