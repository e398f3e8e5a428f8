// Stand-in for the primal library's AbstractBlock: the base block this project extends.
package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class AbstractBlock extends Block {
    public AbstractBlock(Material material) {
        super(material);
    }

    /** The material's colour. */
    public MapColor getMapColor(IBlockState state) {
        return this.blockMapColor;
    }
}
