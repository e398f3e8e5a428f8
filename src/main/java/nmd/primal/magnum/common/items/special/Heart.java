/*
 * Defines a heart food item whose stacks carry a living tag and a status byte under the key in
 * STATUS. Static helpers pick a heart item for a living entity, tag it through TagLivingCapability
 * and can mark it beating; harvestHeart wraps this between cancellable Harvest Pre and Post
 * events. While a stack is held or lies dropped, updateHeart posts an Update event and may stop
 * the beat, which plays a fading sound once. Eating posts Eat.Pre, which can veto it, and Eat.Post
 * when it finishes, while the nested Type enum supplies each variant's food values, effect, life
 * span and dictionary names.
 */
package nmd.primal.magnum.common.items.special;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.items.foods.Foodstuff;
import nmd.primal.core.common.potions.ModPotions;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.events.OrganEvent;
import nmd.primal.magnum.common.capability.tagliving.ITagLiving;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;
import nmd.primal.magnum.common.helper.FXHelper;
import nmd.primal.magnum.common.helper.MagicHelper;

public class Heart extends Foodstuff {
	
	public static String STATUS = "beating";
	public Type TYPE;
	
	public Heart(Type type) {
		super(type.getFoodAmount(), type.getFoodSaturation(), type.isWolfFood());
		// Constants built with the shorter enum constructor hand a null effect and a 0.0 chance to
		// this call.
		func_185070_a(type.getEffect(), type.getEffectChance());
		func_77848_i();
		
		TYPE = type;

        // Registers a property getter under the STATUS name that reports the raw status byte: 1
        // while beating and 0 after setDead.
        this.func_185043_a(new ResourceLocation(STATUS), 
            new IItemPropertyGetter() {
				@SideOnly(Side.CLIENT)
                public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
                    return getStatus(stack);
				}
            }
        );
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
		ITagLiving tag = stack.getCapability(TagLivingCapability.TAG_LIVING_CAPABILITY, null);
        
        // The capability may be absent or hold no tag, and either way the source line is skipped;
        // the beating line below is checked on its own.
        if (tag != null && tag.hasTag()) {
        	
	        tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.capability.magnum.heart") + " " + tag.getTagName());
        }
        
        if (isAlive(stack))
            tooltip.add(" " + TextFormatting.GRAY + TextFormatting.ITALIC + I18n.func_74838_a("tooltip.capability.magnum.heart_beating"));
	}
	
	@Nullable
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
		return TagLivingCapability.createProvider();
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
		// Runs the shared heart update at a position taken from the holding entity, so hearts in
		// an inventory can also stop beating.
		updateHeart(world, entity.func_180425_c(), stack);
	}
    
	@Override
    public boolean onEntityItemUpdate(EntityItem entity) {
		
		World world = entity.func_130014_f_();
		BlockPos pos = entity.func_180425_c();
		ItemStack stack = entity.func_92059_d();
		
		updateHeart(world, pos, stack);
        // Returning false lets the dropped item's normal update continue after the heart update.
        return false;
    }
    
    @Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
   	
    	ItemStack stack = player.func_184586_b(hand);
    	
    	// Proceeds only when func_71043_e(true) passes for the player; otherwise the click fails
    	// and the stack comes back unchanged.
    	if (player.func_71043_e(true)) {

            OrganEvent.Eat event = new OrganEvent.Eat.Pre(player, stack);
            
            // A cancelled Eat.Pre event (post returns true) fails the click; otherwise
            // func_184598_c is called for this hand and the click succeeds.
            if(MinecraftForge.EVENT_BUS.post(event)) {
            	
            	return new ActionResult(EnumActionResult.FAIL, stack);
            } else {
            	
            	player.func_184598_c(hand);
            }
            
            return new ActionResult(EnumActionResult.SUCCESS, stack);
    	}
    	
        return new ActionResult(EnumActionResult.FAIL, stack);
	}
    
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
    	
    	// Only players get the Eat.Post event, but the inherited step runs for every entity and
    	// supplies the returned stack.
    	if (entity instanceof EntityPlayer)
    		MinecraftForge.EVENT_BUS.post(new OrganEvent.Eat.Post((EntityPlayer) entity, stack));
    	
		return super.func_77654_b(stack, world, entity);
    }
    
    /** Internal */
    private void updateHeart(World world, BlockPos pos, ItemStack stack) {
    	
    	OrganEvent.Update event = new OrganEvent.Update(world, pos, stack);
    	
    	// A listener that cancels the Update event leaves the heart's status untouched for this
    	// pass.
    	if(MinecraftForge.EVENT_BUS.post(event))
            return;
    	
        // The alive check stops a dead heart from replaying the fading sound: once setDead writes
        // 0, later passes skip this block whatever the random check gives.
        // PrimalAPI.randomCheckFail receives the type's life span, for example 6400 for ZOMBIE
        // against 900 for ANIMAL.
        if (PrimalAPI.randomCheckFail(TYPE.getLifeSpan()) && isAlive(stack)) {
        	
            FXHelper.soundHeartBeatFading(world, pos, 1.5F);
            setDead(stack);
        }
    }
    
	public static byte getStatus(ItemStack stack) {
		
		return NBTHelper.getByte(stack, STATUS);
	}
	
	public static boolean isAlive(ItemStack stack) {
		
		// Only a status of exactly 1 counts as beating; 0 and any other stored value read as not
		// alive.
		return getStatus(stack) == 1;
	}
	
	public static void setAlive(ItemStack stack) {

        NBTHelper.setByte(stack, STATUS, (byte) 1);
	}
	
	public static void setDead(ItemStack stack) {
		
        NBTHelper.setByte(stack, STATUS, (byte) 0);
	}
	
	@Nullable
	public static Heart getHeartForEntity(EntityLivingBase target, boolean ignore_health) {
		
		// Order matters. Animals always give an animal heart and villagers give one at any health,
		// while zombies and human-like targets need low enough func_110143_aJ() unless
		// ignore_health is set. For example, a zombie reading 5.0 with ignore_health false fails
		// the zombie test and goes on to the later checks.
		if(target instanceof EntityAnimal)
    		return MagnumAPI.Items.HEART_ANIMAL;
    		
    	else if (target instanceof EntityZombie && (ignore_health || target.func_110143_aJ() <= 4.0F))
    		return MagnumAPI.Items.HEART_ZOMBIE;
    	
    	else if (target instanceof EntityVillager)
    		return MagnumAPI.Items.HEART_HUMAN;
    	
    	else if (MagicHelper.isLivingTargetHuman(target) && (ignore_health || target.func_110143_aJ() <= 2.0F))
    		return MagnumAPI.Items.HEART_HUMAN;
    		
		return null;
	}
	
	public static ItemStack getTaggedHeart(EntityLivingBase target, boolean ignore_health) {
		
		Item heart = getHeartForEntity(target, ignore_health);
		
		// Only a matched item becomes a stack, built by TagLivingCapability.createStack from that
		// item and the target; otherwise the empty field_190927_a stack is returned.
		if(heart != null)
			return TagLivingCapability.createStack(heart, target);
			
		return ItemStack.field_190927_a;
	}
	
	public static ItemStack getBeatingHeart(EntityLivingBase target, boolean ignore_health) {
		
		ItemStack stack = getTaggedHeart(target, ignore_health);
		
		if(!stack.func_190926_b()) {
			
			setAlive(stack);
			return stack;
		}
		
		return ItemStack.field_190927_a;
	}
	
	public static boolean harvestHeart(World world, BlockPos pos, EntityPlayer player, EntityLivingBase target, ItemStack tool, boolean beating){
		
		// Health limits apply here because ignore_health is false. A zombie reading above 4.0
		// matches no branch, so the method returns false without posting any event.
		ItemStack heart = getTaggedHeart(target, false);
		
		if(!heart.func_190926_b()) {
			
			OrganEvent.Harvest.Pre pre = new OrganEvent.Harvest.Pre(player, target, tool, heart);
            // A cancelled Pre event stops the harvest before any sound plays, any item is given or
            // any kill happens.
            if (MinecraftForge.EVENT_BUS.post(pre)) return false;
        	
        	FXHelper.soundBladeStabbing(world, pos, 1.5F);
            
        	// Only a beating harvest plays the heartbeat and calls setAlive, which lets
        	// updateHeart stop the beat later.
        	if(beating) {
        		
        		FXHelper.soundHeartBeatFading(world, pos, 1.0F);
            	setAlive(heart);
        	}
    	
            // The heart is handed over before func_174812_G runs on the target, and Post is sent
            // last with the same stack.
            PlayerHelper.giveItem(player, heart);
            target.func_174812_G();
            MinecraftForge.EVENT_BUS.post(new OrganEvent.Harvest.Post(player, target, tool, heart));
        	return true;
		}
		
		return false;
	}

	/**
	 * Internal types enum
	 */
	public enum Type implements IStringSerializable {
		

		/**
		 * Columns are name, life span, life value, food amount, saturation and wolf flag, then an
		 * optional effect with its chance, then dictionary names. HUMAN and ANIMAL use the shorter
		 * constructor and so carry no effect.
		 */
		HUMAN 		 ("heart_human",		1600, 		50, 	6, 	0.8F,  true, "organHeart", "heartHuman", "tagLiving"),
		ANIMAL 		 ("heart_animal",		900, 		25, 	3, 	0.6F,  true, "organHeart", "heartAnimal", "heartFreshAnimal", "tagAnimal"),
		ZOMBIE 		 ("heart_zombie",		6400, 		25, 	4, 	0.4F,  true, new PotionEffect(MobEffects.field_76438_s, 800, 0), 0.9F, "organHeart", "heartZombie", "tagUndead"),
		DESICCATED	 ("heart_desiccated",	0, 			400, 	2, 	0.3F,  false, new PotionEffect(ModPotions.PORPHYRIA, 1600, 0), 1.0F, "organHeart", "heartDesiccated", "tagUndead");

		/**
		 * Indexed by ordinal and filled by the static block below, which runs after every constant
		 * exists.
		 */
		private static final Type[] META_LOOKUP = new Type[values().length];
    	private final String name;
    	private final PotionEffect effect;
    	private final String[] dictionary;
    	private final int life_span;
    	private final int life_value;
    	private final int food_amount;
    	private final float food_saturation;
    	private final float effect_chance;
    	private final boolean wolf;
    	
    	static {
    		for (Type type : values())
    			META_LOOKUP[type.getMetadata()] = type;
    	}
    	
        Type(String name, int life_span, int life_value, int food_amount, float food_saturation, boolean wolf, PotionEffect effect, float effect_chance, String... dictionary) {
        	
            this.name = name;
            this.life_span = life_span;
            this.life_value = life_value;
            this.food_amount = food_amount;
            this.food_saturation = food_saturation;
            this.wolf = wolf;
            this.effect = effect;
            this.effect_chance = effect_chance;
            this.dictionary = dictionary;
        }

        Type(String name, int life_span, int life_value, int food_amount, float food_saturation, boolean wolf, String... dictionary) {
        	
            this(name, life_span, life_value, food_amount, food_saturation, wolf, null, 0.0F, dictionary);
        }
        
        @Override
        public String func_176610_l() {
        	
            return name;
        }
        
        public int getLifeSpan() {
        	
            return life_span;
        }
        
        public int getLifeValue() {
        
            return life_value;
        }
        
        public int getFoodAmount() {
            
            return food_amount;
        }
        
        public float getFoodSaturation() {
            
            return food_saturation;
        }
        
        public boolean isWolfFood() {
            
            return wolf;
        }
        
        public PotionEffect getEffect() {
            
            return effect;
        }
        
        public float getEffectChance() {
            
            return effect_chance;
        }
        
        public String[] getDictionary() {
            
            return dictionary;
        }

        public int getMetadata() {
        	
            return this.ordinal();
        }

        public static Heart.Type byName(String name) {
        	
        	for(Type type : values())
        		
        		if(type.func_176610_l().equals(name)) {
        			
        			return type;
        		}
        	
            // Unknown names fall back to HUMAN rather than null.
            return HUMAN;
        }
        
        public static Heart.Type byMetadata(int meta) {
        	
            // Out-of-range metadata, such as -1 or 4, is clamped to 0 and so returns HUMAN.
            if (meta < 0 || meta >= META_LOOKUP.length) {
            	
                meta = 0;
            }

            return META_LOOKUP[meta];
        }
        
        public static String byType(Heart.Type type) {
        	
            return type.func_176610_l();
        }
    }
}
