// Stand-in for the loader's ForgeEventFactory: the event helpers the code calls.
package net.minecraftforge.event;

import net.minecraft.entity.EntityLiving;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ForgeEventFactory {
    /** Posts AttachCapabilitiesEvent for the object; null when nothing is attached and there is no parent provider. */
    public static <T> CapabilityDispatcher gatherCapabilities(Class<T> type, T provider, ICapabilityProvider parent) {
        AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<>(type, provider);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getCapabilities().isEmpty() && parent == null ? null : new CapabilityDispatcher(event.getCapabilities(), parent);
    }

    public static Event.Result canEntityDespawn(EntityLiving entity) {
        LivingSpawnEvent.AllowDespawn event = new LivingSpawnEvent.AllowDespawn(entity);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }
}
