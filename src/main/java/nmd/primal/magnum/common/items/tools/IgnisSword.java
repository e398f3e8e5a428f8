/*
 * Sword of the Ignis quartz material whose tooltip, rarity and special harvesting all follow the
 * heat state reported by isHot. The constructor registers a client property getter that reports a
 * float stored in the stack's NBT under getTagName(), so item models can switch on it. Hits,
 * inventory ticks and dropped-item ticks are each handed to heated-weapon hooks. Both use actions
 * first try an elemental item found by MagicHelper when the off hand is empty, and only otherwise
 * fall back.
 */
package nmd.primal.magnum.common.items.tools;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.ISpecialHarvest;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.items.tools.PrimalSword;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.interfaces.IElemental;
import nmd.primal.magnum.api.interfaces.IHeatedWeapon;
import nmd.primal.magnum.common.helper.MagicHelper;

public class IgnisSword extends PrimalSword implements IHeatedWeapon, ISpecialHarvest {
	
	public IgnisSword(float damage_base, float speed_modifier) {
		// The material's own attack damage is added to damage_base before the superclass sees it,
		// so damage_base acts as a bonus on top of the material value rather than a total.
		super(MagnumAPI.ToolMaterials.TOOL_QUARTZ_IGNIS, damage_base + MagnumAPI.ToolMaterials.TOOL_QUARTZ_IGNIS.func_78000_c(), speed_modifier);
		this.setFireProof(true);
		// One getTagName() string names both the model property and the NBT key it reads, so
		// changing one without the other would leave the property always reading the default
		// float.
		this.func_185043_a(new ResourceLocation(getTagName()), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity)
			{
				return NBTHelper.getFloat(stack, getTagName());
			}
		});
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		super.func_77624_a(stack, world, tooltip, advanced);
		// The hot or cold translation key is chosen per stack each time the tooltip is built, so
		// the line tracks the current heat state.
		tooltip.add(TextFormatting.GOLD + I18n.func_74838_a(isHot(stack) ? "tooltip.capability.magnum.heated_tool_hot" : "tooltip.capability.magnum.heated_tool_cold"));
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		// Hot stacks show EPIC rarity and cold stacks RARE.
		return isHot(stack) ? EnumRarity.EPIC : EnumRarity.RARE;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return false;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// One specific enchantment is refused outright; any other is allowed only when its type is
		// WEAPON or BREAKABLE.
		if (enchantment != Enchantments.field_77334_n) {
			EnumEnchantmentType type = enchantment.field_77351_y;
			// The null check is needed because switching on a null enum throws
			// NullPointerException.
			if (type != null)
				switch (enchantment.field_77351_y) {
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
		// The heat effect on the target runs before the superclass applies the usual results of a
		// hit.
		this.attackEntity(stack, target, attacker);
		return super.func_77644_a(stack, target, attacker);
	}
	
	@Override
	public boolean onEntityItemUpdate(EntityItem entity) {
		this.weaponUpdate(entity);
		// Returning false lets Forge carry on with the normal dropped-item update after
		// weaponUpdate.
		return false;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		this.playerUpdate(entity, stack, slot, isSelected);
	}
	
	@Override
	public boolean canSpecialHarvest(ItemStack stack) {
		return isHot(stack);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		// The elemental path runs only with an empty off hand; the cast below assumes MagicHelper
		// returns a stack whose item implements IElemental, otherwise it throws
		// ClassCastException.
		if (player.func_184592_cb().func_190926_b()) {
			ItemStack elemental = MagicHelper.getElementalInventory(player);
			if (!elemental.func_190926_b()) {
				IElemental item = (IElemental) elemental.func_77973_b();
				item.activateEffect(world, player, hand, elemental);
				// SUCCESS with the unchanged held stack ends the use here, so the superclass
				// right-click is skipped.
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
		// Unlike the air-use path, the fallback on a block is activateWeapon on the held stack,
		// not the superclass.
		return this.activateWeapon(world, pos, facing, player, player.func_184586_b(hand));
	}
}
