package nmd.primal.magnum.api.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

import nmd.primal.magnum.common.tiles.TileUrn;

/**
 * Posted when a living entity acts on an urn; cancelling stops the act. Pickup.Post only
 * reports.
 */
public class UrnLivingEvent extends UrnEvent {

    private final EntityLivingBase entity;

    /**
     * Open, Close, Check and Pickup always pass a player; only Collide takes any living entity.
     */
    protected UrnLivingEvent(TileUrn tile, EntityLivingBase entity) {
        super(tile);
        this.entity = entity;
    }

    public EntityLivingBase getEntity() {
        return entity;
    }

    /** A player takes the lid off. */
    @Cancelable
    public static class Open extends UrnLivingEvent {
        public Open(TileUrn tile, EntityPlayer player) {
            super(tile, player);
        }
    }

    /** A player puts a lid on. */
    @Cancelable
    public static class Close extends UrnLivingEvent {
        public Close(TileUrn tile, EntityPlayer player) {
            super(tile, player);
        }
    }

    /** A sneaking player asks for the contents. */
    @Cancelable
    public static class Check extends UrnLivingEvent {
        public Check(TileUrn tile, EntityPlayer player) {
            super(tile, player);
        }
    }

    /** A living entity hits, walks on or breaks the urn. */
    @Cancelable
    public static class Collide extends UrnLivingEvent {
        public Collide(TileUrn tile, EntityLivingBase entity) {
            super(tile, entity);
        }
    }

    /** A player picks the whole urn up. */
    public static class Pickup extends UrnLivingEvent {
        /**
         * The urn as the item the player receives.
         */
        private final ItemStack stack;

        /**
         * Protected: only Pickup.Pre or Pickup.Post is posted.
         */
        protected Pickup(TileUrn tile, EntityPlayer player, ItemStack stack) {
            super(tile, player);
            this.stack = stack;
        }

        public ItemStack getItemStack() {
            return stack;
        }

        @Cancelable
        public static class Pre extends Pickup {
            public Pre(TileUrn tile, EntityPlayer player, ItemStack stack) {
                super(tile, player, stack);
            }
        }

        public static class Post extends Pickup {
            public Post(TileUrn tile, EntityPlayer player, ItemStack stack) {
                super(tile, player, stack);
            }
        }
    }
}
