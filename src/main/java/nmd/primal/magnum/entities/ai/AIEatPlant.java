/*
 * A countdown eating task for one block passed in and matched with equals, which can either remove
 * the block or eat it down one metadata stage at a time. The start chance (1 in 60 for a child, 1
 * in 600 otherwise), the 40-tick countdown and the eat at countdown 4 follow the same order as in
 * AIEatNetherGrass. If mobGriefing is off, the block stays untouched, but the mob still gets
 * func_70615_aA.
 */
package nmd.primal.magnum.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIEatPlant extends EntityAIBase
{
	private EntityLiving entityliving;
	private Block plantBlock;
	private World world;

	private boolean eatInStages;
	int iteration;

	public AIEatPlant(EntityLiving entity, Block block, boolean stages)
	{
		this.entityliving = entity;
		this.plantBlock = block;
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
			return this.world.func_147439_a(i, j, k).equals(plantBlock);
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

		if (this.iteration == 4)
		{
			int i = MathHelper.func_76128_c(this.entityliving.field_70165_t);
			int j = MathHelper.func_76128_c(this.entityliving.field_70163_u);
			int k = MathHelper.func_76128_c(this.entityliving.field_70161_v);

			if ((this.world.func_147439_a(i, j, k).equals(plantBlock)))
			{
				int meta = this.world.func_72805_g(i, j, k);

				if (this.world.func_82736_K().func_82766_b("mobGriefing"))
				{
					this.world.func_72926_e(2001, i, j, k, Block.func_149682_b(plantBlock));
					// With stages on, each completed eat lowers the metadata by one, and only meta
					// 0 breaks the block. A block at meta 3 drops to 2, 1 and then 0 over three
					// eats, and the fourth eat removes it.
					if (meta > 0 && eatInStages){
						this.world.func_147465_d(i, j, k, plantBlock, meta-1, 2);
					}
					else{
						this.world.func_147480_a(i, j, k, false);
					}
				}

				this.entityliving.func_70615_aA();
			}
		}
	}
}
