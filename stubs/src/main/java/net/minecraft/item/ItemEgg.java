// Stand-in for the engine's ItemEgg: a throwable egg item.
package net.minecraft.item;

public class ItemEgg extends Item {
	/**
	 * Using it throws no egg here.
	 */
	public ItemEgg() { field_77777_bU = 16; }
}
