/*
 * Single-variant anchored block whose passability follows the moon: updateMoonstonePhase moves the
 * metadata between 0 and 1, and func_149743_a adds boxes only while metadata is 0. Each placed
 * block gets a TileMoonStone, entities inside are damped like in the other phased blocks, breaking
 * gives smoke, and one texture is drawn on top and bottom with another on the sides.
 */
package nmd.primal.magnum.blocks.anchored;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.tiles.TileMoonStone;

public class PhasedMoonStone extends AnchoredBase {
	
	@SideOnly(Side.CLIENT)
	private IIcon moonBase;
	private IIcon moonFace;
	
	public PhasedMoonStone(String unlocalizedName) {
		super(1, unlocalizedName);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileMoonStone();
	}
	
	/**
	 * One direction of change per call, each with a one-in-two chance: when ModUtils.isSkyAngle
	 * holds for 1.7 to 4.6 and the moon value is exactly 1.0, metadata 0 may become 1; otherwise
	 * any nonzero metadata may drop back to 0. Metadata already at 1 under a full match is left as
	 * is.
	 */
	public void updateMoonstonePhase(World world, int x, int y, int z) {
		float moon = world.func_130001_d();
		int meta_shift = world.func_72805_g(x, y, z); //moon phases meta shift
		if(ModUtils.isSkyAngle(world, 1.7F, 4.6F) && moon == 1.0) {
			if(meta_shift == 0 && MagnumOpus.random.nextInt(2) == 0) {
				meta_shift += 1;
				world.func_72921_c(x, y, z, meta_shift, 2);
				// func_149713_g acts on this block object rather than one position, so the value
				// applies to every placed moon stone.
				this.func_149713_g(0);
				MagnumOpus.logger.info("MoonStone: change - " + meta_shift);
			}
		}
		else if(meta_shift > 0 && MagnumOpus.random.nextInt(2) == 0){
			world.func_72921_c(x, y, z, 0, 2);
			this.func_149713_g(255);
		}	
	}
	
	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity) {
		int meta = world.func_72805_g(x, y, z);
		// Boxes are added only at metadata 0, so a stone raised to 1 by updateMoonstonePhase lets
		// entities through until it drops back.
		if(meta == 0) super.func_149743_a(world, x, y, z, axis, list, entity);
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		entity.field_70159_w *= 0.75D;
        entity.field_70179_y *= 0.75D;
		entity.func_70066_B();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {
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
	public void func_149651_a(IIconRegister icon) {
		this.moonBase = icon.func_94245_a("nmd:sarsenStone1");
		this.moonFace = icon.func_94245_a("nmd:sarsenStone5");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Sides 0 and 1 get moonBase and every other side moonFace; metadata is ignored, so the
        // raised state looks the same.
        switch (side) {
        	case 0: case 1: return this.moonBase;
        default: return this.moonFace;
        }
    }
	
}
