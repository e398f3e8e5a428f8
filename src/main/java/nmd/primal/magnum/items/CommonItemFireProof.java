/*
 * Item whose dropped form is an EntityFireProofItem instead of the default entity: hasCustomEntity
 * returns true, and createEntity builds the replacement at the location entity's x, y and z,
 * copies three more of its fields, sets field_145804_b to 24 and reports a lifespan of 12000.
 * RawItem, AnointedItem and IngotItem inherit this.
 */
package nmd.primal.magnum.items;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityFireProofItem;

public class CommonItemFireProof extends CommonItem {

    public CommonItemFireProof(String itemName) {
        super(itemName);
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
