/*
 * Leaf block that registers itself under its name when built and drops an ironwood sapling only on
 * a 1 in 20 roll, otherwise nothing.
 */
package nmd.primal.magnum.blocks.plants.trees;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;

/**
 * Ironwood leaves. Breaking them drops a sapling one time in twenty, otherwise nothing.
 */
public class TreesLeaf extends CommonBlock {

	public TreesLeaf(float hardness, float resistance, String name) {
		super(Material.field_151584_j, hardness, resistance, name);
		this.func_149672_a(field_149779_h);
		this.func_149713_g(1);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// The item is always the sapling; whether anything drops at all is decided by the count
		// below.
		return Item.func_150898_a(ModBlocks.ironwoodSapling);
	}

	@Override
	public int func_149745_a(Random random) {
		// nextInt(20) is 0 for one value out of twenty, so a sapling drops 5% of the time.
		return random.nextInt(20) == 0 ? 1 : 0;
	}

	@Override
	public boolean func_149662_c() {
		// Not opaque, so OldMansBeard, which needs an opaque block above, cannot hang from these
		// leaves.
		return false;
	}

	@Override
	public boolean isLeaves(IBlockAccess world, int x, int y, int z) {
		// Reporting leaves lets the forge leaf and tree logic treat this block as foliage.
		return true;
	}
}
