package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPressurePlate;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.magnum.common.ModCreativeTabs;

/**
 * Pressure plate of a source block's material, sound and top texture. sensitivity says what
 * presses it: every entity or players only.
 */
public class PressurePlates extends BlockPressurePlate {

	private final Block textureBlock;

	public PressurePlates(String name, Block block, float hardness, float resistance, BlockPressurePlate.Sensitivity sensitivity) {
		// The material comes from the source block, as do the sound and, below, the icon.
		super(name, block.func_149688_o(), sensitivity);
		this.textureBlock = block;

		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(block.field_149762_H);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);

		GameRegistry.registerBlock(this, name);

		// Two source blocks side by side make one plate.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(this, 1), true, new Object[] {
				"SS", 'S', new ItemStack(block, 1, 0) }));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Every side and metadata shows side 1, the top, of the source block.
		return this.textureBlock.func_149733_h(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		// The source block's icon is used.
	}
}
