// Stand-in for the primal library's AbstractContainer: a block with a tile entity of type TILE and a map colour.
package nmd.primal.core.common.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import nmd.primal.core.common.PrimalCore;

public abstract class AbstractContainer<TILE extends TileEntity> extends Block implements ITileEntityProvider {
    protected static final Random RANDOM = PrimalCore.RANDOM;

    public AbstractContainer(Material material, MapColor map_color) {
        super(material, map_color);
    }

    public AbstractContainer(Material material) {
        super(material);
    }

    /** The colour given to the constructor, else the material's. */
    public MapColor getMapColor(IBlockState state) {
        return this.blockMapColor;
    }

    @Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
        return this.getMapColor(state);
    }
}
