/*
 * Declares an empty, deprecated class with no members.
 */
package nmd.primal.magnum.common.blocks;

@Deprecated
public class GateStone
{
}
