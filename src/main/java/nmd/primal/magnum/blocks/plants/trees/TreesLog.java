package nmd.primal.magnum.blocks.plants.trees;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * A tree trunk block, cut with an axe; leaves around it do not count as loose.
 */
public class TreesLog extends CommonBlock {

	public TreesLog(Material material, float hardness, float resistance, String name) {
		super(material, hardness, resistance, name);
		this.func_149672_a(field_149766_f);
		// Level 0 is the lowest tier, so any axe harvests it.
		this.setHarvestLevel("axe", 0);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public boolean isWood(IBlockAccess world, int x, int y, int z) {
		return true;
	}

	/**
	 * Leaves near this log are held against decaying.
	 */
	@Override
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z) {
		return true;
	}
}
