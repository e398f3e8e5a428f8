/*
 * Declares an empty class with no superclass, fields or methods.
 */
package nmd.primal.magnum.tiles;

public class TileFluidLamp{
}
