// Stand-in for the primal library's WorkBlade: a work blade of a tool material, with its attack speed.
package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;

import nmd.primal.core.common.items.PrimalItem;

public class WorkBlade extends PrimalItem {
    protected final Item.ToolMaterial material;
    protected final float speed;

    public WorkBlade(Item.ToolMaterial material, float speed) {
        this.material = material;
        this.func_77625_d(1);
        this.func_77656_e(material.func_77997_a());
        this.speed = speed;
    }
}
