/*
 * Reads and writes integer augment values on an item stack, keeping them in a sub-compound named
 * by TAG_PREFIX inside the stack's NBT. Each value is keyed by an augmentation's getAugmentTag.
 */
package nmd.primal.magnum.common.helper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import nmd.primal.magnum.api.interfaces.IAugmentation;

public class AugmentHelper {

    /**
     * Key of the sub-compound holding all augment values; changing it hides values already written
     * under the old key.
     */
    public final static String TAG_PREFIX = "primal";

    @Deprecated
    public static int getAugmentLevel(ItemStack stack, String tag) {
        NBTTagCompound nbt_base = stack.func_77978_p();
        // A stack with no NBT at all reports level 0 without touching the stack.
        if(nbt_base != null) {
            NBTTagCompound nbt_prefix = nbt_base.func_74775_l(TAG_PREFIX);
            return nbt_prefix.func_74762_e(tag);
        }
        return 0;
    }

    @Deprecated
    public static ItemStack setAugmentTag(ItemStack stack, IAugmentation augmentation, int value) {
        if(!stack.func_190926_b()) {
            NBTTagCompound nbt = stack.func_190925_c(TAG_PREFIX);
            nbt.func_74768_a(augmentation.getAugmentTag(), value);
        }
        // Returns the stack it was given, so calls can be chained.
        return stack;
    }

    @Deprecated
    public static boolean hasAugmentTag(ItemStack stack, IAugmentation augmentation) {
        NBTTagCompound nbt_base = stack.func_77978_p();
        // No NBT means no augment, so this returns false.
        if(nbt_base != null) {
            NBTTagCompound nbt_prefix = nbt_base.func_74775_l(TAG_PREFIX);
            return nbt_prefix.func_74764_b(augmentation.getAugmentTag());
        }
        return false;
    }
}
