/*
 * Item form of a block whose name table has a single entry, so every valid stack is named with the
 * base name plus ".brick", and func_77647_b returns its argument as given.
 */
package nmd.primal.magnum.items.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemPittedStone extends ItemBlock {

    public static final String[] blockNames = { "brick" };

    public ItemPittedStone(Block block) {
        super(block);

        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Only index 0 exists; any other func_77960_j() value throws.
        return func_77658_a() + "." + blockNames[stack.func_77960_j()];
    }

    @Override
    public int func_77647_b(int damageValue) {
        return damageValue;
    }
}
