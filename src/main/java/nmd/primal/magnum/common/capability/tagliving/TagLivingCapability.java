/*
 * Registers the tag-living capability with Forge and wraps it in static helpers for item stacks.
 * register must run before createProvider or getCapability, since the injected
 * TAG_LIVING_CAPABILITY stays null until registration. Each helper first fetches the stack's
 * capability. When the stack lacks it or holds no tag, the helper does nothing, returns false or
 * returns null.
 */
package nmd.primal.magnum.common.capability.tagliving;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.magnum.common.capability.CapabilityHelper;
import nmd.primal.magnum.common.capability.CapabilityProvider;

public class TagLivingCapability {

    @CapabilityInject(ITagLiving.class)
    public static final Capability<ITagLiving> TAG_LIVING_CAPABILITY = null;
    public static final ResourceLocation ID = new ResourceLocation("magnum", "tag_living");
    public static final EnumFacing DEFAULT_FACING = null;

    public static void register() {
        CapabilityManager.INSTANCE.register(ITagLiving.class, new Capability.IStorage<ITagLiving>() {
            @Override
            public NBTBase writeNBT(Capability<ITagLiving> capability, ITagLiving instance, EnumFacing side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ITagLiving> capability, ITagLiving instance, EnumFacing side, NBTBase base) {
                instance.deserializeNBT(base);
            }
        }, TagLiving::new);
    }

    public static ICapabilityProvider createProvider() {
        return new CapabilityProvider<>(TAG_LIVING_CAPABILITY, DEFAULT_FACING);
    }

    public static ITagLiving getCapability(ItemStack stack) {
        return CapabilityHelper.getCapability(stack, TAG_LIVING_CAPABILITY, DEFAULT_FACING);
    }

    public static boolean hasTag(ItemStack stack) {
        ITagLiving tag = getCapability(stack);
        return tag!=null && tag.hasTag();
    }

    public static void removeTag(ItemStack stack) {
        ITagLiving tag = getCapability(stack);

        // Untagged stacks are left alone, so this does nothing on a missing capability or an empty
        // tag.
        if(tag!=null && tag.hasTag()) tag.removeTag();
    }

    /**
     * Copies only when the origin is tagged, and overwrites whatever tag the target already holds.
     */
    public static void copyTag(ItemStack origin, ItemStack target) {
        ITagLiving tag_origin = getCapability(origin);

        if(tag_origin!=null && tag_origin.hasTag()) {
            ITagLiving tag_target = getCapability(target);

            if(tag_target!=null) {
                tag_target.setTagName(tag_origin.getTagName());
                tag_target.setTagUUID(tag_origin.getTagUUID());
            }
        }
    }

    public static ItemStack createStack(Item item, EntityLivingBase target) {
        ItemStack stack = new ItemStack(item);
        // The stack is tagged only if its item attaches this capability; otherwise it is returned
        // untagged.
        setTagFromStack(stack, target);

        return stack;
    }

    public static void setTagFromStack(ItemStack stack, EntityLivingBase target) {
        ITagLiving tag = getCapability(stack);

        // A stack that is already tagged keeps its first target; clear it with removeTag before
        // re-tagging.
        if(tag!=null && !tag.hasTag()) tag.setTag(target);
    }

    @Nullable
    public static EntityLivingBase getEntityFromStack(World world, ItemStack stack) {
        ITagLiving tag = getCapability(stack);

        if(tag!=null && tag.hasTag()) {
            // The stored UUID must parse, since TagLiving.getTagEntity hands it to
            // UUID.fromString, while hasTag only checks that it is non-empty.
            return tag.getTagEntity(world);
        }

        return null;
    }
}
