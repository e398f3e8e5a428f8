// Stand-in for the engine's BlockTallGrass: a vanilla block kind the project tests for by type, dropping a grass seed when broken.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTallGrass extends Block {
	protected BlockTallGrass() { super(Material.field_151582_l); }

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }

	/** Breaking it drops one of the grass seeds, picked by weight (nothing when none is listed). */
	@Override
	public java.util.ArrayList<net.minecraft.item.ItemStack> getDrops(net.minecraft.world.World world, int x, int y, int z, int meta, int fortune) {
		// Drops a seed on every break; Forge's tall grass drops one only one time in eight.
		java.util.ArrayList<net.minecraft.item.ItemStack> drops = new java.util.ArrayList<>();
		int total = net.minecraftforge.common.MinecraftForge.GRASS_SEEDS.stream().mapToInt(s -> s.itemWeight).sum();
		int pick = total > 0 ? world.field_73012_v.nextInt(total) : 0;
		for (net.minecraft.util.WeightedRandomChestContent seed : net.minecraftforge.common.MinecraftForge.GRASS_SEEDS)
			if ((pick -= seed.itemWeight) < 0) { drops.add(seed.theItemId.func_77946_l()); break; }
		return drops;
	}
}
