/*
 * Declares a class with no fields, methods or behaviour.
 */
package nmd.primal.magnum.blocks.machina;

public class PlayerDetector
{
}
