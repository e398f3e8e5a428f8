// Stand-in for the engine's EntityFallingBlock: a block falling until it lands, where it is placed again.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
	private Block block;
	public int metadata, fallTime;

	public EntityFallingBlock(World world) {
		super(world);
		func_70105_a(0.98F, 0.98F);
	}

	public EntityFallingBlock(World world, double x, double y, double z, Block block) { this(world, x, y, z, block, 0); }

	public EntityFallingBlock(World world, double x, double y, double z, Block block, int meta) {
		this(world);
		this.block = block;
		this.metadata = meta;
		setPosition(x, y, z);
	}

	public Block getBlock() { return block; }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// on its first tick it takes the block it stands for out of the world, or dies if that block is gone
		if (fallTime++ == 0) {
			int x = MathHelper.func_76128_c(field_70165_t), y = MathHelper.func_76128_c(field_70163_u), z = MathHelper.func_76128_c(field_70161_v);
			if (field_70170_p.func_147439_a(x, y, z) == block) field_70170_p.func_147468_f(x, y, z);
			else if (!field_70170_p.field_72995_K) {
				func_70106_y();
				return;
			}
		}
		// This stub never ends a long fall; the engine drops the block as an item after 600 ticks.
		field_70181_x -= 0.04;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x *= 0.98;
		if (field_70122_E && !field_70170_p.field_72995_K) {
			func_70106_y();
			int x = MathHelper.func_76128_c(field_70165_t), y = MathHelper.func_76128_c(field_70163_u), z = MathHelper.func_76128_c(field_70161_v);
			if (block != null && field_70170_p.func_147439_a(x, y, z).isReplaceable(field_70170_p, x, y, z))
				field_70170_p.func_147465_d(x, y, z, block, metadata, 3);
			else if (block != null) func_70099_a(new net.minecraft.item.ItemStack(block, 1, block.func_149692_a(metadata)), 0.0F);
		}
	}
}
