// Stand-in for the engine's GuiScreen: a screen with the client and its font (nothing draws).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	/**
	 * Set when the screen is made; the engine leaves it null until the screen is opened.
	 */
	protected Minecraft field_146297_k = Minecraft.func_71410_x();
	protected FontRenderer field_146289_q = new FontRenderer();
}
