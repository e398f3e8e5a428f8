package nmd.primal.magnum.common.items.tools;

import net.minecraft.item.Item;

import nmd.primal.core.common.items.tools.WorkBlade;

/**
 * Work blade of bone, the ritual knife (ModCompat.RITUAL_KNIVES); the liston is its
 * heart-harvesting kind.
 */
public class BoneBlade extends WorkBlade {

    /**
     * Both arguments pass straight to WorkBlade. This class adds no behaviour of its own.
     */
    public BoneBlade(Item.ToolMaterial material, float speed) {
        super(material, speed);
    }
}
