/*
 * Builds a shears item from a ToolMaterial: the constructor passes the material's func_77997_a
 * value to func_77656_e, sets the creative tab and names, and registers the item with
 * GameRegistry. Icons use the shared "nmd:" path with five characters trimmed, and getIcon returns
 * that one icon whatever side and meta it is given.
 */
package nmd.primal.magnum.items.tools;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemShears;
import net.minecraft.util.IIcon;

import nmd.primal.magnum.common.ModCreativeTabs;

public class Shears extends ItemShears {

	public Shears(String string, ToolMaterial material)
	{
		super();
		this.func_77627_a(false);
		this.func_77656_e(material.func_77997_a());
		this.field_77777_bU = 1;
		this.func_77637_a(ModCreativeTabs.tabMagnumOpus);
		this.func_77655_b(string);
		this.func_111206_d("MagnumOpus:" + string);
		// Constructing the item also registers it under string, so callers must not register it
		// again.
		GameRegistry.registerItem(this, string);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister icon)
	{
		this.field_77791_bV = icon.func_94245_a("nmd:" + this.func_77658_a().substring(5));
	}

	@SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta)
    {
        // side and meta are ignored.
        return this.field_77791_bV;
    }
}
