// Stand-in for the engine's DamageSource: a damage type and the entities behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
	/**
	 * The engine also calls func_76348_h for onFire and drown; here neither gets that flag.
	 */
	public static final DamageSource field_76370_b = new DamageSource("onFire").setFireDamage();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");

	// 1.12
	public static final DamageSource field_76372_a = new DamageSource("inFire").setFireDamage();
	public static final DamageSource field_76371_c = new DamageSource("lava").setFireDamage();
	public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
	public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h();
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

	public final String damageType;
	private Entity source, indirect;
	private boolean fire, unblockable;

	public DamageSource(String type) { damageType = type; }

	protected DamageSource(String type, Entity source, Entity indirect) {
		this(type);
		this.source = source;
		this.indirect = indirect;
	}

	private DamageSource setFireDamage() {
		fire = true;
		return this;
	}

	public boolean isFireDamage() { return fire; }

	public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob, mob); }

	/**
	 * This gives a plain DamageSource, not the EntityDamageSourceIndirect the engine gives, and
	 * neither thrown nor arrow sources carry the engine's projectile flag.
	 */
	public static DamageSource func_76356_a(Entity thrown, Entity thrower) { return new DamageSource("thrown", thrower, thrown); }

	/** The entity responsible: the thrower for thrown things. */
	public Entity func_76346_g() { return source; }

	public Entity getSourceOfDamage() { return indirect; }

	public String func_76355_l() { return damageType; }

	protected DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	public boolean func_76363_c() { return unblockable; }
	public boolean func_76347_k() { return fire; }
	public Entity func_76364_f() { return indirect; }

	public static DamageSource func_76353_a(Entity arrow, Entity shooter) { return new EntityDamageSourceIndirect("arrow", arrow, shooter); }
}
