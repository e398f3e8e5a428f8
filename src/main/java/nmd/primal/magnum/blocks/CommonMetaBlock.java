/*
 * Block with count metadata variants, each with its own icon and its own creative-menu entry.
 * Icons exist only after icon registration fills the array, so the icon lookup must not run before
 * it.
 */
package nmd.primal.magnum.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class CommonMetaBlock extends CommonBlock{
	private int blockCount;

	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public CommonMetaBlock(Material material, int count, float hardness, float resistance, String name) {
		super(material, hardness, resistance, name);
		this.blockCount = count;
	}

	/**
	 * The dropped item keeps the variant's metadata.
	 */
	public int func_149692_a(int metadata){return metadata;}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register){
		// The array size comes from count, so valid metadata runs from 0 to count-1.
		icons = new IIcon[blockCount];
		for(int i = 0; i < icons.length; i++){
			// The first five characters of the name are dropped and the index is appended, e.g.
			// "tile.ore" with count 2 gives "nmd:ore0" and "nmd:ore1".
			icons[i] = register.func_94245_a("nmd:" + func_149739_a().substring(5) + i);
		}
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int id, int meta){
		// Meta must be below count, or the array lookup throws.
		return icons[meta];
	}

	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tabs, List list) {
		// Adds one stack per variant, with damage value 0 up to count-1.
		for (int index = 0; index < this.blockCount; index++)
			list.add(new ItemStack(item, 1, index));
	}
}
