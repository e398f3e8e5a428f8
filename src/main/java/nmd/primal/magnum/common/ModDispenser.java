/*
 * Adds entries to the dispenser's item-to-behaviour registry for the void and twilight pearls.
 * Each behaviour builds its pearl entity at the point the dispenser supplies, and the base
 * projectile behaviour aims and launches it.
 */
package nmd.primal.magnum.common;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.projectiles.EntityTwilightPearl;
import nmd.primal.magnum.entities.projectiles.EntityVoidPearl;
import nmd.primal.magnum.items.ModItems;

/**
 * Lets dispensers fire the void and twilight pearls as thrown pearls, as they fire snowballs.
 */
public class ModDispenser {

	/**
	 * The two pearl items are the registry keys, so ModItems must have created them before this
	 * runs.
	 */
	public static void initDispenserBehavior() {
		BlockDispenser.field_149943_a.func_82595_a(ModItems.voidPearl, new BehaviorProjectileDispense() {
			@Override
			protected IProjectile func_82499_a(World world, IPosition pos) {
				// The spawn point comes from the dispenser's position source, and the base class
				// then sets the heading and speed.
				return new EntityVoidPearl(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
			}
		});
		BlockDispenser.field_149943_a.func_82595_a(ModItems.twilightPearl, new BehaviorProjectileDispense() {
			@Override
			protected IProjectile func_82499_a(World world, IPosition pos) {
				return new EntityTwilightPearl(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
			}
		});
	}
}
