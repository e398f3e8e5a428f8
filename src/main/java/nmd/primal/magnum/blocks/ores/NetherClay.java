/*
 * Defines a shovel-mined clay block that registers itself when constructed, never reports itself
 * flammable, and breaks into a fixed number of nether clay clumps.
 */
package nmd.primal.magnum.blocks.ores;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.items.ModItems;

public class NetherClay extends CommonBlock {

    public NetherClay(float hardness, float resistance, String name) {
        super(Material.field_151571_B, hardness, resistance, name);
        func_149672_a(field_149767_g);
        setHarvestLevel("shovel", 0);

        GameRegistry.registerBlock(this, name);
    }

    @Override
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        return false;
    }

    public int func_149656_h() {

        return 1;
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        return ModItems.netherClayClump;
    }

    @Override
    public int func_149745_a(Random random) {
        return 4;
    }

    protected boolean func_149700_E() {
        return true;
    }
}
