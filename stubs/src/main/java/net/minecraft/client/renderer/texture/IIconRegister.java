// Stand-in for the engine's IIconRegister: hands out an icon per texture name (nothing is loaded).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	/**
	 * Each call makes a new icon; the engine's texture atlas gives one sprite per name.
	 */
	default IIcon func_94245_a(String name) { return new IIcon() { @Override public String getIconName() { return name; } }; }
}
