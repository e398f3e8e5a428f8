/*
 * An AI task that walks a mob to a nearby lit torch and swaps it for its doused pair. The start
 * check passes on a roll of about 0.65%, and only if findNearestTorch finds a lit torch on the
 * mob's own block layer within 8 blocks; the closest one is stored in posX, posY and posZ.
 * Starting sets the path and a random time limit. Each update re-paths while the mob is more than
 * one block away. The task ends on timeout, after 60 net ticks spent away, or once the target is
 * no longer lit.
 */
package nmd.primal.magnum.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.machina.TorchFading;

public class AIDouseTorch extends EntityAIBase
{
	private final EntityLiving entity;
	private final double speed;
	private int ticksRunning;
	private int distanceCounter;
	private int maxTime;
	private int posX, posY, posZ;

	public AIDouseTorch(EntityLiving entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		this.func_75248_a(5);
	}

	@Override
	public boolean func_75250_a()
	{
		return entity.func_70681_au().nextDouble() <= 0.0065F ? findNearestTorch() : false;
	}

	@Override
	public boolean func_75253_b()
	{
		return ticksRunning <= maxTime && distanceCounter <= 60 && isLitTorch(entity.field_70170_p, posX, posY, posZ);
	}

	@Override
	public void func_75249_e()
	{
		this.entity.func_70661_as().func_75492_a((float)posX+0.5D, (double)(posY + 1), (float)posZ+0.5D, this.speed);
		this.ticksRunning = 0;
		this.distanceCounter = 0;
		// The time limit lies between 1200 and 3598 ticks. The inner roll gives a bound of 1200 to
		// 2399, and nextInt of that bound gives 0 to 2398 before 1200 is added.
		this.maxTime = this.entity.func_70681_au().nextInt(this.entity.func_70681_au().nextInt(1200) + 1200) + 1200;
	}

	@Override
	public void func_75251_c()
	{
	}

	@Override
	public void func_75246_d()
	{
		this.ticksRunning++;

		if (this.entity.func_70092_e(posX, posY +1, posZ) > 1.0D)
		{
			this.entity.func_70661_as().func_75492_a((float)posX+0.5D, (double)(posY + 1), (float)posZ+0.5D, this.speed);
			this.distanceCounter++;
		}
		else
		{
			this.distanceCounter--;
		}

		int x = MathHelper.func_76128_c(this.entity.field_70165_t);
		int y = MathHelper.func_76128_c(this.entity.field_70163_u);
		int z = MathHelper.func_76128_c(this.entity.field_70161_v);

		// This tests the mob's own block, not the target, so a torch is doused only when the mob
		// stands in it. The doused block keeps the torch's metadata, and flag 2 sends the change
		// to clients.
		if (isLitTorch(entity.field_70170_p, x, y, z)){
			Block block = entity.field_70170_p.func_147439_a(x, y, z);
			Block dousedTorch = TorchFading.getPairItem(new ItemStack(block));
			int meta = entity.field_70170_p.func_72805_g(x, y, z);
			entity.field_70170_p.func_147465_d(x, y, z, dousedTorch, meta, 2);
		}
	}

	private boolean findNearestTorch()
	{
		int y = (int)this.entity.field_70163_u;
		double nearest = 0x7fffffff;
		for (int x = (int)this.entity.field_70165_t - 8; x < this.entity.field_70165_t + 8.0D; x++)
		{
			for (int z = (int)this.entity.field_70161_v - 8; z < this.entity.field_70161_v + 8.0D; z++)
			{
				if (isLitTorch(entity.field_70170_p, x, y, z)){
					double distance = this.entity.func_70092_e(x, y, z);
					if (distance < nearest){
						posX = x;
						posY = y;
						posZ = z;
						nearest = distance;
					}
				}
			}
		}
		return nearest < 0x7fffffff;
	}

	private boolean isLitTorch(World world, int x, int y, int z){
		Block block = world.func_147439_a(x, y, z);
		return (block.equals(Blocks.field_150478_aa) || block.equals(ModBlocks.torchOn) || block.equals(ModBlocks.torchBoneOn) || block.equals(ModBlocks.torchNetherOn));
	}
}
