/*
 * Wires the mod's capabilities into Forge events. register() must run first, because it registers
 * the five capability types whose injected handles the handlers rely on. Living entities get a
 * sacrifice capability when they are constructed, and that value is filled in once they join a
 * world. Each hurt event can turn part of the damage into life orbs through the drain capability
 * of the attacker or its held stack. Every 80 ticks a regen item the entity carries may restore
 * health.
 */
package nmd.primal.magnum.common.capability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.magnum.api.events.LifeDrainEvent;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.capability.liferegen.ILifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;
import nmd.primal.magnum.common.capability.sacrifice.ISacrifice;
import nmd.primal.magnum.common.capability.sacrifice.SacrificeCapability;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;
import nmd.primal.magnum.common.capability.tagpotion.TagPotionCapability;

@Mod.EventBusSubscriber
public class CapabilityHandler
{

    public static void register()
    {

        LifeDrainCapability.register();

        LifeRegenCapability.register();

        TagLivingCapability.register();

        TagPotionCapability.register();

        SacrificeCapability.register();

    }

    @SubscribeEvent
    public static void attachEntityCapabilities(AttachCapabilitiesEvent<Entity> event)
    {

        Entity entity = event.getObject();

        // Only living entities receive the sacrifice provider, so other entities return null from
        // the lookup in fillEntityCapabilities.
        if (entity instanceof EntityLivingBase)
        {

            event.addCapability(SacrificeCapability.ID, SacrificeCapability.createProvider());

        }

    }

    @SubscribeEvent
    public static void fillEntityCapabilities(EntityJoinWorldEvent event)
    {

        Entity entity = event.getEntity();

        if (entity instanceof EntityLivingBase)
        {

            // The null check covers a living entity that somehow lacks the capability attached
            // above.
            ISacrifice cap = entity.getCapability(SacrificeCapability.SACRIFICE_CAPABILITY, SacrificeCapability.DEFAULT_FACING);

            if (cap != null) { cap.setSacrificeValue((EntityLivingBase) entity); }

        }

    }

    @SubscribeEvent
    public static void lifeDrain(LivingHurtEvent event)
    {

        DamageSource source = event.getSource();

        // The immediate source is the arrow of a shot and the attacker itself of a blow, so both an
        // arrow's own drain and an attacker's (or its held stack's) are found.
        Entity attacker = source.func_76364_f();

        // True if the source entity carries the capability itself or, for a living source, its
        // main-hand stack does.
        if (CapabilityHelper.canLifeDrain(attacker))
        {

            EntityLivingBase target = event.getEntityLiving();

            LifeDrain drain = CapabilityHelper.getLifeDrain(attacker);

            // For example, 6 damage with a drain modifier of 1.5 gives 9, which doLifeDrain floors
            // into nine points of orbs.
            float amount = event.getAmount() * drain.getDrainModifier();

            // The drainer is null when the true source is not a living entity; the event still
            // fires.
            EntityLivingBase drainer = source.func_76346_g() instanceof EntityLivingBase ? (EntityLivingBase) source.func_76346_g() : null;

            // A cancelled event skips the drain.
            if (!MinecraftForge.EVENT_BUS.post(new LifeDrainEvent(target.func_130014_f_(), target.func_180425_c(), drainer, target, 0, amount))) { CapabilityHelper.doLifeDrain(drain, target, amount); }

        }

    }

    @SubscribeEvent
    public static void lifeRegen(LivingEvent.LivingUpdateEvent event)
    {

        EntityLivingBase entity = event.getEntityLiving();

        // Every 80 ticks, the pace of natural regeneration.
        if (entity.field_70173_aa % 80 == 0)
        {

            // Null when the entity holds and wears no regen item.
            ILifeRegen regen = LifeRegenCapability.getCapability(CapabilityHelper.getLifeRegenItems(entity));

            // All three checks must pass; with the default modifier of 1, each qualifying entity
            // receives 1 per 80-tick pulse.
            if (regen != null && regen.isActive() && regen.canRegen(entity)) { entity.func_70691_i(regen.getRegenModifier()); }

        }

    }

}
