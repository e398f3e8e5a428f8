// Stand-in for the engine's EntityThrowable: a thrown entity that flies with gravity and calls onImpact on the first
// block or entity it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
	private EntityLivingBase thrower;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	/** Launched from the thrower's eyes along its look (a player's box hangs field_70129_M below its position). */
	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - thrower.field_70129_M, thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), 1.5F, 1.0F);
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// The inaccuracy argument is ignored and no facing is set, whereas the game adds a
		// Gaussian spread scaled by inaccuracy and turns the entity toward its motion.
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len == 0) return;
		field_70159_w = x / len * velocity;
		field_70181_x = y / len * velocity;
		field_70179_y = z / len * velocity;
	}

	public EntityLivingBase func_85052_h() { return thrower; }

	protected float func_70185_h() { return 0.03F; }

	/** The 1.7.10 impact hands on to the 1.12 impact, so throwables of either version get it. */
	protected void func_70184_a(MovingObjectPosition hit) {
		func_70184_a(hit.field_72308_g != null ? new net.minecraft.util.math.RayTraceResult(hit.field_72308_g)
				: new net.minecraft.util.math.RayTraceResult(new net.minecraft.util.math.Vec3d(hit.hitVec.field_72450_a, hit.hitVec.field_72448_b, hit.hitVec.field_72449_c),
						net.minecraft.util.EnumFacing.func_82600_a(hit.field_72310_e), new net.minecraft.util.math.BlockPos(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d)));
	}

	protected void func_70184_a(net.minecraft.util.math.RayTraceResult hit) {}

	/** 1.12: thrown along the shooter's look, tilted by the pitch offset. */
	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double p = Math.toRadians(pitch), w = Math.toRadians(yaw), po = Math.toRadians(pitch + pitchOffset);
		func_70186_c(-Math.sin(w) * Math.cos(p), -Math.sin(po), Math.cos(w) * Math.cos(p), velocity, inaccuracy);
		field_70159_w += shooter.field_70159_w;
		field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E) field_70181_x += shooter.field_70181_x;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		double nx = field_70165_t + field_70159_w, ny = field_70163_u + field_70181_x, nz = field_70161_v + field_70179_y;
		int bx = MathHelper.func_76128_c(nx), by = MathHelper.func_76128_c(ny), bz = MathHelper.func_76128_c(nz);
		// Only the block at the end point of the step is tested, with side 1 always reported; the
		// game ray-traces the whole step instead.
		if (field_70170_p.func_147439_a(bx, by, bz).func_149688_o().func_76230_c()) {
			func_70184_a(new MovingObjectPosition(bx, by, bz, 1, Vec3.func_72443_a(nx, ny, nz)));
			return;
		}
		AxisAlignedBB reach = AxisAlignedBB.func_72330_a(Math.min(field_70165_t, nx) - 0.3, Math.min(field_70163_u, ny) - 0.3, Math.min(field_70161_v, nz) - 0.3,
				Math.max(field_70165_t, nx) + 0.3, Math.max(field_70163_u, ny) + 0.3, Math.max(field_70161_v, nz) + 0.3);
		for (Entity e : field_70170_p.func_72872_a(Entity.class, reach)) {
			if (e == this || e == thrower && field_70173_aa < 5) continue;
			func_70184_a(new MovingObjectPosition(e));
			return;
		}
		setPosition(nx, ny, nz);
		float drag = func_70090_H() ? 0.8F : 0.99F;
		field_70159_w *= drag;
		field_70181_x = field_70181_x * drag - func_70185_h();
		field_70179_y *= drag;
	}
}
