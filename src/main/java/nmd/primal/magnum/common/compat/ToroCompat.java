/*
 * Stops entities from the toroquest mod that match the configured sentry entry from joining a
 * world, when the compatibility option for that is on; init registers a new instance on the Forge
 * event bus so its handler sees each EntityJoinWorldEvent.
 */
package nmd.primal.magnum.common.compat;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.common.helper.CompatHelper;
import nmd.primal.magnum.common.init.ModCompat;
import nmd.primal.magnum.common.init.ModConfig;

public class ToroCompat {

    public static final String MOD_ID = "toroquest" ;

    public static void init() {
        MinecraftForge.EVENT_BUS.register(new ToroCompat());
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onLivingSpawn(EntityJoinWorldEvent event) {
        World world = event.getWorld();

        // Work happens only when world.field_72995_K is false; otherwise the handler does nothing.
        if (!world.field_72995_K) {
            if (ModConfig.Compatibility.DISABLE_TORO_SENTRIES) {
                if (event.getEntity() instanceof EntityLiving) {
                    if (CompatHelper.isModEntityMatch(event.getEntity(), MOD_ID, ModCompat.TORO_NPC_SENTRY)) {
                        // Cancelling the join event keeps the entity out of the world entirely.
                        event.setCanceled(true);
                    }
                }
            }
            return;
        }
    }

}
