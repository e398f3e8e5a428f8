/*
 * Reuses BoneBlade as is, passing material and speed straight through.
 */
package nmd.primal.magnum.common.items.tools;

import net.minecraft.item.Item;

public class Liston extends BoneBlade {

	public Liston(Item.ToolMaterial material, float speed) {
		super(material, speed);
	}
	
}
