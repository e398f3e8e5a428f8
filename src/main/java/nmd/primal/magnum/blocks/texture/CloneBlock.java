/*
 * Block that copies another block's look: a right-click with a block item stores that block and
 * its metadata in the TileCloneBlock, and the client then asks the stored block for each side's
 * icon. Until something is stored it shows its own texture.
 */
package nmd.primal.magnum.blocks.texture;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.tiles.TileCloneBlock;

/**
 * Takes on the look of another block: right-click it with a block item and its TileCloneBlock
 * stores that block and metadata, whose textures it then shows.
 */
public class CloneBlock extends CommonBlockContainer {

	public CloneBlock(float hardness, float resistance, String name) {
		super(Material.field_151576_e, hardness, resistance, name, true);
		// Own texture, shown while no block has been cloned.
		this.func_149658_d("nmd:" + name);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileCloneBlock();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		ItemStack held = player.func_71045_bC();
		TileEntity tile = world.func_147438_o(x, y, z);
		// Returning false for an empty hand, a non-block item or a missing tile leaves the click
		// to normal item use.
		if (held == null || !(held.func_77973_b() instanceof ItemBlock) || !(tile instanceof TileCloneBlock)) return false;

		Block block = ((ItemBlock) held.func_77973_b()).field_150939_a;
		// Another clone block, or any block with a tile, cannot be copied.
		if (block instanceof CloneBlock || block.hasTileEntity(held.func_77960_j())) return false;

		TileCloneBlock clone = (TileCloneBlock) tile;
		// The stored block and metadata are what func_149673_e later reads to choose icons.
		clone.clone = block;
		clone.cloneMeta = held.func_77960_j();
		// Marking the tile changed makes it save; marking the block for update sends the new look
		// to clients so they redraw.
		clone.func_70296_d();
		world.func_147471_g(x, y, z);
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Without a stored clone it falls back to the block's own icon.
		if (tile instanceof TileCloneBlock && ((TileCloneBlock) tile).clone != null) {
			// The stored metadata is passed along, so a coloured or variant block shows the right
			// texture on each side.
			return ((TileCloneBlock) tile).clone.func_149691_a(side, ((TileCloneBlock) tile).cloneMeta);
		}
		return super.func_149673_e(world, x, y, z, side);
	}
}
