// Stand-in for the primal library's IPhased: the members this project calls.
package nmd.primal.core.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IPhased {
    boolean setPhase(World world, BlockPos pos, IBlockState state, boolean phase);
}
