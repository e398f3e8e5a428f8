/*
 * Defines a pickaxe-mined ore at harvest level 2 that registers itself when constructed. When
 * broken, it always drops two fortune-scaled stacks and sometimes copper amalgam, and gives
 * experience through getExpDrop. On the client it occasionally emits red dust particles at faces
 * whose neighbour fails func_149662_c, using the same particle routine as NetherGrowthOre.
 */
package nmd.primal.magnum.blocks.ores;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.items.ModItems;

public class PorphyryOre extends CommonBlock {

    /**
     * Used only by getExpDrop; getDrops and the particles use other generators.
     */
    private Random rand = new Random();

    public PorphyryOre(float hardness, float resistance, String name) {
        super(Material.field_151576_e, hardness, resistance, name);
        func_149672_a(field_149780_i);
        setHarvestLevel("pickaxe", 2);

        GameRegistry.registerBlock(this, name);
    }

    @Override
    public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // nextInt(5) yields 0 to 4, so a differing item gives 1 to 5 experience regardless of
        // fortune.
        if (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this)) {
            return 1 + rand.nextInt(5);
        }
        return 0;
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // Both stacks are 1 + nextInt(fortune + 1): exactly 1 at fortune 0 and 1 to 4 at fortune
        // 3. Fortune below 0 makes nextInt throw.
        drops.add(new ItemStack(Items.field_151137_ax, 1 + world.field_73012_v.nextInt(fortune + 1), 0));
        drops.add(new ItemStack(ModItems.netherAsh, 1 + world.field_73012_v.nextInt(fortune + 1), 0));

        // 1 in 3 chance of copper amalgam, with 1 or 2 items when it drops.
        if (world.field_73012_v.nextInt(3) == 0) drops.add(new ItemStack(ModItems.copperAmalgam, 1 + world.field_73012_v.nextInt(2), 0));
        return drops;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random) {
        // 1 in 64 per call, a quarter of NetherGrowthOre's 1 in 16, before the parent's
        // func_149734_b always runs.
        if (random.nextInt(64) == 0) {
            redstoneParticles(world, x, y, z, random);
        }

        super.func_149734_b(world, x, y, z, random);
    }

    /**
     * Six passes each pick a random point in the cell. On pass i, if the neighbour on side i (up,
     * down, +z, -z, +x, -x) fails func_149662_c, one coordinate is moved 0.0625 beyond that face.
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
            // Only points the test places outside the cell emit a "reddust" particle with zero
            // velocity; points left inside are dropped silently.
            if(px < (double)x || px > (double)(x + 1) || py < 0.0D || py > (double)(y + 1) || pz < (double)z || pz > (double)(z + 1)) {
                world.func_72869_a("reddust", px, py, pz, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
