/*
 * Plain Saxum stone block that passes hardness, resistance and name straight through.
 */
package nmd.primal.magnum.blocks.ingenium;

public class DesiccatedStone extends Saxum {

	public DesiccatedStone(float hardness, float resistance, String blockName) {
		super(hardness, resistance, blockName);
	}

}
