/*
 * AnchoredBase given 255 for func_149713_g that lets ocelots, EntityGhost and the owning player
 * through, while other players and all other entities collide. Ownership comes from the
 * TileAnchoredBlock at the same position, compared with the player's UUID from
 * ModUtils.getPlayerUUID. Contact scaling, destroy particles and the side test match PhasedGlass.
 */
package nmd.primal.magnum.blocks.prodigium.anchored;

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
	public PhasedStone(String name) {
		super(ItemAnchoredStone.blockNames.length, name);
		
        func_149713_g(255);
	}
	
	@Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity) {
		// blockOwner is read only when entity is a player, because the && in the test below
		// short-circuits.
		TileAnchoredBlock tile = (TileAnchoredBlock) world.func_147438_o(x, y, z);

		// An ocelot or EntityGhost passes the first test and, not being a player, the second too,
		// so it gets no boxes. A player gets none only if getPlayerUUID equals tile.blockOwner.
		// Any other entity fails the first test and gets super's boxes.
		if ((entity instanceof EntityPlayer || entity instanceof EntityOcelot || entity instanceof EntityGhost) && !(entity instanceof EntityPlayer && !ModUtils.getPlayerUUID((EntityPlayer) entity).equals(tile.blockOwner))) {} else {
			super.func_149743_a(world, x, y, z, axis, list, entity);
		}
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		entity.field_70159_w *= 0.75;
		entity.field_70179_y *= 0.75;
		entity.func_70066_B();
	}
    
    @SideOnly(Side.CLIENT)
	@Override
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {
    	for (int i = 0; i <= 8; i++) {
			world.func_72869_a("smoke", (double) x + 0.5D, (double) y + 0.5D, (double) z + 0.5D, (Math.random() - 0.5) / 10.0D, (Math.random() - 0.5) / 10.0D, (Math.random() - 0.5) / 10.0D);
		}
		return true;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public boolean func_149646_a(IBlockAccess iblock, int x, int y, int z, int side) {
		Block block = iblock.func_147439_a(x, y, z);
        // Same metadata-and-block side test as AnchoredGlass and PhasedGlass.
        return iblock.func_72805_g(x, y, z) != iblock.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]) || block != this && super.func_149646_a(iblock, x, y, z, side);
    }
}
