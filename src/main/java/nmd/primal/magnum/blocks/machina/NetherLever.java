/*
 * A lever that takes its sound from a given block and uses that block's top texture for every
 * face, drawn through a custom render type. A sneaking right-click on the server removes it and
 * hands the player an item of this lever itself. Any other click toggles it as a vanilla lever
 * would. It never burns.
 */
package nmd.primal.magnum.blocks.machina;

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

public class NetherLever extends BlockLever {
	
	/**
	 * The block whose top icon serves every face and state of this lever.
	 */
	private Block textureBlock;

	public NetherLever(String name, Block block, float hardness, float resistance) {
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149672_a(block.field_149762_H);
		this.func_149713_g(0);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
		this.func_149658_d(name);
		this.textureBlock = block;
		GameRegistry.registerBlock(this, name);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The server alone checks sneaking, so the client always takes the vanilla branch. Unlike
		// LeverPlaced, the item is this block, so the player gets the same lever back. A
		// FakePlayer does not collect it.
		if (!world.field_72995_K && player.func_70093_af()) {
			EntityItem drop = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, new ItemStack(this));
			world.func_147468_f(x, y, z);
			world.func_72838_d(drop);
            if (!(player instanceof FakePlayer)) drop.func_70100_b_(player);
		}
		else super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
		// Returns true on every path, so every click counts as handled.
		return true;
	}
	
	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return false;
	}
	
	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}
	
	@Override
    public int func_149645_b() {
        // The render type is the id held in BlockNetherLeverRender.model, so that renderer, not
        // the vanilla lever one, draws the block.
        return BlockNetherLeverRender.model;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Side 1 is the top, so every face and state gets the texture block's top icon; side and
		// meta are not used.
		return this.textureBlock.func_149733_h(1);
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
	}
}
