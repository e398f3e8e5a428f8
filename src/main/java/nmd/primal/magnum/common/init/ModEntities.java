/*
 * Registers this mod's eight entities with the Forge entity registry when that registry event
 * fires. The two living mobs are given a pair of colour values. The life orb, the three arrows and
 * the two thrown items are given two numbers and a flag instead.
 */
package nmd.primal.magnum.common.init;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.magnum.common.entity.EntityLifeOrb;
import nmd.primal.magnum.common.entity.living.EntityHordeSpider;
import nmd.primal.magnum.common.entity.living.MadBaby;
import nmd.primal.magnum.common.entity.projectile.ArrowBone;
import nmd.primal.magnum.common.entity.projectile.ArrowEphemeral;
import nmd.primal.magnum.common.entity.projectile.ArrowVitrified;
import nmd.primal.magnum.common.entity.projectile.ThrownMoonPearl;
import nmd.primal.magnum.common.entity.projectile.ThrownSpiderEgg;
import nmd.primal.magnum.common.helper.RegistryHelper;

/**
 * Registers the entities when the entity registry event fires. The names are the ones the
 * Thaumcraft aspects use (MagnumAspects); ids follow the order below.
 */
public final class ModEntities
{
    @Mod.EventBusSubscriber(modid = "magnum")
    public static class RegistrationHandler
    {
        @SubscribeEvent
        public static void registerEntities(RegistryEvent.Register<EntityEntry> event)
        {
            // Every entity goes into the registry handed over by this event, through
            // RegistryHelper.
            IForgeRegistry<EntityEntry> registry = event.getRegistry();
            // Both colour values are written as 0xRRGGBB hex.
            RegistryHelper.registerEntity("horde_spider", EntityHordeSpider.class, 0x2B1F1A, 0x8C1C13, registry);
            RegistryHelper.registerEntity("mad_baby", MadBaby.class, 0xE0AC69, 0x3A5FCD, registry);
            // All six non-living entities pass 64 and true. The two thrown items pass 10 as the
            // middle value, and the orb and arrows pass 20.
            RegistryHelper.registerEntity("life_orb", EntityLifeOrb.class, 64, 20, true, registry);
            RegistryHelper.registerEntity("arrow_bone", ArrowBone.class, 64, 20, true, registry);
            RegistryHelper.registerEntity("arrow_ephemeral", ArrowEphemeral.class, 64, 20, true, registry);
            RegistryHelper.registerEntity("arrow_vitrified", ArrowVitrified.class, 64, 20, true, registry);
            RegistryHelper.registerEntity("moon_pearl", ThrownMoonPearl.class, 64, 10, true, registry);
            RegistryHelper.registerEntity("spider_egg", ThrownSpiderEgg.class, 64, 10, true, registry);
        }
    }
}
