/*
 * Names ritual kinds as an enum mapped to a serialized name and to metadata equal to its ordinal.
 */
package nmd.primal.magnum.common.crafting;

import net.minecraft.util.IStringSerializable;

@Deprecated
public class RitualType {

    public enum Type implements IStringSerializable {

    NEUTRAL("sky"),
    SKY("sky"),
    SACRIFICE("sacrifice");

    private static final Type[] META_LOOKUP = new Type[values().length];

    private final String name;

    private Type(String name) {
        this.name = name;
    }

    @Override
    public String func_176610_l() {
        return this.name;
    }

    public int getMetadata() {
        return this.ordinal();
    }

    public static Type byName(String name) {
        for (Type part : values()) {
            // NEUTRAL and SKY share the name "sky", and the scan reaches NEUTRAL first, so
            // byName("sky") returns NEUTRAL.
            if (part.func_176610_l().equals(name)) {
                return part;
            }
        }
        return NEUTRAL;
    }

    public static Type byMetadata(int meta) {
        // Values outside 0 to 2, such as 3, fall back to index 0 and give NEUTRAL.
        if (meta < 0 || meta >= META_LOOKUP.length) {
            meta = 0;
        }
        return META_LOOKUP[meta];
    }

    static {
        // Fills the lookup after all constants exist, placing each at its ordinal.
        Type[] list = values();

        for (Type element : list) {
            META_LOOKUP[element.getMetadata()] = element;
            }
    }

}
}
