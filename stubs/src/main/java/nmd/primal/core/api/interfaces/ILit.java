// Stand-in for the primal library's ILit: the members this project calls.
package nmd.primal.core.api.interfaces;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface ILit {
    PropertyBool LIT = PropertyBool.func_177716_a("lit");

    boolean isLit(IBlockAccess world, BlockPos pos, IBlockState state);

    boolean doExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity);

    /** Only a lit block can be put out. */
    default boolean canExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity) {
        return this.isLit(world, pos, state);
    }
}
