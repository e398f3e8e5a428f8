/*
 * Saxum stone block whose constructor requires a level-1 pickaxe for harvesting.
 */
package nmd.primal.magnum.blocks.ingenium;

public class CalciteStone extends Saxum {

	public CalciteStone(float hardness, float resistance, String name) {
		super(hardness, resistance, name);
		this.setHarvestLevel("pickaxe", 1);

	}


}
