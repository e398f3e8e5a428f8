// Stand-in for the primal library's ITypeMud: the mud types pottery is made of.
package nmd.primal.core.api.interfaces.types;

import net.minecraft.util.IStringSerializable;

public interface ITypeMud {
    enum EnumType implements IStringSerializable {
        MUD(0, "mud");

        private final int meta;
        private final String name;

        EnumType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        public int getMetadata() {
            return this.meta;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }

        /** The type of that name; the first type for an unknown name. */
        public static EnumType byName(String name) {
            for (EnumType type : values()) {
                if (type.name.equals(name)) return type;
            }
            return values()[0];
        }
    }
}
