/*
 * An empty type marked deprecated, with no fields or behaviour.
 */
package nmd.primal.magnum.common.blocks;

@Deprecated
public class HearthStone {
}
