// Stand-in for the loaders' IFluidBlock: a block that is a fluid (1.7.10 members by coordinates, 1.12 by position).
package net.minecraftforge.fluids;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IFluidBlock {
	Fluid getFluid();

	/**
	 * Forge leaves these three abstract; here they default to no draining and a full block.
	 */
	default boolean canDrain(World world, BlockPos pos) { return false; }

	default FluidStack drain(World world, BlockPos pos, boolean doDrain) { return null; }

	default float getFilledPercentage(World world, BlockPos pos) { return 1.0F; }
}
