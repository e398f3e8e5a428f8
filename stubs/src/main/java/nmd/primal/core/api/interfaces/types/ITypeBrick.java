// Stand-in for the primal library's ITypeBrick: brick variants, of which pillars pass light.
package nmd.primal.core.api.interfaces.types;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public interface ITypeBrick {
    PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    enum EnumType implements IStringSerializable {
        BRICK("brick"), PILLAR("pillar");

        private final String name;

        EnumType(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }

        /** True for a state whose TYPE is a pillar. */
        public static boolean isPillar(IBlockState state) {
            return state.func_177229_b(TYPE) == PILLAR;
        }
    }
}
