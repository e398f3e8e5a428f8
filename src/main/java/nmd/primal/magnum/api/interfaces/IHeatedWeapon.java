package nmd.primal.magnum.api.interfaces;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.NBTHelper;

/**
 * A weapon that is hot or cold, kept as a float (1 hot, 0 cold) in its stack's NBT under
 * getTagName(), which is also the name of its model property. Fire or lava heats a dropped
 * weapon; water, rain or time cools it. A hot weapon sets what it hits on fire and lights the
 * block face it is used on.
 */
public interface IHeatedWeapon {

    default String getTagName() {
        return "heated";
    }

    default boolean isHot(ItemStack stack) {
        // Any positive value counts as hot, not only 1.
        return NBTHelper.getFloat(stack, getTagName()) > 0.0F;
    }

    default void setHot(ItemStack stack, boolean hot) {
        // Cold is stored as 0 rather than by removing the tag.
        NBTHelper.setFloat(stack, getTagName(), hot ? 1.0F : 0.0F);
    }

    default boolean attackEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // A target in water or rain is not set alight.
        if (isHot(stack) && !target.func_70026_G()) {
            // The argument is in seconds: 4 seconds, or 80 ticks, of burning.
            target.func_70015_d(4);
            return true;
        }
        return false;
    }

    /**
     * A dropped weapon heats in fire or lava and cools when wet.
     */
    default boolean weaponUpdate(EntityItem item) {
        ItemStack stack = item.func_92059_d();
        // Only the server changes the tag; the client always returns false.
        if (item.func_130014_f_().field_72995_K) return false;
        // Wetness is checked before burning, so an item that is both wet and burning ends up cold.
        if (item.func_70026_G()) {
            if (isHot(stack)) { setHot(stack, false); return true; }
        } else if (item.func_70027_ad() && !isHot(stack)) {
            setHot(stack, true);
            return true;
        }
        return false;
    }

    /**
     * A carried hot weapon cools at random (1 in 600 per tick), and at once when its holder is
     * wet.
     */
    default boolean playerUpdate(Entity entity, ItemStack stack, int slot, boolean isSelected) {
        // At 20 ticks a second, 1 in 600 gives an average of about 30 seconds before a carried
        // weapon cools.
        if (!entity.func_130014_f_().field_72995_K && isHot(stack) && (entity.func_70026_G() || PrimalAPI.randomCheck(600))) {
            setHot(stack, false);
            return true;
        }
        return false;
    }

    /**
     * Used on a block, a hot weapon lights fire on the clicked face.
     */
    default EnumActionResult activateWeapon(World world, BlockPos pos, EnumFacing facing, EntityPlayer player, ItemStack stack) {
        // A null facing always gives PASS.
        if (isHot(stack) && facing != null) {
            BlockPos fire = pos.func_177972_a(facing);
            // Fire only goes into an empty block; otherwise the use passes.
            if (world.func_175623_d(fire)) {
                // Both sides return SUCCESS, but only the server places the fire.
                if (!world.field_72995_K) FireHelper.setFire(world, fire);
                return EnumActionResult.SUCCESS;
            }
        }
        return EnumActionResult.PASS;
    }
}
