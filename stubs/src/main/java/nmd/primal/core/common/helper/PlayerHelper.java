// Stand-in for the primal library's PlayerHelper: the members this project calls.
package nmd.primal.core.common.helper;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.enums.EnumArmorSet;
import nmd.primal.core.common.items.armor.AbstractPrimalArmor;

public class PlayerHelper {

    /** The loaded living entity with that id, or null. */
    public static EntityLivingBase getLivingEntityByUUID(World world, UUID uuid) {
        for (Entity entity : world.loadedEntities) {
            if (entity instanceof EntityLivingBase && uuid.equals(entity.func_110124_au())) return (EntityLivingBase) entity;
        }
        return null;
    }

    public static UUID getPlayerUUID(EntityPlayer player) {
        return player.func_110124_au();
    }

    /** Uses up one of the stack, unless the player is in creative mode. */
    public static void useStack(EntityPlayer player, EnumHand hand, ItemStack stack) {
        if (!player.func_184812_l_()) stack.func_190918_g(1);
    }

    public static void giveItem(EntityPlayer player, ItemStack stack) {
        ItemHandlerHelper.giveItemToPlayer(player, stack);
    }

    /** Drops the stack as an item at the centre of the block. */
    public static void spawnItemOnGround(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K && !stack.func_190926_b()) {
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    /** True when the slot holds armour of one of the sets. */
    public static boolean isArmorSlot(EntityLivingBase entity, EntityEquipmentSlot slot, EnumArmorSet[] sets) {
        ItemStack stack = entity.func_184582_a(slot);
        if (stack.func_190926_b() || !(stack.func_77973_b() instanceof AbstractPrimalArmor)) return false;
        EnumArmorSet set = ((AbstractPrimalArmor) stack.func_77973_b()).getArmorType();
        for (EnumArmorSet wanted : sets) {
            if (wanted == set) return true;
        }
        return false;
    }

    /** Legs and feet both hold armour of one of the sets. */
    public static boolean isLowerArmor(EntityLivingBase entity, EnumArmorSet[] sets) {
        return isArmorSlot(entity, EntityEquipmentSlot.LEGS, sets) && isArmorSlot(entity, EntityEquipmentSlot.FEET, sets);
    }

    /** Every given slot holds armour of the set. */
    public static boolean isArmorType(EntityPlayer player, EnumArmorSet set, EntityEquipmentSlot[] slots) {
        for (EntityEquipmentSlot slot : slots) {
            if (!isArmorSlot(player, slot, new EnumArmorSet[] {set})) return false;
        }
        return true;
    }
}
