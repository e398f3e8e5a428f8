// Stand-in for the engine's IBlockState: a block with values for its properties. Questions about the state go to
// the block, as the engine's state does.
package net.minecraft.block.state;

import java.util.Collection;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
    Block func_177230_c();

    Collection<IProperty<?>> func_177227_a();

    Map<IProperty<?>, Comparable<?>> func_177228_b();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

    default Material func_185904_a() { return func_177230_c().func_149688_o(this); }
    default MapColor func_185909_g(IBlockAccess world, BlockPos pos) { return func_177230_c().func_180659_g(this, world, pos); }
    default int func_185891_c() { return func_177230_c().func_149717_k(this); }
    default int func_185906_d() { return func_177230_c().func_149750_m(this); }
    default boolean func_185914_p() { return func_177230_c().func_149662_c(this); }
    default boolean func_185917_h() { return func_177230_c().func_149730_j(this); }
    default boolean func_185913_b() { return func_177230_c().func_149686_d(this); }
    /**
     * This decides a normal cube in the state itself, from an opaque material and a full cube,
     * while the engine asks the block, which also rules out blocks that provide power.
     */
    default boolean func_185915_l() { return func_185904_a().func_76218_k() && func_185913_b(); }
    default boolean func_185898_k() { return func_177230_c().func_185481_k(this); }
    default boolean func_185897_m() { return func_177230_c().func_149744_f(this); }
    default IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return func_177230_c().func_176221_a(this, world, pos); }
    default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return func_177230_c().func_185496_a(this, world, pos); }
    default AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return func_177230_c().func_180646_a(this, world, pos); }
    default float func_185887_b(net.minecraft.world.World world, BlockPos pos) { return func_177230_c().func_176195_g(this, world, pos); }
    default int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_180656_a(this, world, pos, side); }
    default BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_193383_a(world, this, pos, side); }
    default boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().isSideSolid(this, world, pos, side); }
    default boolean isNormalCube() { return func_185915_l(); }
}
