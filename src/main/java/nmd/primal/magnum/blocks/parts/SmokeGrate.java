/*
 * Defines a thin-slab grate that dropped items fall through; when built as a trap door it also
 * reacts to activation. In metadata, bits 0-1 hold the placement side and bit 8 marks an
 * upper-half hit, both set by func_149660_a; bit 4 is flipped by func_149727_a and read by
 * isLadder. Activating a ModBlocks.trapDoorDirt block with a matching held item replaces it with
 * ModBlocks.trapDoorGrass.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.magnum.blocks.ModBlocks;

public class SmokeGrate extends ThinSlab{

	private boolean isTrapDoor = false;

	public SmokeGrate(String name, Block ingredBlock, boolean isTrapDoor, Float hardness, Float resistance){

		super(name, ingredBlock, 0, hardness, resistance);
		
		this.func_149713_g(0);
		this.isTrapDoor = isTrapDoor;

	}

	@Override
	public void registerCrafting(Block block, int meta) {
		
		// A column of ingredient, a "meshMetal" ore-dictionary item, then ingredient yields two
		// grates of meta 0.
		GameRegistry.addRecipe(new ShapedOreRecipe
		(new ItemStack(this, 2, 0),
				true, new Object[] 
						{"S",
						"M",
						"S",
						'S', new ItemStack(block, 1, meta),
						'M', "meshMetal"}));
		
	}

	@Override
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		return false;
	}

	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity) {

		// dropped items fall through the grate
		if(!(entity instanceof EntityItem)){
			super.func_149743_a(world, x, y, z, axis, list, entity);
		}
	}

	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) {
		
		int meta = world.func_72805_g(x, y, z);
		
		// True only for trap-door grates with metadata bit 4 set: within 0-15 those are exactly
		// 4-7 and 12-15. For example meta 13 (8|4|1) gives true and meta 9 gives false.
		return this.isTrapDoor && ((meta > 3 && meta < 8) || (meta > 11 && meta < 16));
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {

		if(this.isTrapDoor){

			// Conversion needs the server side, this block to be ModBlocks.trapDoorDirt, and a
			// held item matching Items.field_151014_N per func_77969_a. It keeps the old metadata
			// and takes one item from the selected slot.
			if(!world.field_72995_K && world.func_147439_a(x, y, z).equals(ModBlocks.trapDoorDirt)){

				ItemStack gWahts = new ItemStack(Items.field_151014_N);

				if(!(player.func_71045_bC() == null)){
					if(player.func_71045_bC().func_77969_a(gWahts)){

						world.func_72956_a(player, "step.grass", 1.0F, 1.0F);

						world.func_147465_d(x, y, z, ModBlocks.trapDoorGrass, 
								world.func_72805_g(x, y, z), 2);

						player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);

						return true;
					}
				}						
			}

			// The meta parameter is overwritten with the stored value. XOR 4 flips only bit 4, so
			// the placement bits survive: 10 becomes 14, and the next activation turns it back
			// into 10.
			meta = world.func_72805_g(x, y, z);
			world.func_72921_c(x, y, z, meta ^ 4, 2);
			world.func_72889_a(player, 1003, x, y, z, 0);
			return true;
		}
		else{
			// Grates that are not trap doors report the activation as unhandled.
			return false;
		}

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

		// Sides 0 and 1 leave placement at 0. For sides 2-5 a hit above half height adds 8, so
		// side 4 with hitY 0.7 gives 2|8 = 10.
		if (side != 1 && side != 0 && hitY > 0.5F)
		{
			placement |= 8;
		}

		return placement;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return this.field_149761_L;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {

		int postfixLength = this.func_149739_a().length();
		
		if(isTrapDoor){
			postfixLength -= 4;
		}
		
		// Drops the first five characters, and for trap doors the last four as well; a
		// 20-character name keeps characters 5-15.
		this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5, postfixLength));

	}
}
