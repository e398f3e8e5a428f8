// Stand-in for the primal library's IPickup: the members this project calls.
package nmd.primal.core.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IPickup {
    boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand);

    /** What is left in the world once the block is picked up: air. */
    default IBlockState getReplacementBlock(World world, BlockPos pos, IBlockState state) {
        return Blocks.field_150350_a.func_176223_P();
    }
}
