package nmd.primal.magnum.api.events;

import nmd.primal.magnum.common.tiles.TileUrn;

/**
 * Base of the urn events.
 */
public class UrnEvent extends AbstractTileEvent<TileUrn> {

    /**
     * Protected: only the item and living subclasses are posted.
     */
    protected UrnEvent(TileUrn tile) {
        super(tile);
    }
}
