// Stand-in for the engine's ItemArmor: an armour piece of a material for one slot (0 helmet ... 3 boots).
package net.minecraft.item;

public class ItemArmor extends Item {
	/** Armour materials: durability factor, protection per slot and enchantability. */
	public enum ArmorMaterial {
		CLOTH(5, new int[] {1, 3, 2, 1}, 15), CHAIN(15, new int[] {2, 5, 4, 1}, 12), IRON(15, new int[] {2, 6, 5, 2}, 9),
		GOLD(7, new int[] {2, 5, 3, 1}, 25), DIAMOND(33, new int[] {3, 8, 6, 3}, 10);

		private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
		private final int factor, enchantability;
		private final int[] reduction;

		ArmorMaterial(int factor, int[] reduction, int enchantability) {
			this.factor = factor;
			this.reduction = reduction;
			this.enchantability = enchantability;
		}

		public int getDurability(int slot) { return BASE_DURABILITY[slot] * factor; }
		public int getDamageReductionAmount(int slot) { return reduction[slot]; }
		public int getEnchantability() { return enchantability; }
		public int func_78045_a() { return enchantability; }
	}

	public final int field_77881_a, damageReduceAmount, renderIndex;
	private final ArmorMaterial material;

	/**
	 * Sets no creative tab; the engine's constructor puts armour in the combat tab.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
		this.material = material;
		this.renderIndex = renderIndex;
		this.field_77881_a = armorType;
		this.damageReduceAmount = material.getDamageReductionAmount(armorType);
		func_77656_e(material.getDurability(armorType));
		field_77777_bU = 1;
	}

	/** The 1.12 form, by equipment slot (armour type 3 - slot index: feet 3 .. head 0). */
	public ItemArmor(ArmorMaterial material, int renderIndex, net.minecraft.inventory.EntityEquipmentSlot slot) {
		this(material, renderIndex, 3 - slot.func_188454_b());
	}

	public ArmorMaterial getArmorMaterial() { return material; }

	public boolean isValidArmor(ItemStack stack, int slot, net.minecraft.entity.Entity entity) { return slot == field_77881_a; }

	public ArmorMaterial func_82812_d() { return material; }
}
