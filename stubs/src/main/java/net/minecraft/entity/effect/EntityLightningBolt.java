// Stand-in for the engine's EntityLightningBolt: a bolt that sets fire where it strikes and lasts a few ticks.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
	private int life = 2;

	public EntityLightningBolt(World world, double x, double y, double z) {
		super(world);
		func_70012_b(x, y, z, 0.0F, 0.0F);
		int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
		// The engine also needs normal or hard difficulty.
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && world.func_147437_c(bx, by, bz))
			world.func_147449_b(bx, by, bz, Blocks.field_150480_ab);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (--life < 0) func_70106_y();
	}
}
