/*
 * Declares a CommonTile subclass that adds no fields or methods.
 */
package nmd.primal.magnum.tiles;

public class TileSpiderEgg extends CommonTile
{
}
