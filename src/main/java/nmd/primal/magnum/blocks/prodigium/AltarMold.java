package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * Stone frame of the magma altar: BucketBase wants one on each of the four sides.
 */
public class AltarMold extends CommonBlock {

	public AltarMold(float hardness, float resistance, String name) {
		super(Material.field_151576_e, hardness, resistance, name);
		this.func_149672_a(field_149769_e);
		// Breaking it needs a pickaxe of harvest level 1 or better.
		this.setHarvestLevel("pickaxe", 1);
		GameRegistry.registerBlock(this, name);
	}
}
