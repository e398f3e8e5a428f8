/*
 * Food item that makes two independent potion rolls on the server before running the standard
 * eaten logic.
 */
package nmd.primal.magnum.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class NethersEye extends FoodItems {

    private String description;

    public NethersEye(int foodAmount, float saturation, boolean bool, String name, String info) {

        super(foodAmount, saturation, bool, name, info);

        this.func_77848_i();
    }

    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player)
    {
        if (!world.field_72995_K)
        {
            // There is a 70% chance of field_76439_r for 1200 ticks and a separate 50% chance of
            // field_76431_k for 920 ticks, so both apply together 35% of the time.
            if (world.field_73012_v.nextFloat() < 0.7F) {
                player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 60 * 20, 0));
            }

            if (world.field_73012_v.nextFloat() < 0.5F) {
                player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 46 * 20, 0));
            }

            // The super call sits inside the server check, so it never runs where
            // world.field_72995_K is true.
            super.func_77849_c(stack, world, player);
        }
    }
}
