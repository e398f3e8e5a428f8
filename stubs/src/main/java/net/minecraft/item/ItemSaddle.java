// Stand-in for the engine's ItemSaddle.
package net.minecraft.item;

public class ItemSaddle extends Item {
	/**
	 * It saddles no pig here.
	 */
	public ItemSaddle() { field_77777_bU = 1; }
}
