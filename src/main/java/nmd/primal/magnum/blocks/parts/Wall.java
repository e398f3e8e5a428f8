/*
 * A wall block built on a source block. It copies the source's sound, draws each side with the
 * source's icon for that side, registers itself and a six-wall recipe, and lists a single item in
 * the creative tab.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.magnum.common.ModCreativeTabs;

/**
 * A wall of a source block, whose sound and textures it takes; one variant only.
 */
public class Wall extends BlockWall {

	private final Block textureBlock;

	public Wall(String name, Block block, float hardness, float resistance) {
		super(block);
		this.textureBlock = block;

		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(block.field_149762_H);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);

		GameRegistry.registerBlock(this, name);

		// Two rows of three source blocks make six.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(this, 6), true, new Object[] {
				"SSS", "SSS", 'S', new ItemStack(block, 1, 0) }));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Metadata is ignored, so any stored variant renders with the source's icons.
		return this.textureBlock.func_149733_h(side);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// Overriding the parent's list means only metadata 0 appears, whatever variants the parent
		// would offer.
		list.add(new ItemStack(item, 1, 0));
	}
}
