// Stand-in for the engine's EntityAINearestAttackableTarget: now and then (1 in chance) targets the nearest entity of a class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> field_75307_b;
	private final int chance;
	protected T field_75309_a;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class<T> targetClass, int chance, boolean checkSight) { this(owner, targetClass, chance, checkSight, false, null); }

	// 1.12: the closest entity of the class that the selector accepts, found in the follow range.
	protected final com.google.common.base.Predicate<? super T> field_82643_g;
	protected final Sorter field_75306_g;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class<T> targetClass, boolean checkSight) { this(owner, targetClass, 10, checkSight, false, null); }

	public EntityAINearestAttackableTarget(EntityCreature owner, Class<T> targetClass, boolean checkSight, boolean onlyNearby) { this(owner, targetClass, 10, checkSight, onlyNearby, null); }

	/**
	 * onlyNearby is ignored here, unlike the engine; the selector only feeds field_82643_g.
	 */
	public EntityAINearestAttackableTarget(EntityCreature owner, Class<T> targetClass, int chance, boolean checkSight, boolean onlyNearby, com.google.common.base.Predicate<? super T> selector) {
		super(owner, checkSight);
		this.field_75307_b = targetClass;
		this.chance = chance;
		this.field_75306_g = new Sorter(owner);
		this.field_82643_g = e -> e != null && e != owner && e.func_70089_S() && (selector == null || selector.apply(e));
		func_75248_a(1);
	}

	protected net.minecraft.util.math.AxisAlignedBB func_188511_a(double distance) { return field_75299_d.func_174813_aQ().func_72314_b(distance, 4.0D, distance); }

	/** Orders entities by their distance to the owner, nearest first. */
	public static class Sorter implements java.util.Comparator<net.minecraft.entity.Entity> {
		private final net.minecraft.entity.Entity owner;

		public Sorter(net.minecraft.entity.Entity owner) { this.owner = owner; }

		@Override public int compare(net.minecraft.entity.Entity a, net.minecraft.entity.Entity b) { return Double.compare(owner.func_70068_e(a), owner.func_70068_e(b)); }
	}

	@Override
	public boolean func_75250_a() {
		if (chance > 0 && field_75299_d.func_70681_au().nextInt(chance) != 0) return false;
		double r = 16.0;
		// The box is a fixed 16 blocks out, not the owner's follow range as in the engine.
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_75299_d.field_70165_t - r, field_75299_d.field_70163_u - 4, field_75299_d.field_70161_v - r,
				field_75299_d.field_70165_t + r, field_75299_d.field_70163_u + 4, field_75299_d.field_70161_v + r);
		field_75309_a = null;
		// Unlike the engine, candidates skip the selector and sight checks; only being alive and
		// nearest count.
		for (Object o : field_75299_d.field_70170_p.func_72872_a(field_75307_b, box))
			if (o instanceof EntityLivingBase e && e != field_75299_d && e.func_70089_S()
					&& (field_75309_a == null || field_75299_d.func_70068_e(e) < field_75299_d.func_70068_e(field_75309_a))) field_75309_a = field_75307_b.cast(e);
		return field_75309_a != null;
	}

	@Override public void func_75249_e() { field_75299_d.func_70624_b(field_75309_a); }
}
