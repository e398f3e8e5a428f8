/*
 * AnchoredBase given 1 where the other variants pass ItemAnchoredStone.blockNames.length, with a
 * TileMoonStone tile and metadata used as a raised flag. updateMoonstonePhase may set the flag to
 * 1 when ModUtils.isSkyAngle(world, 1.7F, 4.6F) holds and func_130001_d returns exactly 1.0F, and
 * may clear it otherwise. Each change has a one-in-two chance per call. While the flag is set, the
 * block has no collision boxes. Contact handling and the icon split match the sibling blocks.
 */
package nmd.primal.magnum.blocks.prodigium.anchored;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.tiles.TileMoonStone;

public class PhasedMoonStone extends AnchoredBase {
	@SideOnly(Side.CLIENT) private IIcon moonBase;
	private IIcon moonFace;
	
	public PhasedMoonStone(String name) {
		super(1, name);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileMoonStone();
	}
	
	public void updateMoonstonePhase(World world, int x, int y, int z) {
		float moon = world.func_130001_d();
		int meta = world.func_72805_g(x, y, z);
		
		// Both conditions must hold to raise the flag. If either fails, a raised stone clears only
		// on a 50% roll, so it can stay raised for several calls after the condition ends.
		if (ModUtils.isSkyAngle(world, 1.7F, 4.6F) && moon == 1.0F) {
			if (meta == 0 && MagnumOpus.random.nextInt(2) == 0) {
				meta += 1;
				// Both writes use flag 2. getLightOpacity reads this metadata, so each write is
				// followed by func_147451_t at the same position.
				world.func_72921_c(x, y, z, meta, 2);
				// Light opacity is 0 while raised and 255 once reset, per position.
				world.func_147451_t(x, y, z);
				MagnumOpus.logger.info("MoonStone: change - " + meta);
			}
		} else if (meta > 0 && MagnumOpus.random.nextInt(2) == 0) {
			world.func_72921_c(x, y, z, 0, 2);
			world.func_147451_t(x, y, z);
		}
	}

	@Override
	public int getLightOpacity(IBlockAccess world, int x, int y, int z) {
		return world.func_72805_g(x, y, z) > 0 ? 0 : 255;
	}

	@Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity) {
		// Only metadata 0 adds boxes; at 1, for example, every entity passes through.
		int meta = world.func_72805_g(x, y, z);

		if (meta == 0) {
			super.func_149743_a(world, x, y, z, axis, list, entity);
		}
	}
    
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Same 0.75 scaling and func_70066_B call as PhasedGlass on every contact.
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
	public void func_149651_a(IIconRegister icon) {
		moonBase = icon.func_94245_a("nmd:" + "sarsenStone1");
		moonFace = icon.func_94245_a("nmd:" + "sarsenStone5");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
        // Sides 0 and 1 get moonBase and all others get moonFace, for any meta.
        switch(side) {
        case 0:
        case 1:
        	return moonBase;      
        default:
        	return moonFace;
        }
	}
}
