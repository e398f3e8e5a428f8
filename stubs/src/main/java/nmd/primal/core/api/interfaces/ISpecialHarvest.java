// Stand-in for the primal library's ISpecialHarvest: the members this project calls.
package nmd.primal.core.api.interfaces;

import net.minecraft.item.ItemStack;

public interface ISpecialHarvest {
    boolean canSpecialHarvest(ItemStack stack);
}
