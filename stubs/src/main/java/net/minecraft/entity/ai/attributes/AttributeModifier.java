// Stand-in for the engine's AttributeModifier: an id, a name, an amount and an operation (0 add, 1 add scaled base, 2 multiply).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;

	/**
	 * Unchecked here; the engine rejects empty names and operations above 2.
	 */
	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public AttributeModifier(String name, double amount, int operation) { this(UUID.randomUUID(), name, amount, operation); }

	public UUID getID() { return id; }
	public String getName() { return name; }
	public int getOperation() { return operation; }
	public double getAmount() { return amount; }

	/** 1.12: whether the modifier is saved with its entity. */
	private boolean saved = true;

	public AttributeModifier func_111168_a(boolean value) {
		saved = value;
		return this;
	}

	public boolean func_111165_e() { return saved; }
}
