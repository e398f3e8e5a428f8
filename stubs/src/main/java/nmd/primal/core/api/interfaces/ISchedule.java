// Stand-in for the primal library's ISchedule: the members this project calls.
package nmd.primal.core.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;

public interface ISchedule {
    boolean shouldSchedule(World world, BlockPos pos, IBlockState state);

    boolean shouldScheduleOnPlacement();

    int scheduledTicks(World world, BlockPos pos, IBlockState state);

    /** Schedules a block tick when the block asks for one. */
    default void scheduleUpdate(World world, BlockPos pos, IBlockState state) {
        if (this.shouldSchedule(world, pos, state)) {
            PrimalAPI.scheduleBlock(world, pos, state, this.scheduledTicks(world, pos, state));
        }
    }
}
