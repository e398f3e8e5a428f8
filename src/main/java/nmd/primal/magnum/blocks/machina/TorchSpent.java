/*
 * Defines a BlockTorch subclass whose constructor sets its name, hardness, resistance, creative
 * tab, sound and a func_149715_a value of 0.0F, then registers it. Its icon comes from the name,
 * and the empty client-side override taking a Random replaces the parent's version with one that
 * does nothing.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModCreativeTabs;

public class TorchSpent extends BlockTorch {

    public TorchSpent(float hardness, float resistance, String name) {
        this.func_149663_c(name);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);
        this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
        this.func_149672_a(field_149766_f);
        this.func_149715_a(0.0F);
        GameRegistry.registerBlock(this, name);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon) {
        field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random) {}
}
