/*
 * Defines a shovel-mined block that registers itself when constructed and breaks into a random
 * number of earthwax clumps. It reports itself flammable with fixed fire values.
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

public class EarthWax extends CommonBlock {

    public EarthWax(float hardness, float resistance, String name) {
        super(Material.field_151571_B, hardness, resistance, name);
        func_149672_a(field_149767_g);
        setHarvestLevel("shovel", 0);

        GameRegistry.registerBlock(this, name);
    }

    public int func_149656_h() {

        return 1;
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        return ModItems.earthwaxClump;
    }

    @Override
    public int func_149745_a(Random random) {
        // nextInt(3) yields 0 to 2, so 6 to 8 clumps drop per break, and fortune has no effect.
        return random.nextInt(3) + 6;
    }

    protected boolean func_149700_E() {
        return true;
    }

    /**
     * The three fire methods ignore position and face, so every side of every placed block reports
     * flammability 10, spread speed 10 and flammable true.
     */
    @Override
    public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        return 10;
    }

    @Override
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        return true;
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        return 10;
    }
}
