/*
 * Drink that applies a set of potion effects chosen by ModConfig.poisonedFoodIsDeadly. Unless
 * player.field_71075_bZ.field_75098_d is set, it also uses up one drink and gives back an
 * Items.field_151069_bo stack. The constructor calls func_77625_d(1).
 */
package nmd.primal.magnum.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModConfig;

public class MonksBrew extends DrinkItems {

    private NBTTagCompound infected;

    public MonksBrew(String name, String info) {
        super(name, info);
        this.func_77625_d(1);
    }

    @Override
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {

        if (!world.field_72995_K) {

            // Both branches give 800-tick effects at amplifier 1. The deadly setting swaps
            // field_76436_u for field_82731_v and adds field_76428_l.
            if (ModConfig.poisonedFoodIsDeadly) {
                player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 16 * 50, 1));
                player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 16 * 50, 1));
                player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 16 * 50, 1));
                player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 16 * 50, 1));

            } else {
                player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 16 * 50, 1));
                player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 16 * 50, 1));
                player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 16 * 50, 1));
            }
        }

        if (!player.field_71075_bZ.field_75098_d) {
            itemStack.field_77994_a--;

            // When the last item is used, the returned stack takes its place in the hand.
            // Otherwise the extra stack goes into the inventory through func_70441_a.
            if (itemStack.field_77994_a <= 0) {
                return new ItemStack(Items.field_151069_bo);
            }

            player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
        }

        return itemStack;
    }
}
