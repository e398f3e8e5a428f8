/*
 * Flesh armour piece built on EnumArmorSet.NONE and ARMOR_FLESH. It is not fire-proofed, and it
 * keeps the base's 0 from func_77619_b and the no-op updateArmor. Its texture reuses the sinuous
 * layers, switching to the transparent one when func_82150_aj() is true. A private helper maps a
 * player name to a skin location.
 */
package nmd.primal.magnum.common.items.armor;

import javax.annotation.Nullable;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumArmorSet;
import nmd.primal.magnum.common.helper.SkinUtil;

public class ArmorPlayer extends AbstractFleshArmor {
	
	public ArmorPlayer(EntityEquipmentSlot slot) {
		super(EnumArmorSet.NONE, PrimalAPI.ArmorMaterials.ARMOR_FLESH, slot);
	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// Tests func_82150_aj() on the entity rather than an active effect as the Frame piece
		// does.
		if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_82150_aj()) {
			return new ResourceLocation("magnum", "textures/entity/armor/invisible.png").toString();
		}
		if(slot.equals(EntityEquipmentSlot.LEGS)) {
			return new ResourceLocation("magnum", "textures/entity/armor/sinuous_layer_2.png").toString();
		}else{
			return new ResourceLocation("magnum", "textures/entity/armor/sinuous_layer_1.png").toString();
		}
	}
	
	@Nullable
	private ResourceLocation getSkinResourceLocation(String name) {
		// Names that are empty, contain a space or equal the placeholder string get
		// DefaultPlayerSkin.func_177335_a(). Any other name goes through SkinUtil, from profile to
		// skin. For example, "Steve Two" falls back to the default. A null name throws at the
		// first equals call.
		return (name.equals("") || name.contains(" ") || name.equals("A Baby Has No name")) ? DefaultPlayerSkin.func_177335_a() : SkinUtil.getSkin(SkinUtil.getProfileFromUsername(name));
	}
	
}
