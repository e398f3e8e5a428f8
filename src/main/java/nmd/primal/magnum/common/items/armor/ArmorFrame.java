/*
 * Frame armour piece that is fire-proof and rare, and whose texture switches to a transparent one
 * while the wearer has the MobEffects.field_76441_p effect. On each tick from the inherited
 * onArmorTick, updateArmor writes the wearer's field_70747_aH and field_70138_W. The chest piece
 * raises them when isFullArmor holds, and any piece resets them otherwise. applyAttributes mirrors
 * the same full-set test on the movement-speed attribute, adding or removing
 * MOVEMENT_BOOST_PROTOTYPE. Mending and repair rules come from AbstractFleshArmor.
 */
package nmd.primal.magnum.common.items.armor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumArmorSet;
import nmd.primal.magnum.api.MagnumAPI;

public class ArmorFrame extends AbstractFleshArmor{
	
    public ArmorFrame(EntityEquipmentSlot slot) {
        super(EnumArmorSet.FRAME, PrimalAPI.ArmorMaterials.ARMOR_FRAME, slot);
        this.setFireProof(true);
    }
    
    @Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // The effect check comes first, so it overrides the slot choice. Legs then get the layer 2
        // texture and every other slot gets layer 1.
        if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(MobEffects.field_76441_p)) {
            return new ResourceLocation("magnum", "textures/entity/armor/invisible.png").toString();
        }
		if(slot.equals(EntityEquipmentSlot.LEGS)) {
			return new ResourceLocation("magnum", "textures/entity/armor/vitrified_frame_layer_2.png").toString();
		}else{
			return new ResourceLocation("magnum", "textures/entity/armor/vitrified_frame_layer_1.png").toString();
		}
    }

    /**
     * Empty body, so this piece adds no tooltip lines.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
	}

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }
    
    @Override
    public void updateArmor(World world, EntityPlayer player, ItemStack stack) {
    	// The slot is read from this item, not from the stack argument.
    	EntityEquipmentSlot slot = getArmorSlot(this);
    	// With the full set, only the chest piece writes the values, so each tick sets them once.
    	// Pieces in other slots do nothing.
    	if(isFullArmor(player)) {
            if(slot.equals(EntityEquipmentSlot.CHEST)){
                player.field_70747_aH = 0.052F;
                player.field_70138_W = 1.5F;
            }
    	}else{
    		// Any worn Frame piece restores these defaults whenever the set is incomplete. For
    		// example, a player wearing only Frame boots gets 0.02 and 1.0 on every tick.
    		player.field_70747_aH = 0.02F;
    		player.field_70138_W = 1F;
    	}
    }
    
    @Override
    public boolean hasAttributes() { return true; }
    
    /**
     * Mirrors updateArmor's full-set test on the movement-speed attribute.
     */
    @Override
    public void applyAttributes(EntityLivingBase entity) {
        IAttributeInstance speed_attribute = entity.func_110148_a(SharedMonsterAttributes.field_111263_d);
        if(isFullArmor(entity)) {
            // Removes any copy already present before adding one, so repeated calls leave exactly
            // one modifier instead of meeting a duplicate.
            if(speed_attribute.func_111127_a(MagnumAPI.Attributes.MOVEMENT_BOOST_PROTOTYPE_ID) != null) { speed_attribute.func_111124_b(MagnumAPI.Attributes.MOVEMENT_BOOST_PROTOTYPE); }
            PrimalAPI.logger(2, "armor vitrified", "adding attributes");
            speed_attribute.func_111121_a(MagnumAPI.Attributes.MOVEMENT_BOOST_PROTOTYPE);
        }else{
            PrimalAPI.logger(2, "armor vitrified", "removing attributes");
            // Removal runs even when the modifier is absent.
            speed_attribute.func_111124_b(MagnumAPI.Attributes.MOVEMENT_BOOST_PROTOTYPE);
        }
    }

}
