// Stand-in for the primal library's PrimalPickAxe: a pickaxe of a tool material.
package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;

import nmd.primal.core.common.items.PrimalItem;

public class PrimalPickAxe extends PrimalItem {
    protected final Item.ToolMaterial material;

    public PrimalPickAxe(Item.ToolMaterial material) {
        this.material = material;
        this.func_77625_d(1);
        this.func_77656_e(material.func_77997_a());
    }
}
