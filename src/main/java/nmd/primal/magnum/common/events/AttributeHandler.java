/*
 * On a living entity's jump, fetches the entity and calls its func_130014_f_ without keeping the
 * result or altering the event.
 */
package nmd.primal.magnum.common.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AttributeHandler {

    /**
     * receiveCanceled means it still runs when an earlier handler has cancelled the jump.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        entity.func_130014_f_();
    }
}
