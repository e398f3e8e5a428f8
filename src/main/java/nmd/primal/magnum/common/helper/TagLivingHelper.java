/*
 * Finds items that carry a living-entity tag and resolves the tagged entity in the world. A stack
 * counts as a tag when it is non-empty, is not a FreshBone, and its TagLivingCapability reports
 * hasTag. findTagItem scans an item handler for the first such stack. The findTagTarget overloads
 * and getTagTargetHuman turn the stored UUID into a living entity and return it only when it is
 * strictly within range of pos.
 */
package nmd.primal.magnum.common.helper;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.capability.tagliving.ITagLiving;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;
import nmd.primal.magnum.common.items.special.FreshBone;

public class TagLivingHelper
{
    /**
     * FreshBone items are excluded even if they carry the capability.
     */
    public static boolean isCraftingTag(final ItemStack stack)
    {
        if(!stack.func_190926_b())
        {
            final Item item = stack.func_77973_b();

            if (!(item instanceof FreshBone))
            {
                final ITagLiving tag = stack.getCapability(TagLivingCapability.TAG_LIVING_CAPABILITY, TagLivingCapability.DEFAULT_FACING);
                return tag != null && tag.hasTag();
            }
        }
        return false;
    }
    /**
     * Checks slots in index order and stops at the first tagged stack. With extract true, one item
     * is removed from that slot via extractItem(i, 1, false) and the removed stack is returned;
     * with false, the slot's stack is returned as is. A null handler or no match gives
     * ItemStack.field_190927_a.
     */
    public static ItemStack findTagItem(final ItemStackHandler handler, final boolean extract)
    {
        if(handler != null)
        {
            for(int i = 0; i < handler.getSlots(); i++)
            {
                final ItemStack stack = handler.getStackInSlot(i);
                if (!stack.func_190926_b())
                {
                    MagnumOpus.LOGGER.info("vitrified target stack: "+stack);
                    final Item item = stack.func_77973_b();

                    if (!(item instanceof FreshBone))
                    {
                        final ITagLiving tag = stack.getCapability(TagLivingCapability.TAG_LIVING_CAPABILITY, TagLivingCapability.DEFAULT_FACING);
                        if (tag != null && tag.hasTag())
                        {
                            MagnumOpus.LOGGER.info("vitrified target stack has tag");
                            return extract ? handler.extractItem(i, 1, false) : stack;
                        }
                    }
                }
            }
        }
        return ItemStack.field_190927_a;
    }
    /**
     * Returns null when range is zero or less, the stack is empty or untagged, the UUID string is
     * empty, or no living entity has that UUID. A non-empty UUID string that is badly formed makes
     * UUID.fromString throw IllegalArgumentException.
     */
    public static EntityLivingBase findTagTarget(final World world, final BlockPos pos, final ItemStack stack, final float range)
    {
        if(range > 0 && !stack.func_190926_b())
        {
            final ITagLiving tag = stack.getCapability(TagLivingCapability.TAG_LIVING_CAPABILITY, TagLivingCapability.DEFAULT_FACING);
            if(tag != null && tag.hasTag())
            {
                final String uuid = tag.getTagUUID();
                MagnumOpus.LOGGER.info("getting tag target: "+tag.getTagName());
                if(!uuid.isEmpty())
                {
                    final EntityLivingBase entity = PlayerHelper.getLivingEntityByUUID(world, UUID.fromString(uuid));
                    if(entity != null)
                    {
                        // The value from func_70011_f at pos's block coordinates must be strictly
                        // below range. With range 16, a value of exactly 16 gives null.
                        return entity.func_70011_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) < range ? entity : null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Extracts one tagged item from the handler before looking up the target. The item is
     * therefore taken out even when the target is missing or out of range and null is returned.
     */
    public static EntityLivingBase findTagTarget(final World world, final BlockPos pos, final ItemStackHandler handler, final float range)
    {
        final ItemStack tag_stack = findTagItem(handler, true);
        if(!tag_stack.func_190926_b())
        {
            return findTagTarget(world, pos, tag_stack, range);
        }
        return null;
    }
    /**
     * Same lookup as findTagTarget, except the entity must also pass
     * MagicHelper.isLivingTargetVulnerable and isLivingTargetHuman. Failing either check returns
     * null, as does being at or beyond range.
     */
    public static EntityLivingBase getTagTargetHuman(final World world, final BlockPos pos, final ItemStack stack, final float range)
    {
        if(range > 0 && !stack.func_190926_b())
        {
            final ITagLiving tag = stack.getCapability(TagLivingCapability.TAG_LIVING_CAPABILITY, TagLivingCapability.DEFAULT_FACING);
            if (tag != null && tag.hasTag())
            {
                final String uuid = tag.getTagUUID();
                MagnumOpus.LOGGER.info("getting tag target: " + tag.getTagName());
                if (!uuid.isEmpty())
                {
                    final EntityLivingBase entity = PlayerHelper.getLivingEntityByUUID(world, UUID.fromString(uuid));
                    if (entity != null && MagicHelper.isLivingTargetVulnerable(entity) && MagicHelper.isLivingTargetHuman(entity))
                    {
                        return entity.func_70011_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) < range ? entity : null;
                    }
                }
            }
        }
        return null;
    }
}
