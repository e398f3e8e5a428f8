/*
 * Defines a pickaxe-mined nether ore at harvest level 1 that registers itself when constructed.
 * When broken, it drops calcite mineral together with a larger stack of a vanilla item, and gives
 * experience that grows with fortune.
 */
package nmd.primal.magnum.blocks.ores;

import cpw.mods.fml.common.registry.GameRegistry;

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

public class NetherCalciteCoal extends CommonBlock {

    /**
     * Used only by getExpDrop; getDrops uses the world's generator.
     */
    private Random rand = new Random();

    public NetherCalciteCoal(float hardness, float resistance, String name) {
        super(Material.field_151576_e, hardness, resistance, name);
        func_149672_a(field_149769_e);
        setHarvestLevel("pickaxe", 1);

        GameRegistry.registerBlock(this, name);
    }

    @Override
    public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // With fortune f the reward is 1 + nextInt(f + 5): 1 to 5 at f = 0 and 1 to 8 at f = 3. It
        // is given only when func_149650_a's item differs from this block's item.
        if (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this)) {
            return 1 + rand.nextInt(fortune + 5);
        }
        return 0;
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // Calcite is 1 to 3. The second stack is 3 + nextInt(fortune + 4): 3 to 6 at fortune 0 and
        // 3 to 9 at fortune 3.
        drops.add(new ItemStack(ModItems.calciteMineralNether, 1 + world.field_73012_v.nextInt(3), 0));
        drops.add(new ItemStack(Items.field_151044_h, 3 + world.field_73012_v.nextInt(fortune + 4), 0));
        return drops;
    }

    protected boolean func_149700_E() {
        return true;
    }
}
