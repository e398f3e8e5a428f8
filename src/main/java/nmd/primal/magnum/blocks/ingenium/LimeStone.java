/*
 * Single-variant stone block on CommonBlock that needs a level-1 pickaxe and registers itself with
 * GameRegistry under its own name when constructed.
 */
package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

public class LimeStone extends CommonBlock{

	public LimeStone(float hardness, float resistance, String name) {
		
		super(Material.field_151576_e, hardness, resistance, name);
		this.func_149672_a(Block.field_149769_e);
		this.setHarvestLevel("pickaxe", 1);
		GameRegistry.registerBlock(this, name);
	}

}
