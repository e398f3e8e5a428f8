/*
 * Base food item. The constructor places it in ModCreativeTabs.tabMagnumOpus, names it and
 * registers it with GameRegistry under the given name, so creating an instance also registers it.
 * The optional info string becomes a green tooltip line.
 */
package nmd.primal.magnum.items.food;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

import nmd.primal.magnum.common.ModCreativeTabs;

public class FoodItems extends ItemFood {

	private String description;

	public FoodItems(int foodAmount, float saturation, boolean bool, String name, String info) {
		
		super(foodAmount, saturation, bool);
		func_77848_i();
		func_77637_a(ModCreativeTabs.tabMagnumOpus);
		func_77655_b(name);
		description = info;
		func_111206_d("MagnumOpus:" + name);
		GameRegistry.registerItem(this, name);
    }
	
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister icon) {
    	
        // func_77658_a() returns "item." plus the name, so substring(5) leaves the bare name:
        // "cheese" becomes the icon "nmd:cheese".
        field_77791_bV = icon.func_94245_a("nmd:" + this.func_77658_a().substring(5));
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta) {
    	
        return field_77791_bV;
    }
    
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {

        // A null info string adds no tooltip line.
        if (description != null) list.add(EnumChatFormatting.GREEN + description);
	}
}
