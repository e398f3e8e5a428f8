/*
 * Growing form of a hybrid grass that overrides NetherGrassGrowing hooks: it matures into
 * ModBlocks.hybridGrass, converts the soil block beneath it, and seeds a given block at a random
 * nearby spot. Breaking it gives plant fibres scaled by metadata, and shearing gives a root only
 * past metadata 0. Its client colour is a fixed grass tint for the default and per-metadata
 * colour, and a 3x3 average of biome grass colours when placed in the world.
 */
package nmd.primal.magnum.blocks.plants.invasive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.soil.DesiccatedSoil;
import nmd.primal.magnum.blocks.plants.soil.NetherGrowth;
import nmd.primal.magnum.blocks.plants.soil.NetherrackTransition;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;

public class HybridGrassGrowing extends NetherGrassGrowing {
    public HybridGrassGrowing(String name) {
        super(name);
        this.func_149675_a(true);
    }

    @Override
    public void MaturePlant(World world, int x, int y, int z) {
        // Maturing swaps this block for ModBlocks.hybridGrass at metadata 0 in the same position.
        world.func_147465_d(x, y, z, ModBlocks.hybridGrass, 0, 2);
    }

    @Override
    public void TransformSoil(World world, int x, int y, int z, Block soil, Random random) {
        // Soil at y - 1 is converted only when it is Blocks.field_150424_aL, NetherGrowth,
        // DesiccatedSoil or NetherrackTransition and nothing around it has
        // Material.field_151587_i; otherwise only Blocks.field_150425_aM changes, to
        // Blocks.field_150354_m, and any other soil is left alone.
        if ((soil.equals(Blocks.field_150424_aL) || soil instanceof NetherGrowth || soil instanceof DesiccatedSoil || soil instanceof NetherrackTransition) &&
                !ModUtils.isTouchingMaterial(world, x, y - 1, z, Material.field_151587_i)) {
            world.func_147465_d(x, y - 1, z, Blocks.field_150346_d, 0, 2);
            ModUtils.debugLogger(2, "hyrid grass","desiccate");
        } else if (soil.equals(Blocks.field_150425_aM)) {
            world.func_147465_d(x, y - 1, z, Blocks.field_150354_m, 0, 2);
        }
    }

    @Override
    public void SpreadPlant(World world, int x, int y, int z, Block block, int meta, int iteration) {
        // Makes up to iteration attempts and stops at the first success, so one call places at
        // most one block; an iteration of 0 or less places nothing.
        for (int i = 0; i < iteration; ++i) {
            // Gaussian offsets have spread 3 across and 6 vertically and are floored so negatives
            // round down: x = -5 with a draw of 0.4 gives floor(-3.8) = -4.
            int randomX = net.minecraft.util.MathHelper.func_76128_c(x + world.field_73012_v.nextGaussian() * 3.0D);
            int randomY = MathHelper.func_76128_c(y + world.field_73012_v.nextGaussian() * 6.0D);
            int randomZ = MathHelper.func_76128_c(z + world.field_73012_v.nextGaussian() * 3.0D);
            // The spot must pass both checks; what gets placed is the block and meta passed in,
            // not necessarily this block.
            if (world.func_147437_c(randomX, randomY, randomZ) && this.func_149742_c(world, randomX, randomY, randomZ)) {
                world.func_147465_d(randomX, randomY, randomZ, block, meta, 2);
                ModUtils.debugLogger(2, "hybrid grass invasive", "pass");
                break;
            } else {
                ModUtils.debugLogger(2, "hybrid grass invasive", "failed");
            }
        }
    }

    @Override
    public int func_149679_a(int fortune, Random random) {
        // Yields 1 to 1 + 2 * fortune inclusive, e.g. fortune 2 gives nextInt(5), so 1 to 5.
        return 1 + random.nextInt(fortune * 2 + 1);
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<>();
        // Fibre count is meta plus 0 or 1, e.g. meta 2 gives 2 or 3; fortune is not used.
        drops.add(new ItemStack(ModItems.plantFibers, meta + world.field_73012_v.nextInt(2)));
        return drops;
    }

    @Override
    public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList();
        // Metadata 0 yields an empty list; anything higher yields one hybridGrassRoot.
        if (world.func_72805_g(x, y, z) > 0) {
            drops.add(new ItemStack(ModItems.hybridGrassRoot, 1));
        }
        return drops;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149635_D() {
        // Fixed climate values make this colour the same in every biome; func_149741_i returns it
        // for every metadata.
        double temperature = 0.5D;
        double humidity = 1.0D;
        return ColorizerGrass.func_77480_a(temperature, humidity);
    }

    @SideOnly(Side.CLIENT)
    public int func_149741_i(int meta) {
        return func_149635_D();
    }

    // averages the biome grass colour over the surrounding 3x3 columns
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        int redTotal = 0;
        int greenTotal = 0;
        int blueTotal = 0;

        for(int zIterator = -1; zIterator <= 1; ++zIterator) {
            for(int xIterator = -1; xIterator <= 1; ++xIterator) {
                int color = world.func_72807_a(x + xIterator, z + zIterator).func_150558_b(x + xIterator, y, z + zIterator);
                redTotal += (color & 16711680) >> 16;
                greenTotal += (color & '\uff00') >> 8;
                blueTotal += color & 255;
            }
        }

        // Each total divided by 9 is the mean of the nine samples, e.g. red 90 in three columns
        // and 0 in six gives 30; the & 255 keeps each channel to one byte before repacking.
        return (redTotal / 9 & 255) << 16 | (greenTotal / 9 & 255) << 8 | blueTotal / 9 & 255;
    }
}
