/*
 * Glassy stone that removes itself: placing it in the world schedules an update decayTicks later,
 * and that update turns the block to air on the server. DecayBlock inherits the same timer.
 */
package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * Glassy stone that does not last: once placed it decays to air after decayTicks.
 */
public class EphemeralStone extends CommonBlock {

	/**
	 * 260 ticks is 13 seconds at the game's 20 ticks per second.
	 */
	public static final int decayTicks = 260;

	public EphemeralStone(float hardness, float resistance, String name) {
		super(Material.field_151592_s, hardness, resistance, name);
		this.func_149672_a(field_149778_k);
		this.func_149713_g(8);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		// The parent's placement work runs first, then the single removal update is queued.
		world.func_147464_a(x, y, z, this, decayTicks);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		// Any update tick clears the block, whether it comes from the scheduled timer or
		// elsewhere; client copies wait for the server's change.
		if (!world.field_72995_K) world.func_147468_f(x, y, z);
	}

	@Override
	public boolean func_149662_c() {
		// Not opaque, so neighbouring faces are still drawn through the glass.
		return false;
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		// Pass 1 is the render pass for see-through blocks.
		return 1;
	}
}
