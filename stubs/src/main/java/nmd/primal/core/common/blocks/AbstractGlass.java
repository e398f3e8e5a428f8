// Stand-in for the primal library's AbstractGlass: the base glass block this project extends.
package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class AbstractGlass extends Block {
    public AbstractGlass() {
        super(Material.field_151592_s);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
