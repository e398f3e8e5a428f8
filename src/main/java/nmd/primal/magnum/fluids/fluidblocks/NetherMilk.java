/*
 * A fluid block that, when placed or when a neighbour changes, looks for Blocks.field_150353_l or
 * field_150356_k on each of its six sides. On a match it replaces itself or that neighbour with
 * field_150343_Z or field_150348_b. It also reports itself flammable everywhere with spread speed
 * 100, and as a fire source wherever the block above is not exposed to weather. Its icons live in
 * static fields filled by func_149651_a and read by func_149691_a.
 */
package nmd.primal.magnum.fluids.fluidblocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.CommonFluidBlock;

public class NetherMilk extends CommonFluidBlock {

	@SideOnly(Side.CLIENT)
	public static IIcon fluidStill;
	@SideOnly(Side.CLIENT)
	public static IIcon fluidFlow;

	public NetherMilk(String fluidName, Material material) {
		super(fluidName, material);
	}

	public IIcon func_149691_a(int side, int meta) {
		return  side != 0 && side != 1 ? fluidFlow : fluidStill;
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		// Drops the first five characters of func_149739_a's result to build both texture names; a
		// result shorter than five characters throws StringIndexOutOfBoundsException.
		fluidStill = register.func_94245_a(("nmd:" + this.func_149739_a().substring(5) + "_still"));
		fluidFlow = register.func_94245_a(("nmd:" + this.func_149739_a().substring(5) + "_flow"));
	}
	
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (entity instanceof EntityLivingBase) {
		}
	}
	
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		super.func_149695_a(world, x, y, z, neighbor);
		
		reactWithMaterials(world, x, y, z);
	}

	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		reactWithMaterials(world, x, y, z);
		return meta;
	}
	
	private void reactWithMaterials(World world, int x, int y, int z) {
		// Skipped once this position no longer holds this block, as when an earlier reaction
		// replaced it.
		if (world.func_147439_a(x, y, z).equals(this)) {
			Block obsidian = Blocks.field_150343_Z;
			Block stone = Blocks.field_150348_b;
				
			for (int i = 0; i < 6; i++) {
				int posX = x + Facing.field_71586_b[i];
				int posZ = z + Facing.field_71585_d[i];
				int posY = y + Facing.field_71587_c[i];
					
				Block checkBlock = world.func_147439_a(posX, posY, posZ);
				// Unlike Magma, the metadata tested is the neighbour's rather than this block's.
				int checkMeta = world.func_72805_g(posX, posY, posZ);
					
				if (checkBlock.equals(Blocks.field_150353_l) || checkBlock.equals(Blocks.field_150356_k)) {
					// A match above with meta 0 turns this block into field_150343_Z, and a match
					// above with any other meta turns it into field_150348_b. A match on any other
					// side is itself replaced with field_150348_b.
					if (posY > y && checkMeta == 0) {
						world.func_147449_b(x, y, z, obsidian);
						playEffects(world, x, y, z);
					} else if (posY > y) {
						world.func_147449_b(x, y, z, stone);
						playEffects(world, x, y, z);
					} else {
						world.func_147449_b(posX, posY, posZ, stone);
						playEffects(world, posX, posY, posZ);
					}
				}
			}
		}
	}

	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}

	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return true;
	}

	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 100;
	}

	public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {
		return (!ModUtils.isExposedToWeather(world, x, y + 1, z));
	}
}
