/*
 * A crafting-table block that takes its sound and every face icon from a given plank block and
 * creates a TileCraftTable for its grid. On placement the tile receives a rotation from the
 * player's facing and any custom stack name. On removal the tile's stacks are spilled through
 * BrickOven.dropInventory before the parent's break handling runs.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.tiles.TileCraftTable;

/**
 * Crafting table built from a plank block, whose sound and textures it takes. Its TileCraftTable
 * keeps the 3x3 grid and the rotation it was placed at; breaking it spills the grid.
 */
public class CraftTable extends CommonBlockContainer {

	/**
	 * Source of the icons for all six sides, read per side at render time.
	 */
	private final Block textureBlock;
	private final Random random = new Random();

	public CraftTable(String name, Material material, Block block, float hardness, float resistance) {
		super(material, hardness, resistance, name, true);
		this.textureBlock = block;
		this.func_149672_a(block.field_149762_H);
		this.func_149713_g(1);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileCraftTable();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		// Same quadrant as WorkTable, stored shifted by one.
		int rotation = (MathHelper.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5D) + 1) & 3;
		// With a yaw of 90 the rotation above is floor(1.5) + 1 = 2, and the & 3 folds negative
		// yaws into 0 to 3: yaw -90 gives floor(-0.5) + 1 = 0.
		TileEntity tile = world.func_147438_o(x, y, z);
		// If no TileCraftTable is here, the rotation and name are left unset.
		if (tile instanceof TileCraftTable) {
			((TileCraftTable) tile).rotation = (byte) rotation;
			if (stack.func_82837_s()) ((TileCraftTable) tile).setGuiDisplayName(stack.func_82833_r());
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileCraftTable) {
			// The tile is passed as an inventory, so every non-empty slot of the grid drops at a
			// random point inside the block.
			BrickOven.dropInventory(world, x, y, z, (TileCraftTable) tile, this.random);
			world.func_147453_f(x, y, z, block);
		}
		// The parent call comes last, so the tile is read before the parent's break handling can
		// remove it.
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Only the side is passed, so every table shows the plank block's side icons whatever its
		// own metadata or stored rotation.
		return this.textureBlock.func_149733_h(side);
	}
}
