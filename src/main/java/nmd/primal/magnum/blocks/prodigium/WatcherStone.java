/*
 * Block backed by a TileWatcherStone that stores the UUID of the entity passed to func_149689_a,
 * cast to EntityPlayer, as its owner. func_149727_a answers the owner with a recognition message
 * and anyone else with "..". updateState looks for the owner among players within 16 blocks and
 * flips the metadata between 0 and 1. Both power methods read that metadata, giving 15 while it is
 * above 0 and 0 otherwise.
 */
package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.tiles.TileWatcherStone;

public class WatcherStone extends CommonBlockContainer {
	@SideOnly(Side.CLIENT) private IIcon watcherBase;
	private IIcon watcherFace;
	
	public WatcherStone(float hardness, float resistance, String name) {
		super(Material.field_151576_e, hardness, resistance, name, true);

		func_149672_a(net.minecraft.block.Block.field_149777_j);
		func_149675_a(true);
		setHarvestLevel("pickaxe", 3);
		GameRegistry.registerBlock(this, name);
	}
	
	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new TileWatcherStone();
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
    	// Stores the owner only when field_72995_K is false and the entity is non-null. super
    	// still runs in every case.
    	if (!world.field_72995_K && player != null) {
    		TileEntity tile = world.func_147438_o(x, y, z);
    		if (tile != null && tile instanceof TileWatcherStone) {
    			((TileWatcherStone) tile).setBlockOwner(ModUtils.getPlayerUUID((EntityPlayer) player));
    		}
    	}
    	super.func_149689_a(world, x, y, z, player, stack);
    }
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    	// Returns true only for the owner. Any other player gets ".." and false. When
    	// field_72995_K is true, nothing is sent and false is returned.
    	if (!world.field_72995_K && player != null) {
    		TileEntity tile = world.func_147438_o(x, y, z);
			if (((TileWatcherStone) tile).isBlockOwner(player)) {
				player.func_145747_a(new ChatComponentTranslation("§6§oWatcher Recognises Owner"));
				return true;
			} else {
				player.func_145747_a(new ChatComponentTranslation("§6§o.."));
				return false;
			}
    	}
		return false;
    }
	
	/**
	 * Left empty, so neighbour changes do nothing here.
	 */
	@Override
    public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {}
	
	/**
	 * Empty, so this block does nothing here even though func_149675_a(true) is set.
	 */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {}
	
	/**
	 * Returns true at the first entry that is the tile's owner; an empty list gives false. Each
	 * entry is cast to EntityPlayer and tile to TileWatcherStone.
	 */
	public boolean findOwner(List players, TileEntity tile) {
		Iterator iterator = players.iterator();
		while (iterator.hasNext()) {
			if (((TileWatcherStone) tile).isBlockOwner((EntityPlayer) iterator.next())) {
				return true;
			}
		}
		return false;
	}
	public void updateState(World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			int meta = world.func_72805_g(x, y, z);
			// The box spans 16 blocks either way on each axis, so an owner 10 blocks away in any
			// direction counts as present.
			final int range = 16;
			TileEntity tile = world.func_147438_o(x, y, z);
			
			List players = world.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(x-range, y-range, z-range, x+range, y+range, z+range));
			
			// Writes only on a change of state, always with flag 3, and each write is followed by
			// func_147459_d. For example, with meta 0 and the owner 10 blocks east, meta becomes 1
			// and both power methods then return 15. A steady state writes nothing.
			if (meta > 0 && !findOwner(players, tile)) {
				world.func_72921_c(x, y, z, 0, 3);
				world.func_147459_d(x, y, z, this);
			} else if (meta == 0 && findOwner(players, tile)) {
				world.func_72921_c(x, y, z, 1, 3);
				world.func_147459_d(x, y, z, this);
			}
		}
	}
	
	/** allow redstone power */
    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        // Any metadata above 0 gives full strength 15, on every side.
        return world.func_72805_g(x, y, z) > 0 ? 15 : 0;
    }
    
    /** allow redstone power */
    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
        return world.func_72805_g(x, y, z) > 0 ? 15 : 0;
    }
    
    @Override
    public boolean func_149744_f() {
        return true;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		watcherBase = icon.func_94245_a("nmd:" + "sarsenStone1");
		watcherFace = icon.func_94245_a("nmd:" + "sarsenStone6");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
        // Sides 0 and 1 show watcherBase. Every other side shows watcherFace, for any meta.
        switch(side) {
        case 0:
        case 1:
        	return watcherBase;      
        default:
        	return watcherFace;
        }
	}
}
