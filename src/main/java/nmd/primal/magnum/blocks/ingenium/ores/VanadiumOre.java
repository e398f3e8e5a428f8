/*
 * Defines a pickaxe-mined ore block at harvest level 2 that registers itself when constructed.
 * When broken, getDrops gives a fixed pair of stacks, nether ash and vanadium amalgam, and
 * getExpDrop gives experience based on the item that func_149650_a reports.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.items.ModItems;

public class VanadiumOre extends CommonBlock {

    /**
     * Private generator used only by getExpDrop; getDrops draws from the world's generator
     * instead.
     */
    private Random rand = new Random();

    public VanadiumOre(float hardness, float resistance, String name) {
        super(Material.field_151576_e, hardness, resistance, name);
        func_149672_a(field_149780_i);
        setHarvestLevel("pickaxe", 2);

        GameRegistry.registerBlock(this, name);
    }

    @Override
    public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // Experience is given only when the reported item differs from this block's own item;
        // nextInt(5) yields 0 to 4, so the reward is 1 to 5.
        if (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this)) {
            return 1 + rand.nextInt(5);
        }
        return 0;
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        // The item the block breaks into, which the experience check above compares.
        return ModItems.vanadiumAmalgam;
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // Ash is 2 + nextInt(4), 2 to 5. Amalgam is 1 + nextInt(fortune + 4): 1 to 4 at fortune 0
        // and 1 to 7 at fortune 3. Fortune must be above -4 or nextInt throws.
        drops.add(new ItemStack(ModItems.netherAsh, 2 + world.field_73012_v.nextInt(4), 0));
        drops.add(new ItemStack(ModItems.vanadiumAmalgam, 1 + world.field_73012_v.nextInt(fortune + 4), 0));
        return drops;
    }
}
