/*
 * Defines a food item whose stacks carry the tag-living capability. Each stack gets a provider
 * from TagLivingCapability when it is created, and the tooltip reads that capability back to show
 * the tag name. Both constructors pass the same fixed string to Foodstuff, and the two-argument
 * form fixes the wolf flag to true.
 */
package nmd.primal.magnum.common.items.special;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.core.common.items.foods.Foodstuff;
import nmd.primal.magnum.common.capability.tagliving.ITagLiving;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;

public class FreshMeat extends Foodstuff {
	
	public FreshMeat(int hunger, float saturation, boolean wolf) {
		super(hunger, saturation, wolf, "\u1f13\u03bd \u03c4\u1f78 \u03c0\u1fb6\u03bd");
	}
	
	public FreshMeat(int hunger, float saturation) {
		super(hunger, saturation, true, "\u1f13\u03bd \u03c4\u1f78 \u03c0\u1fb6\u03bd");
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
		ITagLiving tag = stack.getCapability(TagLivingCapability.TAG_LIVING_CAPABILITY, null);
        
		// The capability lookup can give null, and a capability that is present may hold no tag,
		// so the line is added only when both checks pass.
		if (tag != null && tag.hasTag()) 
			tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.capability.magnum.fresh_meat") + " " + tag.getTagName());
	}
	
	@Nullable
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
		return TagLivingCapability.createProvider();
	}
}
