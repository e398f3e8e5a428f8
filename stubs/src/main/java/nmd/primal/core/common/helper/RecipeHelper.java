// Stand-in for the primal library's RecipeHelper: the members this project calls.
package nmd.primal.core.common.helper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.core.common.PrimalCore;

public class RecipeHelper {

    /** Drops a copy of every slot's stack around the block, up to offset from its centre. */
    public static void dropSlotItems(World world, BlockPos pos, float offset, ItemStackHandler handler) {
        for (int slot = 0; slot < handler.getSlots(); slot++) {
            ItemStack stack = handler.getStackInSlot(slot);
            if (!stack.func_190926_b()) {
                double x = pos.func_177958_n() + 0.5D + (PrimalCore.RANDOM.nextDouble() - 0.5D) * offset;
                double y = pos.func_177956_o() + 0.5D + (PrimalCore.RANDOM.nextDouble() - 0.5D) * offset;
                double z = pos.func_177952_p() + 0.5D + (PrimalCore.RANDOM.nextDouble() - 0.5D) * offset;
                world.func_72838_d(new EntityItem(world, x, y, z, stack.func_77946_l()));
            }
        }
    }

    public static List<ItemStack> buildList(ItemStack... stacks) {
        List<ItemStack> list = new ArrayList<>();
        for (ItemStack stack : stacks) list.add(stack);
        return list;
    }

    public static OreStack getOreStack(int count, String... ore_names) {
        return new OreStack(count, ore_names);
    }

    /** A recipe ingredient: count of anything the ore dictionary lists under one of the names, looked up when used. */
    public static class OreStack {
        private final int count;
        private final String[] names;

        public OreStack(int count, String... names) {
            this.count = count;
            this.names = names;
        }

        public int getCount() {
            return this.count;
        }

        /** True for a stack of at least count of an item listed under one of the names. */
        public boolean matches(ItemStack stack) {
            if (stack.func_190926_b() || stack.func_190916_E() < this.count) return false;
            for (String name : this.names) {
                for (ItemStack ore : OreDictionary.getOres(name)) {
                    if (OreDictionary.itemMatches(ore, stack, false)) return true;
                }
            }
            return false;
        }
    }
}
