/*
 * Declares WaterBoiling as an empty class with no fields or methods.
 */
package nmd.primal.magnum.fluids.fluidblocks;

public class WaterBoiling {
}
