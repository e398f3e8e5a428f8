// Stand-in for the primal library's IColor: blocks coloured by dye, the members this project calls.
package nmd.primal.core.api.interfaces.types;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IColor {
    PropertyEnum<EnumDyeColor> COLOR = PropertyEnum.func_177709_a("color", EnumDyeColor.class);

    /** One stack per dye colour, its damage the colour's metadata. */
    default void getTypes(Item item, CreativeTabs tab, NonNullList<ItemStack> list) {
        for (EnumDyeColor color : EnumDyeColor.values()) {
            list.add(new ItemStack(item, 1, color.func_176765_a()));
        }
    }

    default int getMetaData(IBlockState state) {
        return state.func_177229_b(COLOR).func_176765_a();
    }
}
