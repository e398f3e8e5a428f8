package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * A full block of ash, dug with a shovel. Nether reeds grow on it.
 */
public class AshBlock extends CommonBlock {

	public AshBlock(String name) {
		// Hardness and resistance are both 0.5.
		super(Material.field_151595_p, 0.5F, 0.5F, name);
		this.func_149672_a(field_149767_g);
		// Level 0: any shovel digs it.
		this.setHarvestLevel("shovel", 0);
		// Registered here because CommonBlock does not register blocks.
		GameRegistry.registerBlock(this, name);
	}
}
