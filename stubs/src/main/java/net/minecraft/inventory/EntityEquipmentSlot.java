// Stand-in for the engine's EntityEquipmentSlot: hand and armour slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1), FEET(Type.ARMOR, 0), LEGS(Type.ARMOR, 1), CHEST(Type.ARMOR, 2), HEAD(Type.ARMOR, 3);

	public enum Type { HAND, ARMOR }

	private final Type type;
	private final int index;

	EntityEquipmentSlot(Type type, int index) {
		this.type = type;
		this.index = index;
	}

	public Type func_188453_a() { return type; }
	public int func_188454_b() { return index; }
	/**
	 * Ordinal here; the engine gives offhand 5, feet-to-head 1-4.
	 */
	public int func_188452_c() { return ordinal(); }
}
