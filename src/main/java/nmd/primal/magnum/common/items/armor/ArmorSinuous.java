/*
 * Sinuous armour piece that is fire-proof and epic, with two tooltip lines, a per-stack life-regen
 * capability, and sound suppression on the boots only. On each tick, updateEffects checks which
 * slots hold sinuous pieces. Lower pieces raise field_70747_aH and field_70138_W, lower pieces
 * plus chest put out fire, and for players all three toggle the MobEffects.field_76441_p
 * capability effect. Without the lower pieces it strips invisibility and restores defaults.
 * Movement-speed, jump and fall values are exposed through applyAttributes and the modifier
 * getters.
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
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumArmorSet;
import nmd.primal.core.api.interfaces.ISoundSuppression;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.init.ModCapabilities;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.capability.liferegen.ILifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;

public class ArmorSinuous extends AbstractFleshArmor implements ISoundSuppression {
	
	public ArmorSinuous(EntityEquipmentSlot slot) {
		super(EnumArmorSet.SINUOUS, PrimalAPI.ArmorMaterials.ARMOR_SINUOUS, slot);
		this.setFireProof(true);
	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// Like the player piece, this tests func_82150_aj() and not an active effect.
		if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_82150_aj()) {
			return new ResourceLocation("magnum", "textures/entity/armor/invisible.png").toString();
		}
		if(slot.equals(EntityEquipmentSlot.LEGS)) {
			return new ResourceLocation("magnum", "textures/entity/armor/sinuous_layer_2.png").toString();
		}else{
			return new ResourceLocation("magnum", "textures/entity/armor/sinuous_layer_1.png").toString();
		}
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
		// The keys are translated each time the tooltip is built. Life regen is added first in
		// gold, then stealth in light purple.
		tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.capability.magnum.life_regen"));
		tooltip.add(TextFormatting.LIGHT_PURPLE + I18n.func_74838_a("tooltip.capability.magnum.stealth"));
	}
	
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.EPIC;
    }

    @Override
    public int func_77619_b() {
    	return func_82812_d().func_78045_a();
    }
    
    /*
     * 
     *  SOUND SUPPRESSION
     * 
     */
    
    private SoundEvent[] suppressed_sounds = {
    		SoundEvents.field_187695_h, 	SoundEvents.field_187554_ai, 	SoundEvents.field_187569_bQ, 	SoundEvents.field_187579_bV, 	SoundEvents.field_187668_ca,	
    		SoundEvents.field_187778_dq,	SoundEvents.field_187755_eF,	SoundEvents.field_187902_gb,	SoundEvents.field_187897_gY,	SoundEvents.field_187902_gb,
    		SoundEvents.field_187653_cW,	SoundEvents.field_187736_dY,	SoundEvents.field_187804_ed,	SoundEvents.field_187683_d,		SoundEvents.field_187548_af,
    		SoundEvents.field_187563_bN,	SoundEvents.field_187573_bS,	SoundEvents.field_187583_bX,	SoundEvents.field_187768_dl,	SoundEvents.field_187749_eC,
    		SoundEvents.field_187841_fW,	SoundEvents.field_187887_gT,	SoundEvents.field_187841_fW,	SoundEvents.field_187644_cT,
    };
	
	/**
	 * Only the boots report true; every other slot returns false whatever the world, position,
	 * entity or stack.
	 */
	@Override
	public boolean shouldSuppress(World world, BlockPos pos, EntityLivingBase entity, ItemStack stack) {
		return this.getSlot() == EntityEquipmentSlot.FEET;
	}

	@Override
	public SoundEvent[] getSuppressedSounds() {
		// Returns the instance's own array, not a copy, so a change made through it shows in later
		// calls.
		return this.suppressed_sounds;
	}

    @Override
    public void updateArmor(World world, EntityPlayer player, ItemStack stack) {
		// Forwards to updateEffects, which accepts any EntityLivingBase and not only players.
		updateEffects(world, player, stack);
    }
    
	private void removeInvisibility(EntityLivingBase entity) {
		// Each removal is guarded, so only an effect that is present is removed and only a flag
		// that is set is cleared.
		if(entity.func_70644_a(MobEffects.field_76441_p)) entity.func_184596_c(MobEffects.field_76441_p);
		if(entity.func_82150_aj()) entity.func_82142_c(false);
	}

    public void updateEffects(World world, EntityLivingBase entity, ItemStack stack) {
    	// The three flags are read once at the start and drive every branch below.
    	boolean legs_armor = PlayerHelper.isLowerArmor(entity, new EnumArmorSet[] {EnumArmorSet.SINUOUS});
    	boolean body_armor = PlayerHelper.isArmorSlot(entity, EntityEquipmentSlot.CHEST, new EnumArmorSet[] {EnumArmorSet.SINUOUS});
    	boolean head_armor = PlayerHelper.isArmorSlot(entity, EntityEquipmentSlot.HEAD, new EnumArmorSet[] {EnumArmorSet.SINUOUS});
		
    	// With the lower pieces, speed and step always rise. Fire is cleared only if the chest is
    	// sinuous too. For example, burning with lower pieces alone keeps the fire.
    	if(legs_armor) {
            entity.field_70747_aH = 0.065F;
            entity.field_70138_W = 1.5F; 
    		if(entity.func_70027_ad() && body_armor) {
				entity.func_70066_B();
			}
		} else {
			// Clears invisibility before resetting the values, so losing the lower pieces also
			// ends the set's invisibility.
			removeInvisibility(entity);
			entity.field_70747_aH = 0.020F;
            entity.field_70138_W = 1.0F; 
		}
    	if(entity instanceof EntityPlayer) {
    		// Called on every tick with the current state, so the effect turns on when all three
    		// flags hold and off as soon as any is false. Non-player wearers are skipped.
    		ModCapabilities.toggleCapabilityEffect((EntityPlayer) entity, MobEffects.field_76441_p, legs_armor && body_armor && head_armor);
    	}
    	
	}

	/**
	 * Fixed values; how they scale jumps and falls is decided by whatever reads them.
	 */
	@Override
	public float getJumpModifier() {
		return 0.3F;
	}
	
	@Override
	public float getFallModifier() {
		return 0.0F;
	}
    
    @Override
    public boolean hasAttributes() { return true; }
    
    /**
     * Gated by isBodyArmor, unlike updateEffects. Removing any existing copy first keeps the add
     * step from meeting a duplicate.
     */
    @Override
    public void applyAttributes(EntityLivingBase entity) {
        IAttributeInstance speed_attribute = entity.func_110148_a(SharedMonsterAttributes.field_111263_d);
        if(isBodyArmor(entity)) {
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
    	// Each call builds a new provider with its own LifeRegen, so every stack keeps separate
    	// regen state. The nbt argument is not read.
    	return new ICapabilityProvider() {
    		private final ILifeRegen lifeRegen = new LifeRegen();
    		@Override
    		public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
    			// The facing is ignored; only the life-regen capability is reported.
    			return capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY;
    		}
    		@Override
    		public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
    			if(capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY) {
    				return LifeRegenCapability.LIFE_REGEN_CAPABILITY.<T>cast(lifeRegen);
    			}
    			// Any other capability gives null, which matches hasCapability.
    			return null;
    		}
    	};
    }

}
