// Stand-in for the engine's BlockPos: an immutable block position, with a mutable variant for box walks.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
    protected int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public BlockPos(Entity entity) { this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos func_177963_a(double dx, double dy, double dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos func_177971_a(BlockPos o) { return func_177982_a(o.x, o.y, o.z); }
    public BlockPos func_177967_a(EnumFacing f, int n) { return func_177982_a(f.func_82601_c() * n, f.func_96559_d() * n, f.func_82599_e() * n); }
    public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
    public BlockPos func_177984_a() { return func_177982_a(0, 1, 0); }
    public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }
    public BlockPos func_177977_b() { return func_177982_a(0, -1, 0); }
    public BlockPos func_177979_c(int n) { return func_177982_a(0, -n, 0); }
    public BlockPos func_177978_c() { return func_177972_a(EnumFacing.NORTH); }
    public BlockPos func_177968_d() { return func_177972_a(EnumFacing.SOUTH); }
    public BlockPos func_177976_e() { return func_177972_a(EnumFacing.WEST); }
    public BlockPos func_177974_f() { return func_177972_a(EnumFacing.EAST); }
    public BlockPos func_185334_h() { return new BlockPos(x, y, z); }

    public double func_177951_i(BlockPos o) { return func_177954_c(o.x, o.y, o.z); }

    public double func_177954_c(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_177957_d(double px, double py, double pz) { return func_177954_c(px - 0.5, py - 0.5, pz - 0.5); }

    /** Every position of the box between the two corners, handed out as one mutable position per step. */
    public static Iterable<MutableBlockPos> func_177975_b(BlockPos a, BlockPos b) {
        // Builds the whole list up front with a new position for each spot, z changing fastest;
        // the engine walks lazily, reuses one mutable position, and changes x fastest.
        List<MutableBlockPos> all = new ArrayList<>();
        for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
            for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
                for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++) all.add(new MutableBlockPos(i, j, k));
        return all;
    }

    public static Iterable<BlockPos> func_177980_a(BlockPos a, BlockPos b) {
        // Same z-fastest order here, where the engine's immutable walk also changes x fastest.
        List<BlockPos> all = new ArrayList<>();
        for (MutableBlockPos p : func_177975_b(a, b)) all.add(p.func_185334_h());
        return all;
    }

    @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { this(0, 0, 0); }
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
        public MutableBlockPos(BlockPos pos) { this(pos.x, pos.y, pos.z); }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public MutableBlockPos func_189533_g(BlockPos pos) { return func_181079_c(pos.x, pos.y, pos.z); }

        public MutableBlockPos func_189536_c(EnumFacing f) { return func_181079_c(x + f.func_82601_c(), y + f.func_96559_d(), z + f.func_82599_e()); }
    }
}
