/*
 * Defines a lever that never burns, renders through BlockNetherLeverRender.model and uses the
 * source block's icon. On the server, when player.func_70093_af() is true, activation removes the
 * lever and hands it back as an item. Every other activation falls through to BlockLever's own
 * handling.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLever;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.client.render.BlockNetherLeverRender;
import nmd.primal.magnum.common.ModCreativeTabs;

public class NetherLever extends BlockLever{

	private Block textureBlock;

	public NetherLever(String name, Block block, float hardness, float resistance){

		func_149663_c(name);
		func_149711_c(hardness);
		func_149672_a(block.field_149762_H); 
		func_149713_g(0); 
		func_149647_a(ModCreativeTabs.tabMagnumOpus);
		func_149658_d(name);

		this.textureBlock = block;	

		GameRegistry.registerBlock(this, name);	


	}

	@Override
	public boolean func_149727_a(World world, int posX, int posY, int posZ, EntityPlayer player, int side, float hitX, float hitY, float hitZ)//onBlockActivated
	{
		if(!world.field_72995_K && player.func_70093_af()){

			// The item spawns one block below the player's position, not at the lever, and it is
			// built before the lever is removed.
			EntityItem drop = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, new ItemStack(this));
			world.func_147468_f(posX, posY, posZ);
			world.func_72838_d(drop);

			// For a FakePlayer the item is only spawned into the world; for other players
			// drop.func_70100_b_(player) is also called.
			if(!(player instanceof FakePlayer)){
				drop.func_70100_b_(player);
			}

		}
		else{

			super.func_149727_a(world, posX, posY, posZ, player, side, hitX, hitY, hitZ);
		}
		// Returns true on both paths, whatever the super call returned.
		return true;
	}


	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		return false;
	}

	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		return 0;
	}

	@Override
	public int func_149645_b(){
		return BlockNetherLeverRender.model;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Side and meta are ignored in favour of the source block's icon for argument 1.
		return this.textureBlock.func_149733_h(1);
	}

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister icon) {
    	this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
    }
}
