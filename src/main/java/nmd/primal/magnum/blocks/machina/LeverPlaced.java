/*
 * A lever that takes its hardness, sound and name from the constructor and always drops one
 * vanilla lever item. A sneaking right-click on the server removes it and hands a vanilla lever to
 * the player; any other click toggles it as a vanilla lever would. It never burns.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLever;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.common.ModCreativeTabs;

public class LeverPlaced extends BlockLever {

	public LeverPlaced(String name, Block block, float hardness, float resistance) {
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149672_a(block.field_149762_H);
		this.func_149713_g(0);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
		this.func_149658_d(name);
		GameRegistry.registerBlock(this, name);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Only the server checks sneaking, so on the client the vanilla toggle branch always runs.
		// The item spawns one block below the player's position. The collision call lets a real
		// player collect it at once, while a FakePlayer leaves it lying.
		if (!world.field_72995_K && player.func_70093_af()) {
			EntityItem drop = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, new ItemStack(Blocks.field_150442_at));
			world.func_147468_f(x, y, z);
			world.func_72838_d(drop);
            if (!(player instanceof FakePlayer)) drop.func_70100_b_(player);
		}
		else super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
		// Returns true on every path, so every click counts as handled.
		return true;
	}
	
	@Override
	public int func_149745_a(Random random) {
		 // Always one item, the vanilla lever named in the drop method below.
		 return 1;
	}
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(Blocks.field_150442_at);
    }
	
	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return false;
	}
	
	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		this.field_149761_L = icon.func_94245_a("lever");
	}
}
