// Stand-in for the engine's FontRenderer: text drawing (nothing draws).
package net.minecraft.client.gui;

public class FontRenderer {
	/**
	 * Every character counts as 6 pixels wide; the engine adds up each glyph's own width.
	 */
	public int func_78276_b(String text, int x, int y, int color) { return x + text.length() * 6; }
}
