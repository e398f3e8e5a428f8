// Stand-in for the engine's Explosion: breaks the weak blocks within its size and hurts nearby entities.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

public class Explosion {
	public final World world;
	public final Entity exploder;
	public final double explosionX, explosionY, explosionZ;
	public final float explosionSize;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.world = world;
		this.exploder = exploder;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
		this.explosionSize = size;
	}

	/**
	 * Breaks every weak enough block within a sphere and hurts entities by distance alone; the
	 * engine casts rays with random strength, weighs how exposed each entity is, and knocks it
	 * back.
	 */
	public void explode(boolean flaming) {
		int r = (int) Math.ceil(explosionSize);
		int cx = (int) Math.floor(explosionX), cy = (int) Math.floor(explosionY), cz = (int) Math.floor(explosionZ);
		for (int x = cx - r; x <= cx + r; x++)
			for (int y = cy - r; y <= cy + r; y++)
				for (int z = cz - r; z <= cz + r; z++) {
					double d = Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy) + (z - cz) * (z - cz));
					Block block = world.func_147439_a(x, y, z);
					if (d > explosionSize || block.isAir(world, x, y, z) || block.func_149712_f(world, x, y, z) < 0
							|| block.getExplosionResistance(exploder) > explosionSize * (1.0F - d / explosionSize) * 5.0F) continue;
					if (block.func_149659_a(this)) block.dropWithChance(world, x, y, z, world.func_72805_g(x, y, z), 1.0F / explosionSize, 0);
					world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
					block.func_149723_a(world, x, y, z, this);
				}
		double reach = explosionSize * 2.0;
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(explosionX - reach, explosionY - reach, explosionZ - reach, explosionX + reach, explosionY + reach, explosionZ + reach);
		for (Entity e : world.func_72872_a(Entity.class, box)) {
			if (e == exploder) continue;
			double d = Math.sqrt(e.func_70092_e(explosionX, explosionY, explosionZ)) / reach;
			if (d <= 1.0) e.func_70097_a(new DamageSource("explosion"), (float) ((1.0 - d) * 7.0 * reach + 1.0));
		}
		if (flaming)
			for (int x = cx - r; x <= cx + r; x++)
				for (int z = cz - r; z <= cz + r; z++)
					if (world.func_147437_c(x, cy, z) && world.field_73012_v.nextInt(3) == 0) world.func_147449_b(x, cy, z, Blocks.field_150480_ab);
	}
}
