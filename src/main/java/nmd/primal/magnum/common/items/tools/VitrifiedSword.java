/*
 * Defines a fire-proof sword that behaves like the vitrified shovel: life-drain and life-regen
 * tooltips, per-stack LifeDrain and LifeRegen capabilities, and elemental effects on right-click
 * when the player.func_184592_cb() stack passes func_190926_b. It also adds a stealth tooltip
 * line. The constructor raises the base damage by the vitrified material's value and registers an
 * "invisible" item property that reads the holding entity's state.
 */
package nmd.primal.magnum.common.items.tools;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.items.tools.PrimalSword;
import nmd.primal.magnum.api.interfaces.IElemental;
import nmd.primal.magnum.common.capability.lifedrain.ILifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.capability.liferegen.ILifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;
import nmd.primal.magnum.common.helper.MagicHelper;

public class VitrifiedSword extends PrimalSword {

	public VitrifiedSword(Item.ToolMaterial material, float damage_base, float speed_modifier) {
		// The bonus always comes from TOOL_VITRIFIED, not from the material argument. For example,
		// damage_base 4.0F with a func_78000_c() of 2.0F passes 6.0F to PrimalSword.
		super(material, damage_base+PrimalAPI.ToolMaterials.TOOL_VITRIFIED.func_78000_c(), speed_modifier);
	    this.setFireProof(true);
	    // The getter registered under "invisible" yields a float that the client can query per
	    // stack and holder.
	    this.func_185043_a(new ResourceLocation("invisible"), new IItemPropertyGetter()
	        {
	            @SideOnly(Side.CLIENT)
	            public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity)
	            {
	                // Yields 1.0F only when an entity is present and its func_82150_aj() is true.
	                // A null entity, as with a stack lying on the ground, yields 0.0F.
	                return entity != null && entity.func_82150_aj() ? 1.0F : 0.0F;
	            }
	        });
	}

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
    {
        // The parent's lines come first, followed by drain in red, regen in gold and stealth in
        // light purple, in that order.
        super.func_77624_a(stack, world, tooltip, advanced);
    	tooltip.add(TextFormatting.RED + I18n.func_74838_a("tooltip.capability.magnum.life_drain"));
    	tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.capability.magnum.life_regen"));
    	tooltip.add(TextFormatting.LIGHT_PURPLE + I18n.func_74838_a("tooltip.capability.magnum.stealth"));
    }
    
    //Changing tool rarity to epic.
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.EPIC;
    }

    //Enchant-effect.
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        // Fixed false for every stack.
        return false;
    }

    public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker)
    {
        // True for any shield, holder and attacker.
        return true;
    }
    
    //Elemental on Right-Click Air.
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    	
        // The elemental is tried only when player.func_184592_cb() passes func_190926_b.
        // Otherwise, or if no elemental stack is found, the parent's right-click runs.
        if (player.func_184592_cb().func_190926_b()) {
            ItemStack elemental = MagicHelper.getElementalInventory(player);
            // The elemental's item is cast to IElemental unchecked, so getElementalInventory must
            // return only stacks whose item implements it.
            if (!elemental.func_190926_b()) {
            	((IElemental)elemental.func_77973_b()).activateEffect(world, player, hand, elemental);
            	// Returning here bypasses PrimalSword's right-click, and the stack in the used
            	// hand is handed back as is.
            	return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
            }
        }

        return super.func_77659_a(world, player, hand);
    }

    //Elemental on Right-Click Block.
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {

        // Block variant of the same gate. Position, face and hit coordinates go to the block
        // overload of activateEffect.
        if (player.func_184592_cb().func_190926_b()) {
            ItemStack elemental = MagicHelper.getElementalInventory(player);
            if (!elemental.func_190926_b()) {
            	((IElemental)elemental.func_77973_b()).activateEffect(world, player, hand, elemental, pos, facing, hitX, hitY, hitZ);
            	// SUCCESS is returned without super, so the sword's own block interaction is
            	// skipped whenever an elemental fires.
            	return EnumActionResult.SUCCESS;
            }
        }

        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
    
    //Initializing Capabilities
    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
        // A fresh provider per stack owns one LifeDrain and one LifeRegen object for that stack's
        // lifetime.
        return new ICapabilityProvider() {
            
        	ILifeDrain lifeDrain = new LifeDrain();
        	ILifeRegen lifeRegen = new LifeRegen();
        	
            @Override
            public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
            {
                // The facing is not consulted, so both capabilities are present on every side.
                return capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY || capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY;
            }

            @Override
            @Nullable
            public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
            {
            	
                // Each query returns the same stored instance, so state written through it is kept
                // between calls.
                if(capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY)
                    return LifeDrainCapability.LIFE_DRAIN_CAPABILITY.cast(lifeDrain);
                
            	if(capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY)
                    return LifeRegenCapability.LIFE_REGEN_CAPABILITY.cast(lifeRegen);
                
            	// Null for every capability other than the two reported by hasCapability.
            	return null;
            	
            }
        };
    }
}
