/*
 * Saddle for EntityNetherSheep. Its constructor sets defaults and registers the item with
 * GameRegistry as CommonItem does, but passes true to func_77627_a, and on the client it keeps one
 * icon for every side and meta. Saddling happens in func_111207_a when the item is used on a
 * living target.
 */
package nmd.primal.magnum.items;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSaddle;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import nmd.primal.magnum.common.ModCreativeTabs;
import nmd.primal.magnum.entities.living.EntityNetherSheep;

public class PigLeatherSaddle extends ItemSaddle {

    public PigLeatherSaddle(String name) {
        func_77627_a(true);
        func_77656_e(0);
        this.field_77777_bU = 64;
        func_77637_a(ModCreativeTabs.tabMagnumOpus);
        func_77655_b(name);
        func_111206_d("MagnumOpus:" + name);
        GameRegistry.registerItem(this, name);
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
        return field_77791_bV;
    }
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
        if (target instanceof EntityNetherSheep) {
            EntityNetherSheep entitycow = (EntityNetherSheep)target;
            // Saddles only a sheep that is not already saddled, not sheared and for which
            // func_70631_g_() is false, then plays mob.horse.leather at it with volume 0.5 and
            // takes one item from the stack.
            if (!entitycow.getSaddled() && !entitycow.func_70631_g_() && !entitycow.getSheared() ) {

                entitycow.setSaddled(true);
                entitycow.field_70170_p.func_72956_a(entitycow, "mob.horse.leather", 0.5F, 1.0F);
                --stack.field_77994_a;
            }
            // Any EntityNetherSheep yields true even when nothing changed, and every other target
            // yields false.
            return true;
        }
        else {
            return false;
        }
    }
}
