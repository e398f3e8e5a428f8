/*
 * Fire-starting item built like CommonItem but passing 24 to func_77656_e and setting
 * field_77777_bU to 1. func_77648_a moves from the clicked block to its neighbour on the clicked
 * side, checks player.func_82247_a there, and places Blocks.field_150480_ab with the fire.fire
 * sound when world.func_147437_c holds for that neighbour.
 */
package nmd.primal.magnum.items;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModCreativeTabs;

public class SearingLaceLighter extends ItemFlintAndSteel {

    public SearingLaceLighter(String itemName) {
        this.field_77777_bU = 1;
        func_77656_e(24);
        func_77627_a(false);
        func_77655_b(itemName);
        func_111206_d("MagnumOpus:" + itemName);
        func_77637_a(ModCreativeTabs.tabMagnumOpus);
        GameRegistry.registerItem(this, itemName);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
                             float hitX, float hitY, float hitZ) {
        // Sides 0 to 5 shift to y-1, y+1, z-1, z+1, x-1 and x+1; side 1 on (3, 10, 7) targets (3,
        // 11, 7), and any other side value leaves the position as is.
        switch (side) {
            case 0:
                --y;
                break;
            case 1:
                ++y;
                break;
            case 2:
                --z;
                break;
            case 3:
                ++z;
                break;
            case 4:
                --x;
                break;
            case 5:
                ++x;
        }

        // A failed check returns false before the stack takes damage.
        if (!player.func_82247_a(x, y, z, side, stack))
        {
            return false;
        }
            else if (world.func_147437_c(x, y, z))
            {
                // Pitch falls between 0.8 and 1.2.
                world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "fire.fire", 1.0F, field_77697_d.nextFloat() * 0.4F
                        + 0.8F);
                world.func_147449_b(x, y, z, Blocks.field_150480_ab);

            }

        // Damage of 1 applies once the check passed, even when the neighbour was not free and
        // nothing was placed.
        stack.func_77972_a(1, player);

        return true;
    }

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
}
