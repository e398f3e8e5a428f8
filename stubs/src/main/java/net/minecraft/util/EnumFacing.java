// Stand-in for the engine's EnumFacing: the six directions with their offsets and opposites.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    public static final EnumFacing[] field_176754_o = { SOUTH, WEST, NORTH, EAST };
    private final int x, y, z, horizontal;

    EnumFacing(int x, int y, int z, int horizontal) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontal = horizontal;
    }

    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    public int func_176745_a() { return ordinal(); }
    public int func_176736_b() { return horizontal; }

    public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; }

    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }

    public static EnumFacing func_176731_b(int horizontalIndex) { return field_176754_o[Math.abs(horizontalIndex % 4)]; }

    @Override public String func_176610_l() { return name().toLowerCase(); }
}
