package nmd.primal.magnum.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that reacts to salt mix: SaltMix uses one item when canSalt is true, then calls
 * onSalt.
 */
public interface ISalt {

    /**
     * When false, no salt is used and onSalt is not called.
     */
    boolean canSalt(World world, BlockPos pos, IBlockState state, EntityPlayer player);

    boolean onSalt(World world, BlockPos pos, IBlockState state, EntityPlayer player);
}
