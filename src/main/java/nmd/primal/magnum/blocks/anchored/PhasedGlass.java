/*
 * Anchored glass that adds its box for most entities but not for players, ocelots or EntityGhost
 * instances. Any entity touching it has field_70159_w and field_70179_y scaled down, breaking it
 * gives a puff of smoke, and faces are hidden between matching pieces as in AnchoredGlass.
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

import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.items.blocks.ItemAnchoredStone;

public class PhasedGlass extends AnchoredBase {

	public PhasedGlass(String unlocalizedName) {
		super(ItemAnchoredStone.blockNames.length, unlocalizedName);
		
		this.func_149713_g(0);
	}
	
	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity) {
		// Skipping the super call for these three entity kinds leaves the list without this
		// block's box, so only other entities meet it.
		if(!(entity instanceof EntityPlayer) && !(entity instanceof EntityOcelot) && !(entity instanceof EntityGhost)) super.func_149743_a(world, x, y, z, axis, list, entity);
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Each call keeps three quarters of these fields, so an entity staying inside over several
		// calls slows geometrically: 0.4 becomes 0.3, then 0.225.
		entity.field_70159_w *= 0.75D;
        entity.field_70179_y *= 0.75D;
		entity.func_70066_B();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {
        // i runs 0 through 8, giving nine smoke particles at the block centre, each with per-axis
        // speeds between -0.05 and 0.05; returning true keeps the default break particles from
        // being added.
        for(int i = 0; i <= 8; ++i) world.func_72869_a("smoke", x + 0.5D, y + 0.5D, z + 0.5D, (Math.random() - 0.5D)/10, (Math.random() - 0.5D)/10, (Math.random() - 0.5D)/10);
        return true;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 1;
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
		// Same face rule as AnchoredGlass: differing metadata always shows the face, equal
		// metadata shows it only next to a different block.
		return blockAccess.func_72805_g(x, y, z) != blockAccess.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]) || block != this && super.func_149646_a(blockAccess, x, y, z, side);
	}
	
}
