/*
 * Vitrified armour piece that is fire-proof and epic, with a life-regen tooltip line and a
 * per-stack life-regen capability. Its texture is transparent while the wearer has the
 * MobEffects.field_76441_p effect. On each tick, updateArmor uses isBodyArmor to decide between
 * the chest piece raising field_70747_aH and field_70138_W and any piece resetting them. When the
 * helmet is also vitrified, the helmet puts out fire. applyAttributes adds or removes
 * MOVEMENT_BOOST on the same isBodyArmor test. func_77619_b reports the ARMOR_VITRIFIED material's
 * value.
 */
package nmd.primal.magnum.common.items.armor;

import java.util.List;

import javax.annotation.Nonnull;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumArmorSet;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.capability.liferegen.ILifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;

public class ArmorVitrified extends AbstractFleshArmor {
	
    public ArmorVitrified(EntityEquipmentSlot slot) {
        super(EnumArmorSet.VITRIFIED, PrimalAPI.ArmorMaterials.ARMOR_VITRIFIED, slot);
        this.setFireProof(true);
    }
    
    @Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // The effect check wins over the slot choice. Legs use mesh layer 2 and other slots use
        // layer 1.
        if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(MobEffects.field_76441_p)) {
            return new ResourceLocation("magnum", "textures/entity/armor/invisible.png").toString();
        }
		if(slot.equals(EntityEquipmentSlot.LEGS)) {
			return new ResourceLocation("magnum", "textures/entity/armor/vitrified_mesh_layer_2.png").toString();
		}else{
			return new ResourceLocation("magnum", "textures/entity/armor/vitrified_mesh_layer_1.png").toString();
		}
    }
    
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
		// Adds one gold line; unlike the sinuous piece there is no stealth line.
		tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.capability.magnum.life_regen"));
	}
    
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.EPIC;
    }
    
    @Override
    public int func_77619_b() {
    	return func_82812_d().func_78045_a();
    }
    
    @Override
    public void updateArmor(World world, EntityPlayer player, ItemStack stack) {
    	// The slot is read from this item, so each worn piece knows its own role below.
    	EntityEquipmentSlot slot = getArmorSlot(this);
    	if(isBodyArmor(player)) {
            // Only the chest piece writes the raised values, once per tick, even though every worn
            // piece runs this method.
            if(slot.equals(EntityEquipmentSlot.CHEST)){
                player.field_70747_aH = 0.065F;
                player.field_70138_W = 1.5F;
            }
            // The helmet check uses this piece's own armour type. Inside it only the helmet acts,
            // so fire is put out by one piece and not by each. For example, chest and helmet on
            // while burning: the helmet clears the fire.
            if(PlayerHelper.isArmorType(player, this.getArmorType(), new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD})) {
                if(slot.equals(EntityEquipmentSlot.HEAD)){
                	if(player.func_70027_ad()) { player.func_70066_B(); }
                }
            }
    	}else{
    		// Any worn Vitrified piece resets to 0.020 and 1.0 while isBodyArmor is false.
    		player.field_70747_aH = 0.020F;
    		player.field_70138_W = 1.0F;
    	}
    }
    
    
    @Override
    public boolean hasAttributes() { return true; }
    
    @Override
    public void applyAttributes(EntityLivingBase entity) {
        IAttributeInstance speed_attribute = entity.func_110148_a(SharedMonsterAttributes.field_111263_d);
        if(isBodyArmor(entity)) {
            // Removes an existing copy before adding one, so repeated calls leave exactly one
            // modifier on the speed attribute.
            if(speed_attribute.func_111127_a(MagnumAPI.Attributes.MOVEMENT_BOOST_ID) != null) { speed_attribute.func_111124_b(MagnumAPI.Attributes.MOVEMENT_BOOST); }
            PrimalAPI.logger(2, "armor vitrified", "adding attributes");
            speed_attribute.func_111121_a(MagnumAPI.Attributes.MOVEMENT_BOOST);
        }else{
            PrimalAPI.logger(2, "armor vitrified", "removing attributes");
            speed_attribute.func_111124_b(MagnumAPI.Attributes.MOVEMENT_BOOST);
        }
    }
    
    
    /*
	 * 
	 * CAPABILITIES
	 * 
	 */
    
    @Override
    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
    	// Each call makes a new provider holding its own LifeRegen, so stacks never share regen
    	// state. The nbt argument is not read.
    	return new ICapabilityProvider() {
    		private final ILifeRegen lifeRegen = new LifeRegen();
    		@Override
    		public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
    			return capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY;
    		}
    		@Override
    		public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
    			if(capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY) {
    				return LifeRegenCapability.LIFE_REGEN_CAPABILITY.<T>cast(lifeRegen);
    			}
    			// Only the life-regen capability is served; anything else gives null, matching
    			// hasCapability.
    			return null;
    		}
    	};
    }

}
