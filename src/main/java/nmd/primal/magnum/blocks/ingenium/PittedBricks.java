/*
 * Plain Saxum block that passes hardness, resistance and name through unchanged.
 */
package nmd.primal.magnum.blocks.ingenium;

public class PittedBricks extends Saxum {

	public PittedBricks(float hardness, float resistance, String blockName) {
		super(hardness, resistance, blockName);

	}
}
