/*
 * Declares an empty, deprecated class with no members or behaviour.
 */
package nmd.primal.magnum.common.blocks;

@Deprecated
public class WatcherStone {
	
}
