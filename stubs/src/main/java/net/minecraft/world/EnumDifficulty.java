// Stand-in for the engine's EnumDifficulty.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int func_151525_a() { return ordinal(); }

    /**
     * Negative ids wrap here; the engine's lookup throws.
     */
    public static EnumDifficulty func_151523_a(int id) { return values()[Math.abs(id) % 4]; }
}
