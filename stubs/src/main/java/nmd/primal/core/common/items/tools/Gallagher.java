// Stand-in for the primal library's Gallagher: a mallet of a tool material and tool kind.
package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;

import nmd.primal.core.common.crafting.handlers.irecipe.ToolCraftingRecipe;
import nmd.primal.core.common.items.PrimalItem;

public class Gallagher extends PrimalItem {
    protected final Item.ToolMaterial material;
    protected final ToolCraftingRecipe.EnumToolType type;

    public Gallagher(Item.ToolMaterial material, ToolCraftingRecipe.EnumToolType type) {
        this.material = material;
        this.func_77625_d(1);
        this.func_77656_e(material.func_77997_a());
        this.type = type;
    }
}
