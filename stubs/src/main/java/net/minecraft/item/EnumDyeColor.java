// Stand-in for the engine's EnumDyeColor: the sixteen colours by metadata.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum EnumDyeColor implements IStringSerializable {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public int func_176765_a() { return ordinal(); }
	public int func_176767_b() { return 15 - ordinal(); }

	public static EnumDyeColor func_176764_b(int meta) { return values()[meta < 0 || meta >= 16 ? 0 : meta]; }

	/**
	 * Out-of-range damage gives WHITE here; the engine gives BLACK.
	 */
	public static EnumDyeColor func_176766_a(int dyeDamage) { return func_176764_b(15 - dyeDamage); }

	@Override public String func_176610_l() { return this == LIGHT_BLUE ? "light_blue" : name().toLowerCase(); }
}
