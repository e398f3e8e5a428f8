/*
 * A metal storage block: the constructor passes a fixed material to CommonBlock, sets a sound and
 * pickaxe harvest level 1, and registers the block under its given name.
 */
package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * A storage block of nine metal bars.
 */
public class CompressedMetal extends CommonBlock {

	public CompressedMetal(float hardness, float resistance, String name) {
		super(Material.field_151573_f, hardness, resistance, name);
		this.func_149672_a(field_149777_j);
		this.setHarvestLevel("pickaxe", 1);
		GameRegistry.registerBlock(this, name);
	}
}
