/*
 * Registers the tag-potion capability with Forge, with TagPotion as the default instance and its
 * own NBT methods as storage. Static helpers then look the capability up on a stack. Each helper
 * does nothing or returns false when the stack lacks it.
 */
package nmd.primal.magnum.common.capability.tagpotion;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.magnum.common.capability.CapabilityHelper;
import nmd.primal.magnum.common.capability.CapabilityProvider;

public class TagPotionCapability
{
    /**
     * Forge fills this field once register has run; before that it is null, and the provider and
     * helpers pass that null along.
     */
    @CapabilityInject(ITagPotion.class)
    public static final Capability<ITagPotion> TAG_POTION_CAPABILITY = null;
    public static final ResourceLocation ID = new ResourceLocation("magnum", "tag_potion");
    public static final EnumFacing DEFAULT_FACING = null;

    public static void register()
    {
        // Storage hands both directions to the instance, so TagPotion alone decides the NBT
        // layout.
        CapabilityManager.INSTANCE.register(ITagPotion.class, new Capability.IStorage<ITagPotion>()
        {
            @Override
            public NBTBase writeNBT(Capability<ITagPotion> capability, ITagPotion instance, EnumFacing side)
            {
            	return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ITagPotion> capability, ITagPotion instance, EnumFacing side, NBTBase base)
            {
            	instance.deserializeNBT(base);
            }
            
        }, TagPotion::new);
    }
    
    public static ICapabilityProvider createProvider()
    {
        return new CapabilityProvider<ITagPotion>(TAG_POTION_CAPABILITY, DEFAULT_FACING);
    }
    
    public static ITagPotion getCapability(ItemStack stack)
    {
    	return CapabilityHelper.getCapability(stack, TAG_POTION_CAPABILITY, DEFAULT_FACING);
    }
    
    public static boolean hasPotion(ItemStack stack)
    {
    	ITagPotion tag = getCapability(stack);
    	return tag != null && tag.hasPotion();
    }
    
    public static void removePotion(ItemStack stack)
    {
    	ITagPotion tag = getCapability(stack);
    	// Stacks with no capability or no potion are skipped, so their use count is not reset
    	// here.
    	if (tag != null && tag.hasPotion()) tag.removePotion();
    }
    
    public static void copyPotion(ItemStack origin, ItemStack target)
    {
    	ITagPotion tag_origin = getCapability(origin);
    	if (tag_origin != null && tag_origin.hasPotion())
    	{
    		ITagPotion tag_target = getCapability(target);
    		// Only the id is copied: the target keeps its own use count, and an origin with no
    		// potion leaves the target untouched.
    		if (tag_target != null) tag_target.setPotion(tag_origin.getPotionID());
    	}
    }
   
}
