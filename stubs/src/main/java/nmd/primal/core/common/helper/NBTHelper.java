// Stand-in for the primal library's NBTHelper: reads and writes values in an ItemStack's tag.
package nmd.primal.core.common.helper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NBTHelper {

    /** The stack's tag, made and set when it has none. */
    private static NBTTagCompound getTag(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }
        return tag;
    }

    /** "" when the stack has no such value. */
    public static String getString(ItemStack stack, String key) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag == null ? "" : tag.func_74779_i(key);
    }

    public static void setString(ItemStack stack, String key, String value) {
        getTag(stack).func_74778_a(key, value);
    }

    public static byte getByte(ItemStack stack, String key) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag == null ? 0 : tag.func_74771_c(key);
    }

    public static void setByte(ItemStack stack, String key, byte value) {
        getTag(stack).func_74774_a(key, value);
    }

    public static float getFloat(ItemStack stack, String key) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag == null ? 0.0F : tag.func_74760_g(key);
    }

    public static void setFloat(ItemStack stack, String key, float value) {
        getTag(stack).func_74776_a(key, value);
    }

    public static void removeTags(ItemStack stack, String... keys) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null) {
            for (String key : keys) tag.func_82580_o(key);
        }
    }

    /** Gives the stack a copy of the tag of `from`, or none when `from` has none. */
    public static void copyStackNBT(ItemStack from, ItemStack to) {
        NBTTagCompound tag = from.func_77978_p();
        to.func_77982_d(tag == null ? null : tag.func_74737_b());
    }

    /** Saves the tile at pos into the stack under "BlockEntityTag", so the placed block gets it back. */
    public static ItemStack getStackBlockNBT(World world, BlockPos pos, IBlockState state, ItemStack stack) {
        TileEntity tile = world.func_175625_s(pos);
        if (tile != null) {
            NBTTagCompound data = tile.func_189515_b(new NBTTagCompound());
            data.func_82580_o("x");
            data.func_82580_o("y");
            data.func_82580_o("z");
            getTag(stack).func_74782_a("BlockEntityTag", data);
        }
        return stack;
    }
}
