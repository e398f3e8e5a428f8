/*
 * Abstract block base that reads a facing from metadata.
 */
package nmd.primal.magnum.blocks;

import net.minecraft.block.material.Material;

public abstract class CommonBlockDirectional extends CommonBlock {
	protected CommonBlockDirectional(Material material, float hardness, float resistance, String name) {
		super(material, hardness, resistance, name);
	}
	
	public static int getDirection(int meta){
		// Keeps the low two bits, so the result is 0 to 3, e.g. meta 6 (binary 110) gives 2.
		return meta & 3;
	}

}
