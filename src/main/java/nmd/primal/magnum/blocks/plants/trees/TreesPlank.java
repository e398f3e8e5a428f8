package nmd.primal.magnum.blocks.plants.trees;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * Planks sawn from a tree; harvestLevel is the axe level needed.
 */
public class TreesPlank extends CommonBlock {

	public TreesPlank(Material material, float hardness, float resistance, int harvestLevel, String name) {
		super(material, hardness, resistance, name);
		this.func_149672_a(field_149766_f);
		// Level 0 accepts any axe; higher values need a better one.
		this.setHarvestLevel("axe", harvestLevel);
		GameRegistry.registerBlock(this, name);
	}
}
