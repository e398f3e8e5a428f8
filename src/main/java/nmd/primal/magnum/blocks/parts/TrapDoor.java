/*
 * Defines a thin-slab trap door that any entity can climb and that takes its icons, render values
 * and colour from a source block. Every activation toggles metadata bit 4. The exception is a
 * ModBlocks.trapDoorDirt activated on the server with a held item matching Items.field_151014_N,
 * which becomes ModBlocks.trapDoorGrass instead. A door whose source block is
 * Blocks.field_150349_c breaks into that dirt door plus one such item.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.magnum.blocks.ModBlocks;

public class TrapDoor extends ThinSlab{

	public static boolean enableFreePlacement = false;

	private Block textureBlock;

	public TrapDoor(String name, Block ingredBlock, Float hardness, Float resistance){

		super(name, ingredBlock, 0, hardness, resistance);

		this.textureBlock = ingredBlock;
	}

	@Override
	public void registerCrafting(Block block, int meta) {
		
		// Two rows of three ingredient stacks, using the given meta, yield two trap doors.
		GameRegistry.addRecipe(new ShapedOreRecipe
		(new ItemStack(this, 2),
				true, new Object[] 
						{"SSS",
						"SSS",
						'S', new ItemStack(block, 1, meta)}));
		
	}

	@Override
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		return false;
	}

	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) {
		// Climbable in every metadata state, whereas SmokeGrate checks bit 4.
		return true;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
		
		if(!world.field_72995_K){
			
			// The null check on the held item runs before func_77969_a is called on it.
			if(world.func_147439_a(x, y, z).equals(ModBlocks.trapDoorDirt) && !(player.func_71045_bC() == null)){
					
				ItemStack gWahts = new ItemStack(Items.field_151014_N);
					
				if(player.func_71045_bC().func_77969_a(gWahts)){
						
					world.func_72956_a(player, "step.grass", 1.0F, 1.0F);
						
					world.func_147465_d(x, y, z, 
							ModBlocks.trapDoorGrass, 
							world.func_72805_g(x, y, z), 
							2);
						
					player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
						
					return true;
					}
				}
			}
		// Reached on the client, and on the server whenever no conversion happened. XOR 4 flips
		// bit 4 alone, so 2 becomes 6.
		meta = world.func_72805_g(x, y, z);
		world.func_72921_c(x, y, z, meta ^ 4, 2);
		world.func_72889_a(player, 1003, x, y, z, 0);
		return true; 
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		byte placement = 0;

		if (side == 2)
		{
			placement = 0;
		}

		if (side == 3)
		{
			placement = 1;
		}

		if (side == 4)
		{
			placement = 2;
		}

		if (side == 5)
		{
			placement = 3;
		}

		// Same encoding as SmokeGrate: sides 2-5 map to 0-3, a side hit above hitY 0.5 adds 8, and
		// top or bottom hits give 0.
		if (side != 1 && side != 0 && hitY > 0.5F)
		{
			placement |= 8;
		}

		return placement;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return this.textureBlock.func_149733_h(side);
	}

	@SideOnly(Side.CLIENT)

	@Override
	public int func_149635_D(){
		return this.textureBlock.func_149635_D();
	}

	@SideOnly(Side.CLIENT)

	@Override
	public int func_149741_i(int meta){
		// Meta is ignored, and the result is the same source-block value that func_149635_D
		// returns.
		return this.textureBlock.func_149635_D();
	}


	@SideOnly(Side.CLIENT)

	@Override
	public int func_149720_d(IBlockAccess world, int x, int y, int z){

		// grass-textured trap doors take the averaged biome grass colour of the surrounding 3x3 area
		if(this.textureBlock.equals(Blocks.field_150349_c)){


			int redSum = 0;
			int greenSum = 0;
			int blueSum = 0;

			for(int dz = -1; dz <=  1; dz++){
				for(int dx = -1; dx <=  1; dx++){

					// Samples func_150558_b of the biome at each of the nine columns around x,z,
					// always at this block's y.
					int color = world.func_72807_a(x + dx, z + dz).func_150558_b(x + dx, y, z + dz);


					redSum += (color & 0xFF0000) >> 16;
					greenSum += (color & 0x00FF00) >> 8;
					blueSum += (color & 0x0000FF) ;
				}
			}

			// Each channel is the integer mean of nine samples: red values summing to 905 give
			// 100, and the mask keeps each channel to 8 bits.
			return (redSum / 9 & 0xFF) << 16 | (greenSum / 9 & 0xFF) << 8 | (blueSum / 9 & 0xFF);
		}
		else{
			return 0xFFFFFF;
		}
	}

	@Override
	public boolean canHarvestBlock(EntityPlayer player, int meta) {
		return true;
	}


	@Override
	public int func_149692_a(int metadata){
		return metadata;
	}

	@Override
	public int func_149745_a(Random random){
		return 1;
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {

		ArrayList<ItemStack> itemDrops = new ArrayList<ItemStack>();

		// Fortune is ignored on both paths, and a door of any other source block drops exactly one
		// of itself.
		if(textureBlock.equals(Blocks.field_150349_c)){

			itemDrops.add(new ItemStack(ModBlocks.trapDoorDirt));
			itemDrops.add(new ItemStack(Items.field_151014_N));

		}
		else{
			itemDrops.add(new ItemStack(this));
		}

		return itemDrops;
	}
}
