/*
 * A vine block that can be climbed and walked through. Its stay check accepts an opaque block
 * above it or on any of its four sides, or another vine directly above. Placement needs that check
 * as well as the parent's, and a neighbour change that breaks it drops the vine's items and clears
 * the block.
 */
package nmd.primal.magnum.blocks.plants.invasive;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * A climbing vine with no collision. It clings to a solid block beside or above it, or hangs
 * from more of itself, and drops when it loses that hold.
 */
public class NetherVine extends CommonBlock {

	public NetherVine(float hardness, float resistance, String name) {
		super(Material.field_151582_l, hardness, resistance, name);
		this.func_149672_a(field_149779_h);
		this.func_149713_g(0);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		Block above = world.func_147439_a(x, y + 1, z);
		// Only the block above may be another vine, so vines hang in chains while a vine below
		// gives no hold. A neighbour whose func_149662_c is false, such as ObsidianGlass, gives no
		// hold either.
		return above == this || above.func_149662_c()
				|| world.func_147439_a(x + 1, y, z).func_149662_c() || world.func_147439_a(x - 1, y, z).func_149662_c()
				|| world.func_147439_a(x, y, z + 1).func_149662_c() || world.func_147439_a(x, y, z - 1).func_149662_c();
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		return super.func_149742_c(world, x, y, z) && this.func_149718_j(world, x, y, z);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		if (!this.func_149718_j(world, x, y, z)) {
			// Items drop before the block is cleared. A vine hanging below that has no side hold
			// of its own then fails the same check on its own neighbour update.
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) {
		return true;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// With no collision box, entities pass through; climbing comes from isLadder.
		return null;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public int func_149645_b() {
		// Render type 1 draws the block as crossed quads, the shape used by plants.
		return 1;
	}
}
