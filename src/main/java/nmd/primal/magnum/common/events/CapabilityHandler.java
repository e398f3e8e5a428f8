/*
 * Subscribes to the event that attaches capabilities to entities, but the handler attaches
 * nothing, so each entity passes through unchanged.
 */
package nmd.primal.magnum.common.events;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class CapabilityHandler {

    @SubscribeEvent
    public static void attachCapabilityEntity(AttachCapabilitiesEvent<Entity> event) {
    }
}
