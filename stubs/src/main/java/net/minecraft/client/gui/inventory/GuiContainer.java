// Stand-in for the engine's GuiContainer: the screen of a container, its size and position (nothing draws).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	/**
	 * field_147003_i and field_147009_r stay 0; the engine centres the screen with them in
	 * initGui.
	 */
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	public final Container container;

	public GuiContainer(Container container) { this.container = container; }

	protected void func_146979_b(int mouseX, int mouseY) {}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
