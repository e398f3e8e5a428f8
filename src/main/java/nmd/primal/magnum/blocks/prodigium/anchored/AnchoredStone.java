/*
 * Same setup as AnchoredGlass, except func_149713_g gets 255 and nothing else is overridden.
 */
package nmd.primal.magnum.blocks.prodigium.anchored;

import nmd.primal.magnum.items.blocks.ItemAnchoredStone;

public class AnchoredStone extends AnchoredBase {
	public AnchoredStone(String name) {
		super(ItemAnchoredStone.blockNames.length, name);
		
        func_149713_g(255);
	}
}
