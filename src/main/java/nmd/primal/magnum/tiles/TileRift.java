/*
 * Declares a tile entity subclass with no fields or methods of its own.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.tileentity.TileEntity;

public class TileRift extends TileEntity {
}
