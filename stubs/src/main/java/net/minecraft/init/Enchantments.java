// Stand-in for the engine's 1.12 Enchantments: the enchantments the code names.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
	public static final Enchantment field_77334_n = Enchantment.field_77334_n;
}
