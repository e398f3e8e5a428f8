package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * Plain building stone: rock material, stone sound, mined with a pickaxe, registered under its
 * own name. Subclasses add harvest levels and behaviour.
 */
public class Saxum extends CommonBlock {

	public Saxum(float hardness, float resistance, String name) {
		super(Material.field_151576_e, hardness, resistance, name);
		this.func_149672_a(field_149769_e);
		// Level 0, so any pickaxe harvests it. Subclass constructors run after this one and may
		// set their own level.
		this.setHarvestLevel("pickaxe", 0);
		GameRegistry.registerBlock(this, name);
	}
}
