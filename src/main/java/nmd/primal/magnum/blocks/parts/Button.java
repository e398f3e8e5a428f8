/*
 * Defines a button block that takes its sound, flammability and icon from a source block passed to
 * the constructor, and that registers itself and its recipe while it is being constructed. The
 * stored source block is read by every later flammability and icon query, and the constructor
 * already dereferences it, so a null block fails at construction.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockButton;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.magnum.common.ModCreativeTabs;

public class Button extends BlockButton {

	private Block textureBlock;

	public Button(String name, Block block, final Float hardness, final Float resistance){

		super(true);

		func_149663_c(name);
		func_149711_c(hardness);
		func_149752_b(resistance);
		func_149672_a(block.field_149762_H); 
		func_149713_g(0); 
		func_149647_a(ModCreativeTabs.tabMagnumOpus);
		func_149658_d(name);

		this.textureBlock = block;	

		GameRegistry.registerBlock(this, name);	

		// The recipe grid is a single cell 'S' holding the source block, and it yields one button.
		GameRegistry.addRecipe(new ShapedOreRecipe
				(new ItemStack(this, 1),
						true, new Object[] 
								{"S",
								'S', block}));
	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		return this.textureBlock.isFlammable(world, x, y, z, face);
	}

	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		// Flammability is looked up on Blocks.field_150480_ab with the source block as the key,
		// not worked out from this button.
		return Blocks.field_150480_ab.getFlammability(this.textureBlock);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Side and metadata are ignored, so every face gets the source block's icon for argument
		// 1.
		return this.textureBlock.func_149733_h(1);
	}
}
