/*
 * Defines a fire-proof work blade on the TOOL_TAMAHAGANE material with a fixed -0.6F passed to
 * WorkBlade, EPIC rarity, a gold progressive-durability tooltip line and permission to disable
 * shields. Enchanting-table enchantments are limited to the WEAPON and BREAKABLE types, and
 * special harvesting is allowed only while no more than half the durability is used.
 */
package nmd.primal.magnum.common.items.tools;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.ISpecialHarvest;
import nmd.primal.core.common.items.tools.WorkBlade;
import nmd.primal.magnum.api.MagnumAPI;

public class TamahaganeWorkBlade extends WorkBlade implements ISpecialHarvest {

    public TamahaganeWorkBlade() {
        super(MagnumAPI.ToolMaterials.TOOL_TAMAHAGANE, -0.6F);
        this.setFireProof(true);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flagIn) {
        super.func_77624_a(stack, world, list, flagIn);
        list.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.capability.magnum.tool_progressive_durability"));
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.EPIC;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    @Override
    public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) {
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Checked first, so field_77334_n is refused whatever its type.
        if (enchantment == Enchantments.field_77334_n) return false;

        EnumEnchantmentType type = enchantment.field_77351_y;

        // Guarding against null avoids the NullPointerException that a switch on a null enum would
        // throw; an enchantment with no type is refused.
        if (type != null)
            switch (enchantment.field_77351_y) {
                case WEAPON:
                case BREAKABLE:
                    return true;
            }

        return false;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return super.func_77644_a(stack, target, attacker);
    }

    // special harvesting only while at most half of the durability is used up
    @Override
    public boolean canSpecialHarvest(ItemStack stack) {
        // Integer division: with a func_77958_k of 7 the limit is 3, so func_77952_i values from 0
        // to 3 allow special harvesting.
        return stack.func_77952_i() <= stack.func_77958_k() / 2;
    }
}
