/*
 * A low wooden block that turns the world's moon phase factor into a redstone signal and light.
 * updateState maps the factor to a level. It keeps that level only where this instance's condition
 * holds and writes the result as metadata, which the weak-power method returns. Random ticks and
 * neighbour changes are no-ops, so the output changes only when updateState runs. Right-clicking
 * reports the inputs in chat.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.tiles.TileMoonPhaseDetector;

public class MoonPhaseDetector extends CommonBlockContainer {
	
	private String daynight;
	private int power = 0;

	public MoonPhaseDetector(float hardness, float resistance, String name) {
		super(Material.field_151575_d, hardness, resistance, name, true);
		this.func_149672_a(this.field_149766_f);
		// The box is 0.375 of a block tall, six sixteenths; the bounds method below resets the
		// same box.
		this.func_149676_a(0F, 0F, 0F, 1F, 0.375F, 1F);
		GameRegistry.registerBlock(this, name);
	}
	
	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new TileMoonPhaseDetector();
	}
	
	@Override
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
		// Signal strength equals the metadata, 0 to 15, on every side.
		return world.func_72805_g(x, y, z);
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
	}
	
	@Override
	public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if(!world.field_72995_K) {
			// The sky counts as visible only in a world that has a sky and only with open sky
			// straight above the block.
			String skysight = (!world.field_73011_w.field_76576_e && world.func_72937_j(x, y, z)) ? "sky is visible" : "sky is obstructed";
			String daynight = world.field_73011_w.isDaytime() ? "day" : "night";
			String provider = world.field_73011_w.field_76575_d ? "world is nether" : "world is not the nether" ;
			// Which message is sent depends on which of the two ModBlocks instances this is. Any
			// other instance sends nothing but still returns true.
			if(this.equals(ModBlocks.moonPhaseDetector)) {
				// Power is the power field as updateState last wrote it, followed by the phase
				// factor and the body phase factor.
				player.func_145747_a(new ChatComponentTranslation("\u00A79\u00A7o" + skysight + ", Power: " + power + ", Phase: " + world.func_130001_d() + "/" + world.getCurrentMoonPhaseFactorBody(), new Object[0]));
			} else if(this.equals(ModBlocks.netherPhaseDetector)) {
				player.func_145747_a(new ChatComponentTranslation("\u00A79\u00A7o" + daynight + ", Power: " + power + ", Phase: " + world.func_130001_d() + "/" + world.getCurrentMoonPhaseFactorBody() + ", Angle: " + world.func_72826_c(1.0F) + "/" + world.func_72929_e(1.0F), new Object[0]));
			}
			return true;
		} else {
			return false;
		}
	}
	
	public void updateState(World world, int x, int y, int z) {
		float phase = world.func_130001_d();
		// Strict thresholds: above 0.75 gives 15, above 0.5 gives 12, above 0.25 gives 4,
		// otherwise 1. So a factor of exactly 0.75 gives 12, and 0.0 still gives 1.
		int level = phase > 0.75 ? 15 : phase > 0.5 ? 12 : phase > 0.25 ? 4 : 1;
		if(this.equals(ModBlocks.moonPhaseDetector)) {
			// The moon detector keeps the level only at night, in a world with a sky, with the
			// block seeing the sky; otherwise it writes 0.
			this.power = (!world.field_73011_w.field_76576_e && !world.field_73011_w.isDaytime() && world.func_72937_j(x, y, z)) ? level : 0;
		} else if(this.equals(ModBlocks.netherPhaseDetector)) {
			// The nether detector keeps the level wherever the provider is the nether, regardless
			// of time or sky.
			this.power = world.field_73011_w.field_76575_d ? level : 0;
		}
		// Written even when unchanged. Flag 3 makes neighbours re-read the weak power and sends
		// the metadata to clients.
		world.func_72921_c(x, y, z, this.power, 3);
	}
	
	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		int meta = world.func_72805_g(x, y, z);
		// Metadata 15 gives light 15, 2 to 14 give 10, and 0 or 1 give none. So level 1 makes a
		// signal without light, and levels 4 and 12 both light at 10.
		return meta == 15 ? meta : meta > 1 ? 10 : 0;
	}
	
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		this.func_149676_a(0F, 0F, 0F, 1F, 0.375F, 1F);
	}
	
	@Override
	public boolean func_149686_d() {
		// Neither a normal cube nor opaque, matching the partial-height box so faces of
		// neighbouring blocks still draw.
		return false;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public boolean func_149744_f() {
		// Reports that it can give power, so redstone connects to it.
		return true;
	}
	
	private IIcon iconArray[] = new IIcon[3];
	
	@Override
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Any nonzero metadata selects the lit top icon. Every side except the top, side 1, uses
        // the side icon.
        switch(meta) {
        	case 0: return side == 1 ? this.iconArray[0] : this.iconArray[2];
        	default: return side == 1 ? this.iconArray[1] : this.iconArray[2];
        }
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		this.iconArray[0] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_top");
		this.iconArray[1] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_top_on");
		this.iconArray[2] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_side");
	}
}
