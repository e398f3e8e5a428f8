/*
 * Drink item with func_77625_d(1) whose dropped form is an EntityFireProofItem, built the same way
 * as in CommonItemFireProof: at the location entity's position with three of its fields copied,
 * field_145804_b of 24 and a lifespan of 12000. The logic is repeated here since the class extends
 * DrinkItems, so a change to one copy needs matching in the other.
 */
package nmd.primal.magnum.items;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.food.DrinkItems;

public class PotionItem extends DrinkItems {

    public PotionItem(String name, String type) {
        super(name, type);
        func_77625_d(1);
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }

    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {

        EntityFireProofItem ef = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u,
                location.field_70161_v, itemstack);

        ef.field_70159_w = location.field_70159_w;
        ef.field_70181_x = location.field_70181_x;
        ef.field_70179_y = location.field_70179_y;

        ef.field_145804_b = 24;

        return ef;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return 12000;
    }
}
