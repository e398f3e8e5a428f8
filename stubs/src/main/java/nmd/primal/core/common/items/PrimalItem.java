// Stand-in for the primal library's PrimalItem: the base item this project extends.
package nmd.primal.core.common.items;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;

import nmd.primal.core.common.PrimalCore;

public class PrimalItem extends Item {
    protected static final Random RANDOM = PrimalCore.RANDOM;

    private boolean fire_proof;

    public Item setFireProof(boolean fire_proof) {
        this.fire_proof = fire_proof;
        return this;
    }

    /** A fire-proof item lying in the world does not burn. */
    @Override
    public boolean onEntityItemUpdate(EntityItem entity) {
        if (this.fire_proof) entity.func_70066_B();
        return super.onEntityItemUpdate(entity);
    }
}
