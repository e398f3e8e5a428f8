package nmd.primal.magnum.api.events;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Base of the events posted about one tile entity.
 */
public class AbstractTileEvent<T extends TileEntity> extends Event {

    /**
     * Fixed at construction; typed by T so subclasses return their own tile without a cast.
     */
    private final T tile;

    public AbstractTileEvent(T tile) {
        this.tile = tile;
    }

    public T getTile() {
        return tile;
    }

    /**
     * Posted on the block's scheduled tick; cancelling it skips the rest of that tick.
     */
    @Cancelable
    public static class Update<T extends TileEntity> extends AbstractTileEvent<T> {
        public Update(T tile) {
            super(tile);
        }
    }
}
