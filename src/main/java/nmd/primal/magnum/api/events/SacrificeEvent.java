/*
 * Holds the sacrificing player, the target and the tool used. Pre adds the integer value of the
 * sacrifice and Post the outcome flag, so each phase carries only the data it has at that moment.
 * The base constructor is protected, so outside this package only Pre and Post are made with new.
 */
package nmd.primal.magnum.api.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted around a ritual sacrifice. A cancelled Pre stops the sacrifice; Post tells whether an
 * altar took the value.
 */
public class SacrificeEvent extends Event {

    private final EntityPlayer player;
    private final EntityLivingBase target;
    private final ItemStack tool;

    protected SacrificeEvent(EntityPlayer player, EntityLivingBase target, ItemStack tool) {
        this.player = player;
        this.target = target;
        this.tool = tool;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public EntityLivingBase getTarget() {
        return target;
    }

    public ItemStack getTool() {
        return tool;
    }

    @Cancelable
    public static class Pre extends SacrificeEvent {
        /**
         * Value as given by the poster; the event offers no setter, so listeners can read it but
         * not change it.
         */
        private final int value;

        public Pre(EntityPlayer player, EntityLivingBase target, ItemStack tool, int value) {
            super(player, target, tool);
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class Post extends SacrificeEvent {
        private final boolean success;

        public Post(EntityPlayer player, EntityLivingBase target, ItemStack tool, boolean success) {
            super(player, target, tool);
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
