/*
 * Full-cube block, harvested with a level-1 shovel and registered with GameRegistry under its own
 * name. Only the ModBlocks.saltFlatNetjry instance maps to an item, ModItems.saltNetjry; other
 * instances return null. On the client, its light value falls back to the block below when its own
 * is zero.
 */
package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

public class SaltFlat extends CommonBlock {

	public SaltFlat(float hardness, float resistance, String name) {

		super(Material.field_151576_e, hardness, resistance, name);
		this.func_149672_a(field_149776_m);
		this.setHarvestLevel("shovel", 1);
		this.func_149713_g(255);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Collision box is the whole unit cube at x, y, z.
		return AxisAlignedBB.func_72330_a(x + 0, y + 0, z + 0, x + 1, y + 1, z + 1);
	}

	public int func_149656_h() {
		return 1;
	}

	@Override
	public Item func_149650_a(int item, Random rand, int fortune) {

		if (this.equals(ModBlocks.saltFlatNetjry)) {

			return ModItems.saltNetjry;
		} else {
			return null;
		}
	}


	@Override
	public int func_149745_a(Random rand) {
		// nextInt(1) is always 0, so this returns 3 every time.
		return rand.nextInt(1) + 3;
	}

	
	protected boolean func_149700_E() {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_149677_c(IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		int light = world.func_72802_i(x, y, z, block.getLightValue(world, x, y, z));

		// A zero result is retried one block lower; if that is also 0, 0 is returned.
		if (light == 0) {
			y--;
			block = world.func_147439_a(x, y, z);
			light = world.func_72802_i(x, y, z, block.getLightValue(world, x, y, z));
		}
		return light;
	}
}
