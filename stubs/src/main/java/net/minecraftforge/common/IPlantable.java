// Stand-in for Forge's IPlantable: a plant's type and block, asked by the soil.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public interface IPlantable {
	/**
	 * Forge declares these abstract, with no defaults.
	 */
	default EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) { return EnumPlantType.Plains; }
	default Block getPlant(IBlockAccess world, int x, int y, int z) { return this instanceof Block b ? b : world.func_147439_a(x, y, z); }
	default int getPlantMetadata(IBlockAccess world, int x, int y, int z) { return world.func_72805_g(x, y, z); }
}
