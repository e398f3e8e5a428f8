/*
 * One class serves two foods: on eating, it picks an extra effect by comparing this item against
 * ModItems.cheese or ModItems.netherCheese, then runs the normal eating logic.
 */
package nmd.primal.magnum.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

public class Cheese extends FoodItems {

    public Cheese(int foodAmount, float saturation, boolean bool, String name, String info) {
        super(foodAmount, saturation, bool, name, info);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {

        // The extra effects are applied only where world.field_72995_K is false. The method
        // returns the passed stack, not super's result.
        if (!world.field_72995_K) {

            if (this.equals(ModItems.cheese))
                player.func_82170_o(Potion.field_76436_u.field_76415_H);

            if (this.equals(ModItems.netherCheese)) player.func_70066_B();
        }

        super.func_77654_b(stack, world, player);
        return stack;
    }
}
