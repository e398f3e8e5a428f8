// Stand-in for the primal library's ShelfHalf: a shelf block set at the front or the back of its space.
package nmd.primal.core.common.blocks.machines;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

import nmd.primal.core.common.blocks.AbstractBlock;

public class ShelfHalf extends AbstractBlock {
    public static final PropertyEnum<EnumShelf> HALF = PropertyEnum.func_177709_a("half", EnumShelf.class);

    public ShelfHalf(Material material) {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(HALF, EnumShelf.FRONT));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, HALF);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(HALF, EnumShelf.values()[meta & 1]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(HALF).ordinal();
    }

    public enum EnumShelf implements IStringSerializable {
        FRONT("front"), BACK("back");

        private final String name;

        EnumShelf(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }
    }
}
