/*
 * Starts the mod with Thaumcraft and the ToroQuest mod id marked as loaded and two entity classes
 * registered under that mod id. It then runs the compat init and post-init once, as the loader
 * would. The tests then check the aspect tags filled in when Thaumcraft's registry event is
 * posted, and the config switch that keeps sentries out of worlds.
 */
package nmd.primal.magnum.common.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import nmd.primal.magnum.common.init.ModCompat;
import nmd.primal.magnum.common.init.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;
import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.aspects.AspectRegistryEvent;

/** Thaumcraft and ToroQuest present: the compat parts init and post-init start for them. */
class CompatTest {

    /** ToroQuest's sentry and guard, as that mod registers them. */
    public static class Sentry extends EntityLiving {
        public Sentry(World world) { super(world); }
    }

    /**
     * Registered under the same mod id as Sentry, but never refused.
     */
    public static class Guard extends EntityLiving {
        public Guard(World world) { super(world); }
    }

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
        // Marking the mods loaded before init is what lets the compat parts see them as present.
        Host.markLoaded("thaumcraft");
        Host.markLoaded(ToroCompat.MOD_ID);
        // Both entries exist under ToroCompat.MOD_ID before init and post-init run.
        ForgeRegistries.ENTITIES.register(new EntityEntry(Sentry.class, "sentry").setRegistryName(ToroCompat.MOD_ID, "sentry"));
        ForgeRegistries.ENTITIES.register(new EntityEntry(Guard.class, "guard").setRegistryName(ToroCompat.MOD_ID, "guard"));
        // what the loader's init and post-init do with those mods present
        ModCompat.init();
        ModCompat.postInit();
    }

    @Test
    void aspectsAreRegisteredWhenThaumcraftAsksForThem() {
        // Tags are read from ThaumcraftApi.NAMED_TAGS by key only after this event has been
        // posted.
        MinecraftForge.EVENT_BUS.post(new AspectRegistryEvent());
        AspectList meat = ThaumcraftApi.NAMED_TAGS.get("magnum:meat_special_raw");
        assertEquals(5, meat.getAmount(Aspect.MAN));
        assertEquals(5, meat.getAmount(Aspect.LIFE));
        assertEquals(32, ThaumcraftApi.NAMED_TAGS.get("magnum:armor_sinuous_feet").getAmount(Aspect.PROTECT));
        assertEquals(32, ThaumcraftApi.NAMED_TAGS.get("magnum:armor_vitrified_feet").getAmount(Aspect.PROTECT));
        assertEquals(3, ThaumcraftApi.NAMED_TAGS.get("magnum:armor_frame_head").getAmount(Aspect.SOUL));
        assertEquals(6, ThaumcraftApi.NAMED_TAGS.get("magnum:spider_egg").getAmount(Aspect.MAGIC));
        assertEquals(27, ThaumcraftApi.NAMED_TAGS.get("magnum:elemental_shard_spent").getAmount(Aspect.ENTROPY));
        assertEquals(12, ThaumcraftApi.NAMED_TAGS.get("magnum:sanguine_siccus").getAmount(Aspect.DEATH));
        // These last two keys carry no magnum: prefix, unlike the ones above.
        assertEquals(10, ThaumcraftApi.NAMED_TAGS.get("life_orb").getAmount(Aspect.SOUL));
        assertEquals(10, ThaumcraftApi.NAMED_TAGS.get("horde_spider").getAmount(Aspect.ALCHEMY));
    }

    @Test
    void sentriesStayOutOfServerWorldsOnlyWhenConfigured() {
        World world = new World();
        // The boolean result is what tells an accepted entity from a refused one.
        assertTrue(world.func_72838_d(new Sentry(world)), "allowed by default");
        // The config is static, so it is set inside try and restored in finally; other tests keep
        // the default even if an assert fails.
        ModConfig.Compatibility.DISABLE_TORO_SENTRIES = true;
        try {
            assertFalse(world.func_72838_d(new Sentry(world)));
            // Only Sentry is refused: Guard from the same mod and a plain zombie still join.
            assertTrue(world.func_72838_d(new Guard(world)));
            assertTrue(world.func_72838_d(new EntityZombie(world)));
            // The world built with (0, true) accepts the sentry despite the flag, matching the
            // server-only rule in the test name.
            World client = new World(0, true);
            assertTrue(client.func_72838_d(new Sentry(client)));
        } finally {
            ModConfig.Compatibility.DISABLE_TORO_SENTRIES = false;
        }
    }
}
