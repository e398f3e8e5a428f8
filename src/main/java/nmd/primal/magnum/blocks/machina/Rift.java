/*
 * Defines a tile-entity block built with hardness -1 and resistance 6000000.0F that makes a
 * TileRift and registers itself under its name. When func_149674_a runs while world.field_72995_K
 * is false, it tests a 13 by 13 square of cells six blocks down and, on any replaceable cell,
 * turns its own position into ModBlocks.sarsenDeep.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.tiles.TileRift;

public class Rift extends CommonBlockContainer {

    public Rift (String name) {
        super(Material.field_151576_e, -1, 6000000.0F, name, true);
        func_149672_a(Block.field_149775_l);
        func_149675_a(true);
        GameRegistry.registerBlock(this, name);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata){
        try {return new TileRift();}

        catch (Exception e) {
            throw new RuntimeException(e);}
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random random) {

        if (!world.field_72995_K) {

            for (int n = x - 6; n <= x + 6; n++) {
                for (int m = z - 6; m <= z + 6; m++) {
                    // Starting at y - 6 with the test v >= y - 6, this loop runs once, so 169
                    // cells are tested per call.
                    for (int v = y - 6; v >= y - 6; v--) {
                        // A hit writes to x, y, z with meta 0 and flag 2, and later hits in the
                        // same call repeat that write.
                        if (world.func_147439_a(n, v, m).isReplaceable(world, n, v, m))
                            world.func_147465_d(x, y, z, ModBlocks.sarsenDeep, 0, 2);
                    }
                }
            }

        }
    }
    
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {}
    
    @Override
    public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
        // Always false, so code asking whether this block may be overwritten is told no.
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon) {
        field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));}

} //EOF
