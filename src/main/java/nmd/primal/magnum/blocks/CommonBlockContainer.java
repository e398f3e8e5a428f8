/*
 * Base for the mod's container blocks: it applies name, hardness and resistance, and adds the
 * block to the mod's creative tab only when creative is true. It also fixes defaults that
 * subclasses can override: no tile entity, one item dropped, and dropped metadata equal to the
 * block's own.
 */
package nmd.primal.magnum.blocks;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModCreativeTabs;

public abstract class CommonBlockContainer extends BlockContainer{
	
	protected CommonBlockContainer(Material material, float hardness, float resistance, String name, boolean creative) {
		super(material);
		
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);

		if(creative)this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
	}

	/**
	 * Returns null for every meta, so there is no tile entity unless a subclass overrides this.
	 */
	public TileEntity func_149915_a(World world, int meta){return null;}
	public int func_149692_a(int metadata){return metadata;}
	/**
	 * Returns 1 whatever the random value.
	 */
	public int func_149745_a(Random random){return 1;}
	public boolean canBeReplacedByLeaves(IBlockAccess world, int x, int y, int z){return false;}
}
