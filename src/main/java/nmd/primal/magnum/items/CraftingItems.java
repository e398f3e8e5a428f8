/*
 * Item built with func_77656_e(dmg), field_77777_bU of 1 and setNoRepair, whose func_82789_a and
 * func_77630_h both return false. func_77668_q returns the item itself through the item field,
 * which the constructor sets to this.
 */
package nmd.primal.magnum.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingItems extends CommonItem {

    private Item item;

    public CraftingItems(int dmg, String unique) {
        super(unique);
        this.field_77777_bU = 1;
        func_77656_e(dmg);
        setNoRepair();
        this.item = this;
    }

    @Override
    public boolean func_77630_h(ItemStack itemstack) {
        return false;
    }

    @Override
    public Item func_77668_q() {
        // return container item
        item.setDamage(new ItemStack(item),1);
        return item;
    }

    @Override
    public boolean func_82789_a(ItemStack repaired, ItemStack material) {
        return false;
    }
}
