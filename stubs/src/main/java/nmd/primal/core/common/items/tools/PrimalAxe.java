// Stand-in for the primal library's PrimalAxe: an axe of a tool material, with its attack damage and speed.
package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;

import nmd.primal.core.common.items.PrimalItem;

public class PrimalAxe extends PrimalItem {
    protected final Item.ToolMaterial material;
    protected final float damage;
    protected final float speed;

    public PrimalAxe(Item.ToolMaterial material, float damage, float speed) {
        this.material = material;
        this.func_77625_d(1);
        this.func_77656_e(material.func_77997_a());
        this.damage = damage;
        this.speed = speed;
    }
}
