// Stand-in for the engine's IBlockAccess: read access to blocks, metadata and tiles (the World stand-in implements it).
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

public interface IBlockAccess {
	/**
	 * Every default here reads as an empty plains world, where the engine's interface leaves these
	 * methods to each implementer.
	 */
	default Block func_147439_a(int x, int y, int z) { return Blocks.field_150350_a; }
	default int func_72805_g(int x, int y, int z) { return 0; }
	default TileEntity func_147438_o(int x, int y, int z) { return null; }
	default boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z).isAir(this, x, y, z); }
	default int func_72802_i(int x, int y, int z, int minLight) { return minLight << 4; }
	default BiomeGenBase func_72807_a(int x, int z) { return BiomeGenBase.plains; }
	default boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean fallback) {
		return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
	}

	// 1.12: a position's state is its block's own reading of the stored metadata.
	default IBlockState func_180495_p(BlockPos pos) {
		int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
		return func_147439_a(x, y, z).func_176203_a(func_72805_g(x, y, z));
	}
	default TileEntity func_175625_s(BlockPos pos) { return func_147438_o(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }
	default boolean func_175623_d(BlockPos pos) {
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().isAir(state, this, pos);
	}
	default boolean isSideSolid(BlockPos pos, EnumFacing side, boolean fallback) {
		IBlockState state = func_180495_p(pos);
		return state.isSideSolid(this, pos, side);
	}
	default int func_175627_a(BlockPos pos, EnumFacing side) {
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().func_176211_b(state, this, pos, side);
	}
}
