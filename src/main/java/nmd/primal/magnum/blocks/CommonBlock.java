package nmd.primal.magnum.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import nmd.primal.magnum.common.ModCreativeTabs;

/**
 * Hardness, resistance and name are set at construction and the block joins the mod's creative
 * tab. It does not register itself: each subclass registers, some with their own item class.
 */
public class CommonBlock extends Block {

	public CommonBlock(Material material, float hardness, float resistance, String name) {
		super(material);

		// The unlocalized name becomes "tile." plus this name, a prefix the icon lookup strips.
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
	}

	/**
	 * True keeps the block out of the creative list, for the second block of a two-block pair
	 * (lit and unlit lamps).
	 */
	public boolean setInCreative() {
		// Default false: the block is listed in the creative tab.
		return false;
	}

	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// Only blocks that return true are left out.
		if (!this.setInCreative()) super.func_149666_a(item, tab, list);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		// "tile.name" gives "nmd:name".
		this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
	}
}
