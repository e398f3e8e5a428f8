// Stand-in for the engine's Enchantment: a kind of enchantment and what it applies to.
package net.minecraft.enchantment;

public class Enchantment extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Enchantment> {
	public static final Enchantment field_77334_n = new Enchantment(EnumEnchantmentType.weapon, "fire");

	public EnumEnchantmentType field_77351_y;
	protected String field_77350_z;

	protected Enchantment(EnumEnchantmentType type, String name) {
		field_77351_y = type;
		field_77350_z = name;
	}

	public String func_77320_a() { return "enchantment." + field_77350_z; }
}
