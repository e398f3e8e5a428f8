/*
 * An AI task in which a mob eats the NetherGrass block at its floored position. The start check
 * passes with chance 1 in 60 for a child and 1 in 600 otherwise, and only when that block is
 * NetherGrass. Starting sets a 40-tick countdown, sends entity status 10 and stops the current
 * path, and func_151499_f exposes the countdown.
 */
package nmd.primal.magnum.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.invasive.NetherGrass;

public class AIEatNetherGrass extends EntityAIBase
{
	private EntityLiving entityliving;
	private World world;

	private boolean eatInStages;
	int iteration;

	public AIEatNetherGrass(EntityLiving entity, boolean stages)
	{
		this.entityliving = entity;
		this.world = entity.field_70170_p;
		eatInStages = stages;
		this.func_75248_a(7);
	}

	public boolean func_75250_a()
	{
		if (this.entityliving.func_70681_au().nextInt(this.entityliving.func_70631_g_() ? 60 : 600) != 0)
		{
			return false;
		}
		else
		{
			int i = MathHelper.func_76128_c(this.entityliving.field_70165_t);
			int j = MathHelper.func_76128_c(this.entityliving.field_70163_u);
			int k = MathHelper.func_76128_c(this.entityliving.field_70161_v);
			return this.world.func_147439_a(i, j, k) instanceof NetherGrass;
		}
	}

	public void func_75249_e()
	{
		this.iteration = 40;
		this.world.func_72960_a(this.entityliving, (byte)10);
		this.entityliving.func_70661_as().func_75499_g();
	}

	public void func_75251_c()
	{
		this.iteration = 0;
	}

	public boolean func_75253_b()
	{
		return this.iteration > 0;
	}

	public int func_151499_f()
	{
		return this.iteration;
	}

	public void func_75246_d()
	{
		this.iteration = Math.max(0, this.iteration - 1);

		// Reached on the 36th update after start. The grass is checked again because the block may
		// have changed during the countdown. It is removed without drops only when the mobGriefing
		// rule is on, but func_70615_aA runs either way.
		if (this.iteration == 4)
		{
			int i = MathHelper.func_76128_c(this.entityliving.field_70165_t);
			int j = MathHelper.func_76128_c(this.entityliving.field_70163_u);
			int k = MathHelper.func_76128_c(this.entityliving.field_70161_v);

			if ((this.world.func_147439_a(i, j, k) instanceof NetherGrass))
			{
				if (this.world.func_82736_K().func_82766_b("mobGriefing"))
				{
					this.world.func_72926_e(2001, i, j, k, Block.func_149682_b(ModBlocks.netherGrass));
					this.world.func_147480_a(i, j, k, false);
				}

				this.entityliving.func_70615_aA();
			}
		}
	}
}
