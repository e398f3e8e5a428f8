// Stand-in for the primal library's IEphemeral: blocks that are either ephemeral or stable.
package nmd.primal.core.api.interfaces;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public interface IEphemeral {
    PropertyEnum<EnumStability> STABILITY = PropertyEnum.func_177709_a("stability", EnumStability.class);

    default EnumStability getStability(IBlockState state) {
        return state.func_177229_b(STABILITY);
    }

    default boolean isStable(IBlockState state) {
        return this.getStability(state) == EnumStability.STABLE;
    }

    enum EnumStability implements IStringSerializable {
        EPHEMERAL("ephemeral"), STABLE("stable");

        private final String name;

        EnumStability(String name) {
            this.name = name;
        }

        public int getMetadata() {
            return this.ordinal();
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }

        /** Out-of-range metadata gives EPHEMERAL. */
        public static EnumStability byMetadata(int meta) {
            return meta >= 0 && meta < values().length ? values()[meta] : EPHEMERAL;
        }
    }
}
