// Stand-in for the engine's BlockDispenser: the registry of dispense behaviours by item.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.RegistryDefaulted;

public class BlockDispenser extends BlockContainer {
	public static final RegistryDefaulted field_149943_a = new RegistryDefaulted(new IBehaviorDispenseItem() {});

	protected BlockDispenser() { super(Material.field_151576_e); }
}
