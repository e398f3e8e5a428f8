/*
 * Turns NetherGrowth into an ore variant that always reports weak power 15, drops two item stacks
 * and sometimes blood opal, and occasionally shows red dust particles on the client. The
 * constructor switches off random ticking, so updateTick is not driven by random ticks. Each
 * updateTick first runs this class's own logic and then the parent's.
 */
package nmd.primal.magnum.blocks.ores;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.plants.NetherGrowth;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;

public class NetherGrowthOre extends NetherGrowth {

    /**
     * Shared by getExpDrop and getDrops; neither uses the world's generator.
     */
    private Random rand = new Random();

    public NetherGrowthOre(float hardness, float resistance, String name) {
        super(hardness, resistance, name);

        setTickRandomly(false);
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random random) {

        // This block's own logic runs only when world.field_73011_w.field_76574_g is zero or more;
        // otherwise only the parent tick runs.
        if (world.field_73011_w.field_76574_g >= 0) {
            // On the server with enableGrowthDeath on, the block turns into netherrack at once.
            // Otherwise, including every client-side call, the torch and decay checks run.
            if (!world.field_72995_K && ModConfig.enableGrowthDeath) {
                world.func_147465_d(x, y, z, netherrack, 0, 2);
            }
            else {
                // Chances per tick: 1 in 6 for the torch change, 1 in 36 to decay when sunlit
                // above, 1 in 36 × 60 = 2160 to decay when surrounded.
                final int torchPeriod = 6;
                final int decayPeriod = 36;
                final int coverFactor = 60;

                // No side check guards this call, so it can run on the client as well.
                if (random.nextInt(torchPeriod) == 0 && !ModUtils.blockIsSurrounded(world, x, y, z)) {
                    changeAdjacentTorch(world, x, y, z);
                }

                // Only the server replaces the block. A sunlit block that is also surrounded gets
                // both draws, so either one succeeding turns it into netherrack.
                if (((ModUtils.isExposedToSunlight(world, x, y + 1, z) && random.nextInt(decayPeriod) == 0
                        || (ModUtils.blockIsSurrounded(world, x, y, z) && random.nextInt(decayPeriod * coverFactor) == 0)) && !world.field_72995_K)) {
                    world.func_147465_d(x, y, z, netherrack, 0, 2);
                }
            }
        }

        // The parent tick still runs after the block has been replaced above.
        super.updateTick(world, x, y, z, random);
    }

    @Override
    public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // This uses getItemDropped, not the name the sibling ores call. A differing item gives 1
        // to 5 experience.
        if (getItemDropped(meta, rand, fortune) != Item.func_150898_a(this)) {
            return 1 + rand.nextInt(5);
        }
        return 0;
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // First stack is 3 + nextInt(f + 6), 3 to 8 at fortune 0. Ash is 2 + nextInt(f + 2), 2 or
        // 3 at fortune 0. Fortune must be at least -1 for these calls.
        drops.add(new ItemStack(Items.field_151137_ax, 3 + rand.nextInt(fortune + 6), 0));
        drops.add(new ItemStack(ModItems.netherAsh, 2 + rand.nextInt(fortune + 2)));

        // 1 in 6 chance of adding opal; its count is 1 + nextInt(f + 1), so exactly 1 at fortune
        // 0.
        if (rand.nextInt(6) == 0 ) drops.add(new ItemStack(ModItems.bloodOpal, 1 + rand.nextInt(fortune + 1)));

        return drops;
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    @Override
    public int isProvidingWeakPower(IBlockAccess world, int x, int y, int z, int side) {
        return 15;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void randomDisplayTick(World world, int x, int y, int z, Random random) {
        // 1 in 16 chance per display tick; the parent's display tick always runs afterwards.
        if (random.nextInt(16) == 0) {
            redstoneParticles(world, x, y, z, random);
        }

        super.randomDisplayTick(world, x, y, z, random);
    }

    /**
     * Each of six passes picks a random point inside the block's cell. Passes 0 to 5 check the
     * neighbour above, below, at +z, at -z, at +x and at -x in turn. If that neighbour fails
     * func_149662_c, the matching coordinate is moved 0.0625 past that face.
     */
    private void redstoneParticles(World world, int x, int y, int z, Random random) {
        double offset = 0.0625D;

        for(int i = 0; i < 6; ++i) {
            double px = (double)((float)x + random.nextFloat());
            double py = (double)((float)y + random.nextFloat());
            double pz = (double)((float)z + random.nextFloat());

            if(i == 0 && !world.func_147439_a(x, y + 1, z).func_149662_c()) {
                py = (double)(y + 1) + offset;
            }
            if(i == 1 && !world.func_147439_a(x, y - 1, z).func_149662_c()) {
                py = (double)(y + 0) - offset;
            }
            if(i == 2 && !world.func_147439_a(x, y, z + 1).func_149662_c()) {
                pz = (double)(z + 1) + offset;
            }
            if(i == 3 && !world.func_147439_a(x, y, z - 1).func_149662_c()) {
                pz = (double)(z + 0) - offset;
            }
            if(i == 4 && !world.func_147439_a(x + 1, y, z).func_149662_c()) {
                px = (double)(x + 1) + offset;
            }
            if(i == 5 && !world.func_147439_a(x - 1, y, z).func_149662_c()) {
                px = (double)(x + 0) - offset;
            }
            // A particle spawns only for a point the test places outside the cell, so a pass whose
            // neighbour check held spawns nothing.
            if(px < (double)x || px > (double)(x + 1) || py < 0.0D || py > (double)(y + 1) || pz < (double)z || pz > (double)(z + 1)) {
                world.func_72869_a("reddust", px, py, pz, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
