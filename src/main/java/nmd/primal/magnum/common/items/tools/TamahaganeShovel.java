/*
 * Tamahagane shovel that is fire-proof, always EPIC, able to disable shields and tagged with a
 * progressive-durability tooltip line. Special harvesting depends only on wear, allowed while
 * damage is no more than half the maximum. Each use action first checks for an empty off hand and
 * an elemental item from MagicHelper, firing that item's effect and stopping; otherwise control
 * passes to PrimalShovel.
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
import nmd.primal.core.common.items.tools.PrimalShovel;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.interfaces.IElemental;
import nmd.primal.magnum.common.helper.MagicHelper;

public class TamahaganeShovel extends PrimalShovel implements ISpecialHarvest {

	public TamahaganeShovel() {
		// Only the material is supplied; PrimalShovel decides damage and speed.
		super(MagnumAPI.ToolMaterials.TOOL_TAMAHAGANE);
		this.setFireProof(true);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		super.func_77624_a(stack, world, tooltip, advanced);
		// The tooltip line is the same for every stack, independent of its damage.
		tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.capability.magnum.tool_progressive_durability"));
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		// Rarity is fixed rather than derived from the stack.
		return EnumRarity.EPIC;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return false;
	}

	@Override
	public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) {
		// Any hit from this shovel is allowed to disable a shield.
		return true;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// One specific enchantment is never allowed; other enchantments pass only for DIGGER,
		// WEAPON or BREAKABLE types.
		if (enchantment != Enchantments.field_77334_n) {
			EnumEnchantmentType type = enchantment.field_77351_y;
			// Checking null first avoids the NullPointerException a switch on a null enum throws.
			if (type != null)
				switch (enchantment.field_77351_y) {
					case DIGGER:
					case WEAPON:
					case BREAKABLE:
						return true;
					default: return false;
				}
			else return false;
		} else return false;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Straight delegation with no extra effect.
		return super.func_77644_a(stack, target, attacker);
	}

	// special harvesting works only while at most half the durability is used up
	@Override
	public boolean canSpecialHarvest(ItemStack stack) {
		// Half is taken with integer division, e.g. a maximum of 59 gives 29, so damage 29 passes
		// and 30 fails.
		return stack.func_77952_i() <= stack.func_77958_k()/2;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		// Needs an empty off hand; the cast assumes MagicHelper's stack holds an IElemental item,
		// or it throws ClassCastException.
		if (player.func_184592_cb().func_190926_b()) {
			ItemStack elemental = MagicHelper.getElementalInventory(player);
			if (!elemental.func_190926_b()) {
				IElemental item = (IElemental) elemental.func_77973_b();
				item.activateEffect(world, player, hand, elemental);
				// Returning SUCCESS with the unchanged held stack keeps PrimalShovel's right-click
				// from running.
				return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
			}
		}
		return super.func_77659_a(world, player, hand);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (player.func_184592_cb().func_190926_b()) {
			ItemStack elemental = MagicHelper.getElementalInventory(player);
			if (!elemental.func_190926_b()) {
				IElemental item = (IElemental) elemental.func_77973_b();
				item.activateEffect(world, player, hand, elemental, pos, facing, hitX, hitY, hitZ);
				return EnumActionResult.SUCCESS;
			}
		}
		// Without an elemental item, block use falls back entirely to PrimalShovel.
		return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}
}
