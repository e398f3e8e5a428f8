package nmd.primal.magnum.common.capability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;
import nmd.primal.magnum.common.capability.sacrifice.ISacrifice;
import nmd.primal.magnum.common.capability.sacrifice.SacrificeCapability;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;
import nmd.primal.magnum.common.capability.tagpotion.TagPotionCapability;

/**
 * Static subscriber, so the annotated handlers are found on the event bus without an instance.
 */
@Mod.EventBusSubscriber
public class CapabilityHandler
{

    /**
     * Must run before any capability is attached or queried; until then the injected capability
     * fields stay null.
     */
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

        if (entity instanceof EntityLivingBase)
        {

            // Only living entities get a sacrifice provider, so lookups on other entities find
            // nothing.
            event.addCapability(SacrificeCapability.ID, SacrificeCapability.createProvider());

        }

    }

    @SubscribeEvent
    public static void fillEntityCapabilities(EntityJoinWorldEvent event)
    {

        Entity entity = event.getEntity();

        if (entity instanceof EntityLivingBase)
        {

            // Join time, not attach time, is where the value is filled, because the entity is
            // fully built and in a world by then.
            ISacrifice cap = entity.getCapability(SacrificeCapability.SACRIFICE_CAPABILITY, SacrificeCapability.DEFAULT_FACING);

            // Null when the entity joined without the attached provider.
            if (cap != null) { cap.setSacrificeValue((EntityLivingBase) entity); }

        }

    }

}
