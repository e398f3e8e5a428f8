/*
 * Defines a fire-proof sword on the TOOL_TAMAHAGANE material with EPIC rarity that can always
 * disable shields and accepts only WEAPON or BREAKABLE enchantments at the enchanting table. Both
 * use handlers first ask MagicHelper.getElementalInventory for a stack. When that stack is
 * non-empty, its IElemental item performs the action in place of PrimalSword. Special harvesting
 * depends on how much durability is used.
 */
package nmd.primal.magnum.common.items.tools;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.ISpecialHarvest;
import nmd.primal.core.common.items.tools.PrimalSword;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.interfaces.IElemental;
import nmd.primal.magnum.common.helper.MagicHelper;

public class TamahaganeSword extends PrimalSword implements ISpecialHarvest {

    /**
     * The damage passed up is damage_base plus the material's func_78000_c value, so callers give
     * only the per-sword offset; speed_modifier passes through unchanged.
     */
    public TamahaganeSword(float damage_base, float speed_modifier) {
        super(MagnumAPI.ToolMaterials.TOOL_TAMAHAGANE, damage_base + MagnumAPI.ToolMaterials.TOOL_TAMAHAGANE.func_78000_c(), speed_modifier);
        this.setFireProof(true);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flagIn) {
        super.func_77624_a(stack, world, list, flagIn);
        // Added after the parent's lines, so the gold progressive-durability note follows whatever
        // PrimalSword lists.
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
        // Checked before the type switch, so field_77334_n is refused whatever its type.
        if (enchantment == Enchantments.field_77334_n) return false;

        EnumEnchantmentType type = enchantment.field_77351_y;

        // The null check is needed because a switch on a null enum throws a NullPointerException;
        // an enchantment with no type ends at the final false.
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
        // Integer division rounds the half down: with a func_77958_k of 101 the limit is 50, so a
        // func_77952_i of 50 passes and 51 does not.
        return stack.func_77952_i() <= stack.func_77958_k() / 2;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // The spell route is tried only when the stack from func_184592_cb reports func_190926_b;
        // otherwise the parent handles the call.
        if (player.func_184592_cb().func_190926_b()) {
            ItemStack stack = MagicHelper.getElementalInventory(player);
            if (!stack.func_190926_b()) {
                IElemental spell = (IElemental) stack.func_77973_b();
                spell.activateEffect(world, player, hand, stack);
                // Returning SUCCESS here skips the parent handler, so the sword's own use
                // behaviour never runs in the same call as a spell.
                return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
            }
        }
        return super.func_77659_a(world, player, hand);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Same gate as the right-click handler, but the spell also receives the clicked position,
        // face and hit coordinates, and SUCCESS is returned without calling the parent.
        if (player.func_184592_cb().func_190926_b()) {
            ItemStack stack = MagicHelper.getElementalInventory(player);
            if (!stack.func_190926_b()) {
                IElemental spell = (IElemental) stack.func_77973_b();
                spell.activateEffect(world, player, hand, stack, pos, side, hitX, hitY, hitZ);
                return EnumActionResult.SUCCESS;
            }
        }

        return super.func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
    }

}
