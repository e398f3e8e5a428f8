/*
 * Carries the organ stack for three kinds of organ events: Eat with the eating player, Update with
 * the world and block position, and Harvest with the harvesting player, the target and the tool
 * used. Eat and Harvest split into Pre and Post, each built from the same arguments, while Update
 * is a single cancelable event. The constructors of the base, Eat and Harvest are protected, so
 * outside this package only Pre, Post and Update are made with new.
 */
package nmd.primal.magnum.api.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted about organs (hearts): eating one, its status update, and harvesting one from a
 * target. Pre phases and Update are cancelable; Post phases only report.
 */
public class OrganEvent extends Event {

    /**
     * Every subclass passes its organ through here, so getOrgan works the same for all three
     * kinds.
     */
    private final ItemStack organ;

    protected OrganEvent(ItemStack organ) {
        this.organ = organ;
    }

    public ItemStack getOrgan() {
        return organ;
    }

    public static class Eat extends OrganEvent {
        private final EntityPlayer player;

        protected Eat(EntityPlayer player, ItemStack organ) {
            super(organ);
            this.player = player;
        }

        public EntityPlayer getPlayer() {
            return player;
        }

        @Cancelable
        public static class Pre extends Eat {
            public Pre(EntityPlayer player, ItemStack organ) {
                super(player, organ);
            }
        }

        public static class Post extends Eat {
            public Post(EntityPlayer player, ItemStack organ) {
                super(player, organ);
            }
        }
    }

    /** The organ's status is about to change where it lies or is carried. */
    @Cancelable
    public static class Update extends OrganEvent {
        /**
         * Update is the only kind here that carries a place rather than a player.
         */
        private final World world;
        private final BlockPos pos;

        public Update(World world, BlockPos pos, ItemStack organ) {
            super(organ);
            this.world = world;
            this.pos = pos;
        }

        public World getWorld() {
            return world;
        }

        public BlockPos getPos() {
            return pos;
        }
    }

    public static class Harvest extends OrganEvent {
        private final EntityPlayer player;
        /**
         * The living entity the organ comes from; its type is not limited to players.
         */
        private final EntityLivingBase target;
        /**
         * The item the player uses on the target, kept apart from the organ being harvested.
         */
        private final ItemStack tool;

        protected Harvest(EntityPlayer player, EntityLivingBase target, ItemStack tool, ItemStack organ) {
            super(organ);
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
        public static class Pre extends Harvest {
            public Pre(EntityPlayer player, EntityLivingBase target, ItemStack tool, ItemStack organ) {
                super(player, target, tool, organ);
            }
        }

        public static class Post extends Harvest {
            public Post(EntityPlayer player, EntityLivingBase target, ItemStack tool, ItemStack organ) {
                super(player, target, tool, organ);
            }
        }
    }
}
