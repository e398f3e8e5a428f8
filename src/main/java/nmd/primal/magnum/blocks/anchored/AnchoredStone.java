/*
 * The stone member of the anchored family, with one variant per ItemAnchoredStone.blockNames entry
 * and 255 passed to func_149713_g.
 */
package nmd.primal.magnum.blocks.anchored;

import nmd.primal.magnum.items.blocks.ItemAnchoredStone;

public class AnchoredStone extends AnchoredBase {

	public AnchoredStone(String unlocalizedName) {
		super(ItemAnchoredStone.blockNames.length, unlocalizedName);
		
		this.func_149713_g(255);
	}

}
