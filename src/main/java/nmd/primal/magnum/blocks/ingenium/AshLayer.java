package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.items.blocks.ItemAsh;

/**
 * Ash lying in layers like snow. The low three metadata bits hold the layer count minus one, so
 * meta 0 is one layer (1/8 high) and meta 7 is eight layers, a full block. ItemAsh adds layers.
 */
public class AshLayer extends CommonBlock {

	public AshLayer(String name) {
		super(Material.field_151595_p, 0.1F, 0.0F, name);
		this.func_149672_a(field_149767_g);
		// Opacity 0 lets light through the partial block.
		this.func_149713_g(0);
		this.setHarvestLevel("shovel", 0);
		// Default bounds are one layer high, for contexts without a world position.
		this.func_149683_g();
		GameRegistry.registerBlock(this, ItemAsh.class, name);
	}

	@Override
	public void func_149683_g() {
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		// Meta 3 gives 4 layers, drawn 0.5 high; bits above the low three are ignored.
		int layers = (world.func_72805_g(x, y, z) & 7) + 1;
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, layers / 8.0F, 1.0F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Entities sink one layer in, as in snow; a single layer does not block at all.
		int meta = world.func_72805_g(x, y, z) & 7;
		// Meta 3 collides at 0.375 though drawn at 0.5; meta 7 collides at 7/8.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + meta / 8.0F, z + 1);
	}

	/**
	 * Not opaque, so neighbouring faces still render and light passes.
	 */
	@Override
	public boolean func_149662_c() {
		return false;
	}

	/**
	 * Not a full cube, so it is not rendered or treated as one.
	 */
	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		// Placement also needs the same support that keeps the layer in place.
		return super.func_149742_c(world, x, y, z) && this.func_149718_j(world, x, y, z);
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		// Needs a solid top below, or a full ash layer.
		Block below = world.func_147439_a(x, y - 1, z);
		// Ash stacks only on a full eight-layer ash block; a partial layer below gives no support.
		return (below == this && (world.func_72805_g(x, y - 1, z) & 7) == 7)
				|| (below.func_149662_c() && below.func_149688_o().func_76230_c());
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		if (!this.func_149718_j(world, x, y, z)) {
			// Drops are made from the current meta before the block is cleared; clearing first
			// would lose the layer count.
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		// One ash layer item per layer.
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// Meta 7 drops 8 layer items; fortune has no effect.
		drops.add(new ItemStack(this, (meta & 7) + 1, 0));
		return drops;
	}
}
