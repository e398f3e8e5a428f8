/*
 * Lists the possible aftermath kinds of a ritual as an enum with a serialized name and a chance,
 * and maps them to and from names and integer metadata. Metadata is the ordinal, and a static
 * lookup array turns it back into a constant.
 */
package nmd.primal.magnum.common.crafting;

import net.minecraft.util.IStringSerializable;

@Deprecated
public class RitualAftermath {

    public enum Type implements IStringSerializable {
        NONE("none", 1.0F),
        RAIN("rain", 1.0F),
        THUNDER("thunder", 1.0F),
        LIGHTNING("lightning", 1.0F),
        STORM("storm", 1.0F),
        FIRE("fire", 1.0F),
        EXPLOSION("explosion", 1.0F),
        TRANSPORT("transport", 1.0F),
        DEATH("death", 1.0F);

        /**
         * Sized to the constant count and filled by the static block below, so index i holds the
         * constant whose ordinal is i.
         */
        private static final Type[] META_LOOKUP = new Type[values().length];
        private final String name;
        private final float chance;

        private Type(String name, float chance) {
            this.name = name;
            this.chance = chance;
        }
        @Override
        public String func_176610_l() {
            return this.name;
        }

        public float getChance() {
            return chance;
        }

        public int getMetadata() {
            return this.ordinal();
        }

        public static Type byName(String name) {
            for (Type aftermath : values()) {
                if (aftermath.func_176610_l().equals(name)) {
                    return aftermath;
                }
            }
            // An unknown name, or null since equals then fails for every constant, gives NONE.
            return NONE;
        }

        public static Type byMetadata(int meta) {
            // Out-of-range values fall back to index 0, so byMetadata(9) or byMetadata(-1) returns
            // NONE.
            if (meta < 0 || meta >= META_LOOKUP.length) {
                meta = 0;
            }
            return META_LOOKUP[meta];
        }

        static {
            // Runs after every constant is built, so values() is complete here.
            Type[] list = values();

            for (Type element : list) {
                META_LOOKUP[element.getMetadata()] = element;
            }
        }
    }

}
