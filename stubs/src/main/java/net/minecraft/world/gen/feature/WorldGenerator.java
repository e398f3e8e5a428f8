// Stand-in for the engine's WorldGenerator: a feature placed at a position (1.12 BlockPos, 1.7.10 x, y, z).
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenerator {
    private final boolean doBlockNotify;

    public WorldGenerator() { this(false); }

    public WorldGenerator(boolean notify) { doBlockNotify = notify; }

    /**
     * Returns false here; abstract in the engine.
     */
    public boolean func_180709_b(World world, Random rand, BlockPos pos) { return false; }

    /** 1.7.10: places the feature at x, y, z. */
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) { return false; }

    protected void func_175903_a(World world, BlockPos pos, IBlockState state) { world.func_180501_a(pos, state, doBlockNotify ? 3 : 2); }
}
