package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonMetaBlock;
import nmd.primal.magnum.items.blocks.ItemAnchoredStone;

/**
 * Coloured stone in the variants named by ItemAnchoredStone, with its textures nmd:hardenedStone0
 * to nmd:hardenedStone14.
 */
public class HardenedStone extends CommonMetaBlock {

	public HardenedStone(int count, float hardness, float resistance, String name) {
		super(Material.field_151576_e, count, hardness, resistance, name);
		this.func_149672_a(field_149769_e);
		// Needs a pickaxe of harvest level 3 or more, higher than the plain Saxum stone.
		this.setHarvestLevel("pickaxe", 3);
		// ItemAnchoredStone is its item, so each metadata variant keeps its own name.
		GameRegistry.registerBlock(this, ItemAnchoredStone.class, name);
	}
}
