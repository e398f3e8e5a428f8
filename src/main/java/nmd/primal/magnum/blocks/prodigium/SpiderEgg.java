/*
 * Block that turns into EntityHordeSpider spawns under several triggers and can spread the hatch
 * to matching eggs nearby. Each func_149674_a call first runs doFall, which lets the egg drop when
 * the space below passes the BlockFalling test, then rolls one in sixteen to hatch. The Explosion
 * callback, func_149664_b and large fall values passed to func_149746_a also lead into
 * hatchSpider. hatchSpider spawns the spiders and, when its flag is true, passes control to
 * hatchNearByEggs.
 */
package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.entities.living.EntityHordeSpider;

public class SpiderEgg extends CommonBlock {

	/**
	 * Passes Material.field_151572_C with the given hardness and resistance to CommonBlock, sets a
	 * box from 0.25 to 0.75 across and 0 to 0.72 high, then registers the block under name.
	 */
	public SpiderEgg(float hardness, float resistance, String name) {
		super(Material.field_151572_C, hardness, resistance, name);
		
		func_149672_a(net.minecraft.block.Block.field_149775_l);
		func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.72F, 0.75F);
		
		GameRegistry.registerBlock(this, name);
	}
	
	/**
	 * This 5 is also the number func_149726_b and func_149695_a pass to func_147464_a.
	 */
	@Override
	public int func_149738_a(World world) {
		return 5;
    }
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
        // doFall runs before the hatch roll, and the roll below still acts on the original x, y, z
        // even if doFall moved the block.
        this.doFall(world, x, y, z);
        // One chance in sixteen per call. The position is cleared through func_147480_a first,
        // then hatchSpider runs with true so nearby eggs get scheduled too.
        if (random.nextInt(16) == 0) {
            MagnumOpus.logger.info("egg hatch via update");
        	world.func_147480_a(x, y, z, false);
        	this.hatchSpider(world, x, y, z, true);
        }
    }
	
	@Override
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
		// super runs first, and hatchNearyBy is false, so a hatch from here never schedules
		// neighbouring eggs.
		super.func_149723_a(world, x, y, z, explosion);
		this.hatchSpider(world, x, y, z, false);
	}
	
	@Override
	public void func_149664_b(World world, int x, int y, int z, int meta) {
		super.func_149664_b(world, x, y, z, meta);
		// One chance in ten, checked after super. This hatch also schedules neighbouring eggs.
		if (world.field_73012_v.nextInt(10) == 0) {
			this.hatchSpider(world, x, y, z, true);
		}
	}
	
	@Override
	public void func_149746_a(World world, int x, int y, int z, Entity entity, float fall) {
		// Only when field_72995_K is false, for a living entity that is neither EntityHordeSpider
		// nor EntitySpider, and only for a fall value above 6.0; exactly 6.0 does nothing.
		if (!world.field_72995_K && entity != null && !(entity instanceof EntityHordeSpider) && !(entity instanceof net.minecraft.entity.monster.EntitySpider) && (entity instanceof EntityLivingBase) && (fall > 6.0F)) {
			world.func_147480_a(x, y, z, false);
			this.hatchSpider(world, x, y, z, true);
		}
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (!world.field_72995_K && entity != null && !(entity instanceof EntityHordeSpider) && !(entity instanceof net.minecraft.entity.monster.EntitySpider) && (entity instanceof EntityLivingBase)) {
			// Same entity filter with no fall threshold. The number passed is 20 + (10 to 12), so
			// 30 to 32; for example nextInt(3) = 2 gives 32.
			world.func_147464_a(x, y, z, this, 20+(MagnumOpus.random.nextInt(3)+10));
		}
	}
	
	/**
	 * Does nothing when field_72995_K is true; otherwise spawns the spiders and then calls
	 * hatchNearByEggs with the same flag.
	 */
	public void hatchSpider(World world, int x, int y, int z, boolean hatchNearyBy) {
		if (!world.field_72995_K) {
			// The bound calls nextInt(7) again on every pass. The first pass always runs because 0
			// is below any bound from 1 to 7, and i < 7 caps the total at seven spiders.
			for (int i = 0; i < 1 + world.field_73012_v.nextInt(7); i++) {
				EntityHordeSpider spider = new EntityHordeSpider(world);
				// Each spider sits at x + 0.5, y, z + 0.5 with both angles 0, and func_70656_aK
				// runs only after it is added to the world.
				spider.func_70012_b(x + 0.5, y, z + 0.5, 0.0F, 0.0F);
				world.func_72838_d(spider);
				spider.func_70656_aK();
			}
			this.hatchNearByEggs(world, x, y, z, hatchNearyBy);
		}
	}
	
	/**
	 * Scans the 3x3x3 cube around x, y, z, its own position included, for blocks equal to this
	 * egg. Each match is passed to func_147464_a with 60 + (10 to 12), that is 70 to 72, and a
	 * coin flip after each match may end the whole scan.
	 */
	public void hatchNearByEggs(World world, int x, int y, int z, boolean hatchNearyBy) {
		if (!world.field_72995_K && hatchNearyBy) {
			int checkX = MathHelper.func_76128_c(x);
			int checkY = MathHelper.func_76128_c(y);
			int checkZ = MathHelper.func_76128_c(z);
			
			boolean hatch = false;
			// min works out to 1, the same as max, so every axis covers -1 to 1.
			final int min = -1+2;
			final int max = +1;
				
			// The step dy <= 0 ? 1 - dy : -dy visits 0, 1, -1 and then gives 2, which fails the
			// bound. dx and dz follow the same order, and the !hatch in each condition lets the
			// inner break stop all three loops.
			for(int dy = 0; !hatch && dy <= min && dy >= -min; dy = dy <= 0 ? 1-dy : 0-dy) {
				for(int dx = 0; !hatch && dx <= max && dx >= -max; dx = dx <= 0 ? 1-dx : 0-dx) {
					for(int dz = 0; !hatch && dz <= max && dz >= -max; dz = dz <= 0 ? 1-dz : 0-dz) {
						if ((world.func_147439_a(checkX+dx, checkY+dy, checkZ+dz) == this)) {
							world.func_147464_a(checkX+dx, checkY+dy, checkZ+dz, this, 60+(MagnumOpus.random.nextInt(3)+10));
							// The first match is always scheduled. A later match is scheduled only
							// if every earlier flip came out false.
							if (MagnumOpus.random.nextBoolean()) {
								MagnumOpus.logger.info("hatch: exit loop");
								hatch = true;
								break;
							}
						}
					}
				}
			}
		}	
	}
	
	/**
	 * Runs only if the position below passes BlockFalling.func_149831_e and y >= 0. When
	 * field_149832_M is false and the 32-block box test passes, it spawns an EntityFallingBlock at
	 * the block centre. Otherwise it clears x, y, z and places the block again lower down.
	 */
	private void doFall(World world, int x, int y, int z)
    {
        if (BlockFalling.func_149831_e(world, x, y - 1, z) && y >= 0)
        {
            byte b0 = 32;

            if (!BlockFalling.field_149832_M && world.func_72904_c(x - b0, y - b0, z - b0, x + b0, y + b0, z + b0))
            {
            	EntityFallingBlock entityFB = new EntityFallingBlock(world,(float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, this);
                world.func_72838_d(entityFB);
            }
            else
            {
                world.func_147468_f(x, y, z);

                // Moves y down while the position below still passes. For example, starting at y =
                // 10 with positions 9 through 4 passing and 3 failing, y ends at 4.
                while (BlockFalling.func_149831_e(world, x, y - 1, z) && y > 0) {
                    --y;
                }

                // If the walk reaches y = 0, the block is not placed again.
                if (y > 0) {
                    world.func_147465_d(x, y, z, this, 0, 2);
                }
            }
        }
    }
	
	@Override
    public int func_149656_h() {
        return 2;
    }
	
	// block modification functions
	@Override
	public void func_149726_b(World world, int x, int y, int z) {
        world.func_147464_a(x, y, z, this, func_149738_a(world));
    }

	@Override
    public void func_149695_a(World world, int x, int y, int z, net.minecraft.block.Block block) {
		world.func_147464_a(x, y, z, this, func_149738_a(world));
    }

	@Override
	public int func_149745_a(Random rand) {
        return 0;
    }

	@Override
	protected boolean func_149700_E() {
        return false;
    }

	@Override
	public boolean func_149662_c() {
        return false;
    }

	@Override
	public boolean func_149686_d() {
        return false;
    }
	
	/**
	 * Returns true for every side, whatever the neighbours are.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_149646_a(IBlockAccess access, int x, int y, int z, int side) {
        return true;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150899_d(0);
    }
}
