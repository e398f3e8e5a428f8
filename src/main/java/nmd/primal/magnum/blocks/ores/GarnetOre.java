/*
 * Defines a pickaxe-mined gem ore that registers itself when constructed. The item it drops
 * depends on which registered instance it is: the overworld instance yields garnetOverworld and
 * the nether instance yields garnetNether. On the client it loads its texture from a key derived
 * from its name. Light value is fixed at 0, and func_149734_b does nothing.
 */
package nmd.primal.magnum.blocks.ores;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

public class GarnetOre extends CommonBlock {

    public GarnetOre(float hardness, float resistance, String name) {
        super(Material.field_151576_e, hardness, resistance, name);
        func_149672_a(field_149769_e);
        func_149713_g(0);
        setHarvestLevel("pickaxe", 2);

        GameRegistry.registerBlock(this, name);
    }

    @Override
    public int getLightValue(IBlockAccess world, int x, int y, int z) {
        return 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon) {
        // The key is "nmd:" plus the func_149739_a string without its first five characters, so
        // "abcdeGarnet" becomes "nmd:Garnet"; a string shorter than five characters makes
        // substring throw.
        field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
    }

    @Override
    public void func_149734_b(World world, int x, int y, int z, Random random) {

    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        // Compared by identity with the registered instances, so any other instance of this class
        // returns null.
        if (this == ModBlocks.garnetOreOverworld) {
            return ModItems.garnetOverworld;
        }
        else if (this == ModBlocks.garnetOreNether) {
            return ModItems.garnetNether;
        }
        return null;
    }

    @Override
    public int func_149745_a(Random random) {
        // nextInt(1) is always 0, so exactly one item drops.
        return 1 + random.nextInt(1);
    }

    protected boolean func_149700_E() {
        return true;
    }
}
