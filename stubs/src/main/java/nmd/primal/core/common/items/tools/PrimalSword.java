// Stand-in for the primal library's PrimalSword: a sword of a tool material, with its attack damage and speed.
package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;

import nmd.primal.core.common.items.PrimalItem;

public class PrimalSword extends PrimalItem {
    protected final Item.ToolMaterial material;
    protected final float damage;
    protected final float speed;

    public PrimalSword(Item.ToolMaterial material, float damage, float speed) {
        this.material = material;
        this.func_77625_d(1);
        this.func_77656_e(material.func_77997_a());
        this.damage = damage;
        this.speed = speed;
    }
}
