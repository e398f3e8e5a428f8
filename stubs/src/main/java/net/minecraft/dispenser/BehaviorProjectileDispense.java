// Stand-in for the engine's BehaviorProjectileDispense: a dispenser spawns the projectile and launches it.
package net.minecraft.dispenser;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public abstract class BehaviorProjectileDispense implements IBehaviorDispenseItem {
	/** 1.7.10 subclasses make the projectile here; 1.12 subclasses override the form that also gets the stack. */
	protected IProjectile func_82499_a(World world, IPosition pos) { throw new UnsupportedOperationException(getClass() + " makes no projectile"); }

	protected IProjectile func_82499_a(World world, IPosition pos, ItemStack stack) { return func_82499_a(world, pos); }

	/**
	 * No sound or particles follow; the engine's dispense behaviour plays them after each item.
	 */
	@Override
	public ItemStack dispense(World world, IPosition pos, int side, ItemStack stack) {
		IProjectile projectile = func_82499_a(world, pos, stack);
		projectile.func_70186_c(Facing.field_71586_b[side], Facing.field_71587_c[side] + 0.1F, Facing.field_71585_d[side], 1.1F, 6.0F);
		world.func_72838_d((Entity) projectile);
		stack.func_77979_a(1);
		return stack;
	}
}
