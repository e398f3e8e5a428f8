// Stand-in for the primal library's PrimalPickAxe: a pickaxe of a tool material.
package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.core.common.items.PrimalItem;

public class PrimalPickAxe extends PrimalItem {
    protected final Item.ToolMaterial material;

    public PrimalPickAxe(Item.ToolMaterial material) {
        this.material = material;
        this.func_77625_d(1);
        this.func_77656_e(material.func_77997_a());
    }

    /** Repaired (on an anvil) with its material's repair item. */
    @Override
    public boolean func_82789_a(ItemStack stack, ItemStack repair) {
        ItemStack wanted = this.material.getRepairItemStack();
        return !wanted.func_190926_b() && OreDictionary.itemMatches(wanted, repair, false);
    }
}
