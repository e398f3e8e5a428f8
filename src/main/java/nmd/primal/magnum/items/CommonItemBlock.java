/*
 * ItemBlock for a given block that sets field_77777_bU to 64 after the superclass constructor
 * runs.
 */
package nmd.primal.magnum.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class CommonItemBlock extends ItemBlock {

    public CommonItemBlock(Block block) {
        super(block);
        this.field_77777_bU = 64;
    }
}
