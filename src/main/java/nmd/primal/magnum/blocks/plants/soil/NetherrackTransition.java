/*
 * A netherrack-textured stone block that can keep a fire burning on its top face while sheltered,
 * drops one item of a vanilla block when broken, and registers itself with GameRegistry under the
 * given name as soon as it is constructed.
 */
package nmd.primal.magnum.blocks.plants.soil;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.common.ModUtils;

public class NetherrackTransition extends CommonBlock {

    public NetherrackTransition(float hardness, float resistance, String name) {
        super(Material.field_151576_e, hardness, resistance, name);
        func_149672_a(Block.field_149780_i);
        func_149658_d("netherrack");
        setHarvestLevel("pickaxe", 0);
        GameRegistry.registerBlock(this, name);
    }

    @Override
    public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {
        // Only the upward face counts, and only while the space above is not exposed to weather,
        // so a fire on top of an open-sky block is not sustained by it.
        return side == ForgeDirection.UP && !ModUtils.isExposedToWeather(world, x, y + 1, z);
    }

    @Override
    public MapColor func_149728_f(int meta) {
        return MapColor.field_151655_K;
    }

    @Override
    public int func_149745_a(Random random) {
        // Fixed count: exactly one item per break, whatever the random source returns.
        return 1;
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(Blocks.field_150424_aL);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon) {
        this.field_149761_L = icon.func_94245_a(func_149641_N());
    }
}
