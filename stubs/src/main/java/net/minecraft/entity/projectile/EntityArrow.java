// Stand-in for the engine's EntityArrow: a shot arrow with its damage.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityArrow extends Entity implements IProjectile {
	public Entity shootingEntity;
	private double damage = 2.0;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter, float velocity) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v);
		// A player shooting this way still leaves pickup DISALLOWED, while the game allows it for
		// players.
		shootingEntity = field_70250_c = shooter;
		// along the shooter's look; the 1.7.10 velocity (2.0 at a bow's full draw) flies at 1.5 times it, as a 1.12 full draw (3.0)
		func_184547_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, velocity * 1.5F, 1.0F);
	}

	public void setDamage(double value) { damage = value; }
	public double getDamage() { return damage; }

	// --- 1.12: pickup state, criticals, flight and hits ---
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;

		public static PickupStatus func_188795_a(int ordinal) { return ordinal < 0 || ordinal >= values().length ? DISALLOWED : values()[ordinal]; }
	}

	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public Entity field_70250_c;
	public int field_70249_b;
	protected boolean field_70254_i;
	protected int field_184552_b;
	private boolean critical;
	private int knockback;

	/** Shot by the shooter from its eyes; a player's arrow may be picked up again. */
	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v);
		shootingEntity = field_70250_c = shooter;
		if (shooter instanceof net.minecraft.entity.player.EntityPlayer) field_70251_a = PickupStatus.ALLOWED;
	}

	/**
	 * Fixed empty stack, while in the game each arrow kind gives its own item.
	 */
	protected ItemStack func_184550_j() { return ItemStack.field_190927_a; }
	public void func_70243_d(boolean value) { critical = value; }
	public boolean func_70241_g() { return critical; }
	public void func_70239_b(double value) { setDamage(value); }
	public double func_70242_d() { return getDamage(); }
	public void func_70240_a(int strength) { knockback = strength; }

	/**
	 * Inaccuracy is ignored and no spread is added, while the game scatters by it.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len == 0) return;
		field_70159_w = x / len * velocity;
		field_70181_x = y / len * velocity;
		field_70179_y = z / len * velocity;
	}

	/**
	 * The shooter's own motion is not added, as the game adds it.
	 */
	public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double p = Math.toRadians(pitch), w = Math.toRadians(yaw), po = Math.toRadians(pitch + pitchOffset);
		func_70186_c(-Math.sin(w) * Math.cos(p), -Math.sin(po), Math.cos(w) * Math.cos(p), velocity, inaccuracy);
	}

	/** One tick of flight: stuck arrows wait; others move by their motion and hit the first block or entity in the way. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70249_b > 0) field_70249_b--;
		if (field_70254_i) {
			field_184552_b++;
			if (field_184552_b >= 1200) func_70106_y();
			return;
		}
		double nx = field_70165_t + field_70159_w, ny = field_70163_u + field_70181_x, nz = field_70161_v + field_70179_y;
		net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(nx, ny, nz);
		net.minecraft.block.state.IBlockState state = field_70170_p.func_180495_p(pos);
		if (state.func_185904_a() != net.minecraft.block.material.Material.field_151579_a && state.func_177230_c().func_180640_a(state, field_70170_p, pos) != null) {
			func_184549_a(new net.minecraft.util.math.RayTraceResult(new net.minecraft.util.math.Vec3d(nx, ny, nz), net.minecraft.util.EnumFacing.UP, pos));
			return;
		}
		net.minecraft.util.math.AxisAlignedBB path = func_174813_aQ().func_111270_a(func_174813_aQ().func_72317_d(field_70159_w, field_70181_x, field_70179_y)).func_186662_g(0.3);
		for (Entity e : field_70170_p.func_72839_b(this, path)) {
			// Only living entities are hit here; the game hits any entity that can be collided
			// with.
			if (e == field_70250_c && field_70173_aa < 5 || !(e instanceof EntityLivingBase)) continue;
			func_184549_a(new net.minecraft.util.math.RayTraceResult(e));
			return;
		}
		setPosition(nx, ny, nz);
		float drag = func_70090_H() ? 0.6F : 0.99F;
		field_70159_w *= drag;
		field_70181_x = field_70181_x * drag - 0.05;
		field_70179_y *= drag;
	}

	/** A hit entity takes the arrow's damage times its speed (more when critical); a hit block holds the arrow. */
	protected void func_184549_a(net.minecraft.util.math.RayTraceResult hit) {
		Entity target = hit.field_72308_g;
		if (target != null) {
			double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			int damage = (int) Math.ceil(speed * func_70242_d());
			if (critical) damage += field_70146_Z.nextInt(damage / 2 + 2);
			net.minecraft.util.DamageSource source = net.minecraft.util.DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c);
			if (func_70027_ad()) target.func_70015_d(5);
			if (target.func_70097_a(source, damage)) {
				if (target instanceof EntityLivingBase living) {
					if (!field_70170_p.field_72995_K) living.func_85034_r(living.func_85035_bI() + 1);
					// Divides by full speed, where the game uses horizontal speed only.
					if (knockback > 0 && speed > 0) living.func_70024_g(field_70159_w * knockback * 0.6 / speed, 0.1, field_70179_y * knockback * 0.6 / speed);
					func_184548_a(living);
				}
				func_70106_y();
			} else {
				field_70159_w *= -0.1;
				field_70181_x *= -0.1;
				field_70179_y *= -0.1;
			}
			return;
		}
		net.minecraft.util.math.Vec3d at = hit.field_72307_f;
		setPosition(at.field_72450_a, at.field_72448_b, at.field_72449_c);
		field_70159_w = field_70181_x = field_70179_y = 0;
		field_70254_i = true;
		field_70249_b = 7;
		func_70243_d(false);
	}

	protected void func_184548_a(EntityLivingBase living) {}

	/** A player touching a stuck arrow that may be picked up takes it. */
	public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
		if (field_70170_p.field_72995_K || !field_70254_i || field_70249_b > 0) return;
		boolean take = field_70251_a == PickupStatus.ALLOWED && player.field_71071_by.func_70441_a(func_184550_j()) || field_70251_a == PickupStatus.CREATIVE_ONLY && player.func_184812_l_();
		if (take) func_70106_y();
	}
}
