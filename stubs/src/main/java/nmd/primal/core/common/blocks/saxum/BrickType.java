// Stand-in for the primal library's BrickType: a stone brick block with brick and pillar variants.
package nmd.primal.core.common.blocks.saxum;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

import nmd.primal.core.api.interfaces.types.ITypeBrick;

public class BrickType extends Block implements ITypeBrick {

    /** harvest_level is the pickaxe level it needs. */
    public BrickType(MapColor map_color, int harvest_level) {
        super(Material.field_151576_e, map_color);
        this.setHarvestLevel("pickaxe", harvest_level);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.BRICK));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, TYPE);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(TYPE, EnumType.values()[meta % EnumType.values().length]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(TYPE).ordinal();
    }
}
