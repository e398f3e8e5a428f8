package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import nmd.primal.magnum.fluids.ModFluids;

/**
 * A thrown bottle of liquid web: it shatters into a cloud of web that fills the free space around
 * the impact and slows whatever is caught in it, until the cloud decays (TileLiquidWeb).
 */
public class EntityLiquidWebBottle extends EntityThrowable {

	public EntityLiquidWebBottle(World world) {
		super(world);
	}

	public EntityLiquidWebBottle(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!field_70170_p.field_72995_K) {
			// The position is floored to a block, then the 3 by 3 by 3 cube around it is tried, up
			// to 27 blocks.
			int x = MathHelper.func_76128_c(field_70165_t);
			int y = MathHelper.func_76128_c(field_70163_u);
			int z = MathHelper.func_76128_c(field_70161_v);
			field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, "random.glass", 1.0F, 1.0F);
			for (int dx = -1; dx <= 1; ++dx) {
				for (int dy = -1; dy <= 1; ++dy) {
					for (int dz = -1; dz <= 1; ++dz) {
						// Each position is tested before placing, so occupied blocks are left
						// alone. Flag 3 updates neighbours and clients.
						if (field_70170_p.func_147437_c(x + dx, y + dy, z + dz)) {
							field_70170_p.func_147465_d(x + dx, y + dy, z + dz, ModFluids.liquidwebBlock, 0, 3);
						}
					}
				}
			}
			func_70106_y();
		}
	}
}
