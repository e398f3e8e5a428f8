/*
 * A glowing flower that, when an entity touches it, sets living entities burning, except those
 * flagged as fire-proof; the effect is applied only on the server.
 */
package nmd.primal.magnum.blocks.plants.perenial;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.plants.PlantBase;

/**
 * The burning blossom: a glowing cave flower that sets living things touching it alight.
 */
public class SearingLace extends PlantBase {

	public SearingLace(float hardness, float resistance, String name) {
		super(Material.field_151582_l, hardness, resistance, name);
		this.func_149675_a(false);
		// The 0.6 glow factor is scaled against the game's 15-step light range.
		this.func_149715_a(0.6F);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// The remote-world check keeps the burning to the server, and the fire-proof flag skips
		// entities fire cannot harm, before a fixed burn of 2 is applied.
		if (!world.field_72995_K && entity instanceof EntityLivingBase && !entity.field_70178_ae) {
			entity.func_70015_d(2);
		}
	}
}
