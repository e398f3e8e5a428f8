/*
 * Ignis quartz work blade whose heat state, read through isHot, drives its tooltip line, rarity
 * and whether special harvesting is allowed. The constructor registers a client property getter
 * exposing the float stored in the stack's NBT under getTagName(), so models can react to it.
 * Hits, inventory ticks and dropped-item ticks are routed to heated-weapon hooks; there are no
 * elemental use actions here.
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
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.ISpecialHarvest;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.items.tools.WorkBlade;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.interfaces.IHeatedWeapon;

public class IgnisWorkBlade extends WorkBlade implements IHeatedWeapon, ISpecialHarvest {
	
	public IgnisWorkBlade() {
		// The material and the -0.6F value are passed to WorkBlade unchanged.
		super(MagnumAPI.ToolMaterials.TOOL_QUARTZ_IGNIS, -0.6F);
		this.setFireProof(true);
		// The property name and the NBT key share getTagName(), keeping the model override and the
		// stored value in step.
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
		// Picks the hot or cold translation key from the current state of this stack.
		tooltip.add(TextFormatting.GOLD + I18n.func_74838_a(isHot(stack) ? "tooltip.capability.magnum.heated_tool_hot" : "tooltip.capability.magnum.heated_tool_cold"));
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		// EPIC while hot, RARE while cold.
		return isHot(stack) ? EnumRarity.EPIC : EnumRarity.RARE;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return false;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// One specific enchantment is always refused; others pass only if their type is WEAPON or
		// BREAKABLE.
		if (enchantment != Enchantments.field_77334_n) {
			EnumEnchantmentType type = enchantment.field_77351_y;
			// Guarding null avoids the NullPointerException a switch on a null enum would throw.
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
		// Heat effects on the target come first, then the superclass applies the normal hit
		// outcome.
		this.attackEntity(stack, target, attacker);
		return super.func_77644_a(stack, target, attacker);
	}
	
	@Override
	public boolean onEntityItemUpdate(EntityItem entity) {
		this.weaponUpdate(entity);
		// false keeps Forge's normal dropped-item update running after weaponUpdate.
		return false;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		this.playerUpdate(entity, stack, slot, isSelected);
	}
	
	@Override
	public boolean canSpecialHarvest(ItemStack stack) {
		// Special harvesting is tied to heat, so a cold blade cannot do it.
		return isHot(stack);
	}
}
