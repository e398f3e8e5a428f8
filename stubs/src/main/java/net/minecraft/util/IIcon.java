// Stand-in for the engine's IIcon: a registered texture name (nothing draws).
package net.minecraft.util;

public interface IIcon {
	default String getIconName() { return ""; }
}
