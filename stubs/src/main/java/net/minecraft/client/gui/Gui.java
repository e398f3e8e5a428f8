// Stand-in for the engine's Gui: drawing helpers (nothing draws).
package net.minecraft.client.gui;

public class Gui {
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
}
