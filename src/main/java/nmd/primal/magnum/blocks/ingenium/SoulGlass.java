package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonGlass;

/**
 * Glass made with soul sand; CommonGlass gives the glass sound and rendering.
 */
public class SoulGlass extends CommonGlass {

	public SoulGlass(float hardness, float resistance, String name) {
		super(Material.field_151592_s, hardness, resistance, name, true);
		// Registered under the same name passed to CommonGlass, with no item class of its own.
		GameRegistry.registerBlock(this, name);
	}
}
