package nmd.primal.magnum.blocks.plants.trees;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.plants.PlantBase;

/**
 * The nether palm's trunk: a narrow, solid wooden stalk growing in a column. It needs soil or
 * another trunk below and breaks, with all above it, when that goes.
 */
public class NetherPalm extends PlantBase {

	public NetherPalm(float hardness, float resistance, String name) {
		super(Material.field_151575_d, hardness, resistance, name);
		this.func_149672_a(field_149766_f);
		this.func_149675_a(false);
		// A centred column 6/16 wide: 0.3125 to 0.6875 covers pixels 5 to 11.
		this.func_149676_a(0.3125F, 0.0F, 0.3125F, 0.6875F, 1.0F, 0.6875F);
		this.setHarvestLevel("axe", 0);
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		// A trunk below also counts as support, so each block in a column rests on the one beneath
		// it.
		return world.func_147439_a(x, y - 1, z) == this || super.func_149718_j(world, x, y, z);
	}

	/**
	 * Collision matches the narrow bounds instead of a full cube.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D,
				x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	/**
	 * Render type 0 draws an ordinary block, cut to its bounds.
	 */
	@Override
	public int func_149645_b() {
		return 0;
	}
}
