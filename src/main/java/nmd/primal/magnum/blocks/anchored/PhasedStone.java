/*
 * Stone anchored block its owner can pass: each placed block has a TileAnchoredBlock holding a
 * blockOwner, and func_149743_a compares a player's UUID with it. Ocelots and EntityGhost
 * instances also get no box, all other entities do, and entities inside are damped, with smoke on
 * break and faces culled as in AnchoredGlass.
 */
package nmd.primal.magnum.blocks.anchored;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.items.blocks.ItemAnchoredStone;
import nmd.primal.magnum.tiles.TileAnchoredBlock;

public class PhasedStone extends AnchoredBase {

	public PhasedStone(String unlocalizedName) {
		super(ItemAnchoredStone.blockNames.length, unlocalizedName);
		
		this.func_149713_g(255);
	}
	
	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity) {
		// Precondition: the tile entity at this position must be a TileAnchoredBlock, or the cast
		// fails.
		TileAnchoredBlock tile = (TileAnchoredBlock) world.func_147438_o(x, y, z);
		// Super is called, adding the box, for any entity of none of the three kinds and for a
		// player whose ModUtils.getPlayerUUID result differs from blockOwner. So the owner,
		// ocelots and ghosts get no box; for example a non-owner player is stopped while the owner
		// walks through.
		if((!(entity instanceof EntityPlayer) && !(entity instanceof EntityOcelot) && !(entity instanceof EntityGhost)) || (entity instanceof EntityPlayer && !ModUtils.getPlayerUUID((EntityPlayer) entity).equals(tile.blockOwner))) super.func_149743_a(world, x, y, z, axis, list, entity);
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Three quarters of each field is kept per call, e.g. 0.8 becomes 0.6.
		entity.field_70159_w *= 0.75D;
        entity.field_70179_y *= 0.75D;
		entity.func_70066_B();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {
        // Nine particles, since i runs 0 through 8, with per-axis speeds from -0.05 to 0.05;
        // returning true keeps the default break particles away.
        for(int i = 0; i <= 8; ++i) world.func_72869_a("smoke", x + 0.5D, y + 0.5D, z + 0.5D, (Math.random() - 0.5D)/10, (Math.random() - 0.5D)/10, (Math.random() - 0.5D)/10);
        return true;
    }
	
	/*
	 * Traits for making the block visibly flexible
	 */
	
	@Override
	public boolean func_149662_c(){
		return false;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess blockAccess, int x, int y, int z, int side) {
		Block block = blockAccess.func_147439_a(x, y, z); //Grab any neighbouring blocks and their metadata
		return blockAccess.func_72805_g(x, y, z) != blockAccess.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]) || block != this && super.func_149646_a(blockAccess, x, y, z, side);
	}
	
}
