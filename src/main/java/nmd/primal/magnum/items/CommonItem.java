/*
 * Base item whose constructor sets default properties and registers the instance with GameRegistry
 * under itemName, so constructing a subclass is enough to register it. On the client it keeps a
 * single icon, looked up under the nmd: prefix from func_77658_a() with its first five characters
 * dropped.
 */
package nmd.primal.magnum.items;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

import nmd.primal.magnum.common.ModCreativeTabs;

public class CommonItem extends Item {

    public CommonItem(String itemName) {
        // init item, default properties and register item
        func_77627_a(false);
        func_77656_e(0);
        this.field_77777_bU = 64;
        func_77637_a(ModCreativeTabs.tabMagnumOpus);
        func_77655_b(itemName);
        func_111206_d("MagnumOpus:" + itemName);
        GameRegistry.registerItem(this, itemName);
    }

    // client
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister register) {
        // load item icons
        field_77791_bV = register.func_94245_a("nmd:" + func_77658_a().substring(5));
    }

    @SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta) {
        // Side and meta are ignored.
        return field_77791_bV;
    }
}
