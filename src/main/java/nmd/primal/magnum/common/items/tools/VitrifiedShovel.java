/*
 * Defines a fire-proof shovel that shows life-drain and life-regen tooltip lines and attaches
 * per-stack LifeDrain and LifeRegen capability objects. On right-click in the air or on a block,
 * if the player.func_184592_cb() stack passes func_190926_b, it looks up an elemental item through
 * MagicHelper and runs that item's IElemental effect instead of the parent behaviour. If no
 * elemental is found, control falls back to PrimalShovel.
 */
package nmd.primal.magnum.common.items.tools;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.items.tools.PrimalShovel;
import nmd.primal.magnum.api.interfaces.IElemental;
import nmd.primal.magnum.common.capability.lifedrain.ILifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.capability.liferegen.ILifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;
import nmd.primal.magnum.common.helper.MagicHelper;

public class VitrifiedShovel extends PrimalShovel {

	public VitrifiedShovel(Item.ToolMaterial material) {
		super(material);
	    this.setFireProof(true);
	}

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
    {
        // The parent's lines are added first, so the red life-drain line and the gold life-regen
        // line always come after them.
        super.func_77624_a(stack, world, tooltip, advanced);
    	tooltip.add(TextFormatting.RED + I18n.func_74838_a("tooltip.capability.magnum.life_drain"));
    	tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.capability.magnum.life_regen"));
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
        // Fixed false, whatever the stack holds.
        return false;
    }

    public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker)
    {
        // Returns true for every shield, holder and attacker.
        return true;
    }
    
    //Elemental on Right-Click Air.
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    	
        // The elemental path is tried only when player.func_184592_cb() passes func_190926_b. If
        // that check fails, or the elemental stack is empty, control reaches the parent's
        // right-click instead.
        if (player.func_184592_cb().func_190926_b()) {
            ItemStack elemental = MagicHelper.getElementalInventory(player);
            // The found stack's item is cast to IElemental without a type check, so
            // MagicHelper.getElementalInventory must only return stacks whose item implements it.
            if (!elemental.func_190926_b()) {
            	((IElemental)elemental.func_77973_b()).activateEffect(world, player, hand, elemental);
            	// SUCCESS returns the stack in the used hand unchanged and skips the parent, so
            	// the shovel's own right-click does not also run.
            	return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
            }
        }

        return super.func_77659_a(world, player, hand);
    }

    //Elemental on Right-Click Block.
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {

        // Same gate as the air click. Here the block position, face and hit coordinates are
        // forwarded to the block overload of activateEffect.
        if (player.func_184592_cb().func_190926_b()) {
            ItemStack elemental = MagicHelper.getElementalInventory(player);
            if (!elemental.func_190926_b()) {
            	((IElemental)elemental.func_77973_b()).activateEffect(world, player, hand, elemental, pos, facing, hitX, hitY, hitZ);
            	// SUCCESS is returned without calling super, so the shovel's normal block use does
            	// not happen when an elemental fires.
            	return EnumActionResult.SUCCESS;
            }
        }

        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
    
    //Initializing Capabilities
    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
        // Each stack gets its own provider, holding one LifeDrain and one LifeRegen instance that
        // live as long as the provider.
        return new ICapabilityProvider() {
            
        	ILifeDrain lifeDrain = new LifeDrain();
        	ILifeRegen lifeRegen = new LifeRegen();
        	
            @Override
            public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
            {
                // The facing is ignored, so both capabilities are reported on every side and for a
                // null facing.
                return capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY || capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY;
            }

            @Override
            @Nullable
            public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
            {
            	
                // The same field instance is returned on every call, so changes made through the
                // capability persist for this stack's provider.
                if(capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY)
                    return LifeDrainCapability.LIFE_DRAIN_CAPABILITY.cast(lifeDrain);
                
            	if(capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY)
                    return LifeRegenCapability.LIFE_REGEN_CAPABILITY.cast(lifeRegen);
                
            	// Any other capability yields null, which matches hasCapability returning false
            	// for it.
            	return null;
            	
            }
        };
    }
}
