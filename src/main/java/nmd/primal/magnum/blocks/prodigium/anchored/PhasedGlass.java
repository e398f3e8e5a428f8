/*
 * AnchoredBase that some entities move through. Players, ocelots, EntityGhost and animals for
 * which func_110167_bD is true get no collision boxes from it. Entities in contact have two fields
 * scaled by 0.75 and func_70066_B called. Breaking it shows nine smoke particles, and its side
 * test matches AnchoredGlass.
 */
package nmd.primal.magnum.blocks.prodigium.anchored;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.items.blocks.ItemAnchoredStone;

public class PhasedGlass extends AnchoredBase {
	public PhasedGlass(String name) {
		super(ItemAnchoredStone.blockNames.length, name);
		
		func_149713_g(1);
	}
	
	@Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity) {
		// The empty branch adds nothing to list, so these entities get no boxes. Every other
		// entity, including an animal whose func_110167_bD is false, goes to super.
		if (entity instanceof EntityPlayer || entity instanceof EntityOcelot || entity instanceof EntityGhost || (entity instanceof EntityAnimal && ((EntityAnimal) entity).func_110167_bD()) ) {
		} else {
			super.func_149743_a(world, x, y, z, axis, list, entity);
		}
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Each call multiplies both fields by 0.75. If nothing else changes them, two calls in a
		// row leave 0.5625 of the starting value.
		entity.field_70159_w *= 0.75;
		entity.field_70179_y *= 0.75;
		entity.func_70066_B();
	}
		
    @SideOnly(Side.CLIENT)
	@Override
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {
    	// i runs from 0 through 8, so nine particles start from the block centre, each velocity
    	// component between -0.05 and 0.05. Returning true reports the effects as handled.
    	for (int i = 0; i <= 8; i++) {
			world.func_72869_a("smoke", (double) x + 0.5D, (double) y + 0.5D, (double) z + 0.5D, (Math.random() - 0.5) / 10.0D, (Math.random() - 0.5) / 10.0D, (Math.random() - 0.5) / 10.0D);
		}
		return true;
	}
    
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149701_w() {
		return 1;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public boolean func_149646_a(IBlockAccess iblock, int x, int y, int z, int side) {
		Block block = iblock.func_147439_a(x, y, z);
        // Same test as AnchoredGlass: metadata that differs along side's offset, or a different
        // block here that super also accepts.
        return iblock.func_72805_g(x, y, z) != iblock.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]) || block != this && super.func_149646_a(iblock, x, y, z, side);
    }
}
