/*
 * Block a player clicks to set or clear their respawn point, with metadata recording the state: 1
 * after setting, 0 after clearing. isBed reads the same metadata, and the icon lookup picks one
 * texture pair for 0 and another for any other value.
 */
package nmd.primal.magnum.blocks.prodigium.anchored;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;

public class SpawnAnchor extends AnchoredBase {
	
	@SideOnly(Side.CLIENT)
	private IIcon[] iconArray;
	
	public SpawnAnchor(String unlocalizedName) {
		super(1, unlocalizedName);
		
		this.func_149713_g(0);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The spawn and metadata changes run only when world.field_72995_K is false; the sound and
		// super call below run in both cases.
		if(!world.field_72995_K) {
			if(!player.func_70093_af()) {
				// The spawn point is one block above the anchor, tied to the current world's
				// field_76574_g, with true passed as the forced flag.
				player.setSpawnChunk(new ChunkCoordinates(x, y + 1, z), true, world.field_73011_w.field_76574_g);
				player.func_145747_a(new ChatComponentTranslation("§9§oYour spawn location has been set...", new Object[0]));
				world.func_72921_c(x, y, z, 1, 2);
			}
			else { 
				// Passing null clears the point stored for this dimension, and metadata 0 marks
				// the anchor as unset.
				player.setSpawnChunk(null, true, world.field_73011_w.field_76574_g);
				player.func_145747_a(new ChatComponentTranslation("§9§oYour spawn location has been removed...", new Object[0]));
				world.func_72921_c(x, y, z, 0, 2);
			}
		}
		
		// Pitch is 0.8 plus up to 0.4 at random, so 0.8 to 1.2; true is always returned so the
		// click counts as handled.
		world.func_72980_b(x + 0.5, y + 0.5, z + 0.5, "portal.portal", 1.0F, MagnumOpus.random.nextFloat() * 0.4F + 0.8F, false);
		super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
		return true;
	}
	
	/*
	 * A set spawn anchor counts as a bed.
	 */
	public boolean isBed(IBlockAccess world, int x, int y, int z, EntityLivingBase player) {
		// Any nonzero metadata counts, so only an anchor set by a click with func_70093_af() false
		// reports as a bed.
		return world.func_72805_g(x, y, z) == 0 ? false : true;
	}
	
	@Override
	public boolean func_149662_c(){
		return false;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 1;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		iconArray = new IIcon[4];
		// Texture names drop the first five characters of func_149739_a(); if it returned
		// "tile.anchor" this would be "nmd:anchor_0_top". Indices 0 and 1 serve metadata 0,
		// indices 2 and 3 any other value.
		iconArray[0] = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_" + 0 + "_top");
		iconArray[1] = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_" + 0 + "_side");
		iconArray[2] = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_" + 1 + "_top");
		iconArray[3] = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_" + 1 + "_side");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Sides 0 and 1 take a top icon, the rest a side icon; metadata 0 picks the unset pair,
        // any other value the set pair.
        if(side < 2) {
        	switch(meta) {
	    		case 0: return iconArray[0];
    		default: return iconArray[2];
    		}
        }
        else {
        	switch(meta) {
    			case 0: return iconArray[1];
    		default: return iconArray[3];
    		}
        }
    }
	
}
