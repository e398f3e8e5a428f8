// Stand-in for the engine's EntityFX: a particle entity with colour, scale, gravity and age (nothing draws).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F, field_70544_f = 1.0F, field_70545_g;
	protected int field_70546_d, field_70547_e;
	private int textureIndex;

	protected EntityFX(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.2F, 0.2F);
		setPosition(x, y, z);
		field_70547_e = (int) (4.0F / (field_70146_Z.nextFloat() * 0.9F + 0.1F));
	}

	public EntityFX(World world, double x, double y, double z, double vx, double vy, double vz) {
		this(world, x, y, z);
		// Motion is taken exactly as given, while the engine adds random spread and rescales it.
		field_70159_w = vx;
		field_70181_x = vy;
		field_70179_y = vz;
	}

	public void func_70536_a(int index) { textureIndex = index; }

	public void func_70539_a(Tessellator tessellator, float partial, float rx, float rxz, float rz, float ryz, float rxy) {}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70546_d++ >= field_70547_e) func_70106_y();
		field_70181_x -= 0.04 * field_70545_g;
		// Unlike the engine, this applies no drag after the move.
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
	}
}
