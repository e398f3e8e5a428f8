// Stand-in for the 1.7.10 loader's IFuelHandler: the burn time of a fuel stack, 0 when it is none.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler {
	int getBurnTime(ItemStack fuel);
}
