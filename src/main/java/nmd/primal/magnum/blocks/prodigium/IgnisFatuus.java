package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * A floating wisp of light with no body: nothing collides with it and breaking it drops nothing.
 * Only a SinuousNet catches it as an item.
 */
public class IgnisFatuus extends CommonBlock {

	public IgnisFatuus(float hardness, float resistance, String name) {
		super(Material.field_151594_q, hardness, resistance, name);
		// Full light, level 15.
		this.func_149715_a(1.0F);
		this.func_149713_g(0);
		// A small central cube from 0.3 to 0.7, used for its selection outline.
		this.func_149676_a(0.3F, 0.3F, 0.3F, 0.7F, 0.7F, 0.7F);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	/**
	 * Breaking it never drops anything, and fortune does not change that.
	 */
	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	/**
	 * It is neither opaque nor a full cube, so the blocks around it still render.
	 */
	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random) {
		// Each client display tick it shows one flame at the centre that drifts slowly upward.
		world.func_72869_a("flame", x + 0.5D, y + 0.5D, z + 0.5D, 0.0D, 0.01D, 0.0D);
	}
}
