package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.magnum.common.ModCreativeTabs;

/**
 * Stairs of a source block (metadata 0), whose sound and textures they take.
 */
public class Stairs extends BlockStairs {

	public Stairs(String name, Block block, float hardness, float resistance) {
		// Metadata 0 of the source block is modelled; the recipe likewise takes only metadata 0.
		super(block, 0);

		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(block.field_149762_H);
		this.func_149713_g(0);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);

		GameRegistry.registerBlock(this, name);

		// Six source blocks in a stair shape make four.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(this, 4), true, new Object[] {
				"S  ", "SS ", "SSS", 'S', new ItemStack(block, 1, 0) }));
	}
}
