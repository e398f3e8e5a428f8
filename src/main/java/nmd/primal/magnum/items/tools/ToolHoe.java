/*
 * A hoe derived from ItemHoe whose constructor sets its names and creative tab, registers it with
 * GameRegistry and keeps its ToolMaterial for repair checks through
 * ToolHelper.isToolRepairMaterial. Icons use the shared "nmd:" path with five characters trimmed,
 * and getIcon returns that one icon for every side and meta.
 */
package nmd.primal.magnum.items.tools;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import nmd.primal.magnum.common.ModCreativeTabs;

public class ToolHoe extends ItemHoe {

	private ToolMaterial toolMaterial;
	
	public ToolHoe(ToolMaterial material, String name)
	{
		super(material);
		this.func_77655_b(name);
		this.func_111206_d("MagnumOpus:" + name);
		this.func_77637_a(ModCreativeTabs.tabMagnumOpus);
		GameRegistry.registerItem(this, name);
		// ItemHoe also receives the material; this copy is the one func_82789_a passes to
		// ToolHelper.
		this.toolMaterial = material;
	}

	public boolean func_82789_a(ItemStack item, ItemStack repair)
	{
		// The first stack is not examined; only the material and the candidate stack decide.
		return ToolHelper.isToolRepairMaterial(this.toolMaterial, repair);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister icon)
	{
		this.field_77791_bV = icon.func_94245_a("nmd:" + this.func_77658_a().substring(5));
	}
	
	@SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta)
    {
        return this.field_77791_bV;
    }
	
}
