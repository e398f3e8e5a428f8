/*
 * Static helpers shared by the capability handlers. getCapability is a null-safe lookup.
 * getLifeRegenItems picks one random regen-capable stack from an entity's stacks. canLifeDrain and
 * getLifeDrain search the same two places in the same order: the entity first, then its main-hand
 * stack. doLifeDrain splits a drained amount into randomly sized life orbs that it spawns at the
 * target.
 */
package nmd.primal.magnum.common.capability;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;
import nmd.primal.magnum.common.entity.EntityLifeOrb;

public class CapabilityHelper
{

    /**
     * Returns null both for a null provider and for a missing capability, so callers can pass
     * stacks or entities without checking them first.
     */
    @Nullable
    public static <T> T getCapability(@Nullable ICapabilityProvider provider, Capability<T> capability, @Nullable EnumFacing facing)
    {

        return (provider != null && provider.hasCapability(capability, facing)) ? provider.getCapability(capability, facing) : null;

    }

    public static ItemStack getLifeRegenItems(EntityLivingBase entity)
    {

        List<ItemStack> list = Lists.newArrayList(entity.func_184209_aF());

        // Both empty paths return the empty stack rather than null, so callers always receive a
        // stack.
        if (list.isEmpty()) return ItemStack.field_190927_a;

        else
        {

            List<ItemStack> filter = Lists.newArrayList();

            for (ItemStack stack : list)
            {

                // Empty stacks are skipped so they are never chosen.
                if (!stack.func_190926_b() && stack.hasCapability(LifeRegenCapability.LIFE_REGEN_CAPABILITY, null))
                {

                    filter.add(stack);

                }

            }

            // With several regen items, each pulse uses one of them at random rather than adding
            // their effects together.
            return filter.isEmpty() ? ItemStack.field_190927_a : filter.get(PrimalCore.RANDOM.nextInt(filter.size()));

        }

    }

    /**
     * -- - - - - - - - - - - - - - - - - - - - -
     * LIFE - DRAIN / REGEN COMMON CAPABILITY
     * - - - - - - - - - - - - - - - - - - - - -
     */
    public static boolean canLifeDrain(Entity entity)
    {

        if (entity != null)
        {

            // A capability on the entity itself, such as an arrow, wins over anything it holds.
            if (entity.hasCapability(LifeDrainCapability.LIFE_DRAIN_CAPABILITY, null)) { return true; }

            else { return entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_184614_ca().hasCapability(LifeDrainCapability.LIFE_DRAIN_CAPABILITY, null); }

        }

        // A null entity, such as a damage source with no entity, never drains.
        return false;

    }

    public static LifeDrain getLifeDrain(Entity entity)
    {

        LifeDrain drain = null;

        if (entity != null)
        {

            drain = (LifeDrain) entity.getCapability(LifeDrainCapability.LIFE_DRAIN_CAPABILITY, null);

            // Falls back to the main-hand stack only when the entity has no drain of its own.
            if (drain == null && entity instanceof EntityLivingBase)
            {

                drain = (LifeDrain) ((EntityLivingBase) entity).func_184614_ca().getCapability(LifeDrainCapability.LIFE_DRAIN_CAPABILITY, null);

            }

        }

        return drain;

    }

    /**
     * Returns true whenever the drain is active and allowed, even if the floored amount spawns no
     * orbs.
     */
    public static boolean doLifeDrain(LifeDrain drain, EntityLivingBase target, float amount)
    {

        PrimalAPI.logger(600, "doing life drain");

        if (drain != null && drain.isActive() && drain.canDrain(target))
        {

            PrimalAPI.logger(600, "life drain", "target: :" + target.func_110138_aP() + ":" + amount + " - " + target);

            World world = target.func_130014_f_();

            BlockPos pos = target.func_180425_c();

            // Amounts below 1 floor to 0, so no orb is spawned.
            int flat_amount = MathHelper.func_76141_d(amount);

            while (flat_amount > 0)
            {

                // Random chunks until none remain; for example, 9 might split into orbs of 4, 3, 1
                // and 1.
                int drain_amount = flat_amount > 1 ? PrimalCore.RANDOM.nextInt(1, flat_amount) : 1;

                flat_amount -= drain_amount;

                // Each orb appears at the centre of the target's block position.
                EntityLifeOrb orb = new EntityLifeOrb(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drain_amount);
                // Targets for which func_70662_br is true yield siccus orbs; all others yield vita
                // orbs.
                orb.setType(target.func_70662_br() ? "siccus" : "vita");

                world.func_72838_d(orb);

            }

            return true;

        }

        PrimalAPI.logger(600, "no life drain capability");

        return false;

    }

}
