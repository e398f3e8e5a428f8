/*
 * Defines an egg block with a TileSpiderEgg tile that hatches EntityHordeSpider mobs. Being added
 * or a neighbor change schedules a tick 5 later, and each tick first lets the egg drop through
 * cells BlockFalling.func_149831_e accepts, then hatches on a 1 in 16 roll. An explosion always
 * hatches one spider, func_149664_b hatches on a 1 in 10 roll, and a non-spider living entity
 * landing from above 6 blocks breaks and hatches it. A hatch can spread by scheduling ticks on
 * adjacent eggs, which then roll their own chance.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.entities.living.EntityHordeSpider;
import nmd.primal.magnum.tiles.TileSpiderEgg;

public class SpiderEgg extends CommonBlock implements ITileEntityProvider {

    public SpiderEgg(float hardness, float resistance, String name) {
        super(Material.field_151572_C, hardness, resistance, name);
        func_149672_a(Block.field_149775_l);
        // The box spans 0.25 to 0.75 across x and z and 0 to 0.72 upward.
        func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.72F, 0.75F);
        GameRegistry.registerBlock(this, name);
    }

    @Override
    public int func_149738_a(World world) {
        return 5; // 0.25 seconds
    }


    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileSpiderEgg();
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random random) {
        doFall(world, x, y, z);
        // About one tick in 16 removes the egg with func_147480_a(..., false) and hatches with
        // spreading; other ticks only run doFall.
        if (random.nextInt(16) == 0) {
            MagnumOpus.logger.info("egg hatch via update");
            world.func_147480_a(x, y, z, false);
            hatchSpider(world, x, y, z, true);
        }
    }

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
        super.func_149723_a(world, x, y, z, explosion);
        // Spreading is off here, so an explosion yields one spider from this egg and schedules no
        // neighbors.
        hatchSpider(world, x, y, z, false);
    }


    @Override
    public void func_149664_b(World world, int x, int y, int z, int metadata) {
        super.func_149664_b(world, x, y, z, metadata);
        Random rand = world.field_73012_v;
        if (rand.nextInt(10) == 0) {
            hatchSpider(world, x, y, z, true);
        }
    }

    @Override
    public void func_149746_a(World world, int x, int y, int z, Entity entity, float fallDistance) {
        // EntityHordeSpider and EntitySpider are both excluded, so spiders never trigger a hatch.
        if (!world.field_72995_K && entity != null && !(entity instanceof EntityHordeSpider)  && !(entity instanceof EntitySpider) && entity instanceof EntityLivingBase) {
            // Falls of 6.0 or less leave the egg intact; 6.5 would break it and start a spreading
            // hatch.
            if (fallDistance > 6.0F) {
                world.func_147480_a(x, y, z, false);
                hatchSpider(world, x, y, z, true);
            }
        }

    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {

        if (!world.field_72995_K && entity != null && !(entity instanceof EntityHordeSpider)  && !(entity instanceof EntitySpider) && entity instanceof EntityLivingBase) {

            // Contact schedules a tick 30 to 32 later (20 + 10..12); that tick still rolls 1 in 16
            // to hatch.
            world.func_147464_a(x, y, z, this, 20 + (MagnumOpus.random.nextInt(3) + 10));


        }
    }

    /**
     * Spawns the spider at x + 0.5, y, z + 0.5 with zero rotations, then passes hatchNearyBy on so
     * spreading only happens when asked.
     */
    public void hatchSpider(World world, int x, int y, int z, boolean hatchNearyBy) {
        if (!world.field_72995_K) {
            EntityHordeSpider spider = new EntityHordeSpider(world);
            spider.func_70012_b(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
            world.func_72838_d(spider);
            spider.func_70656_aK();
            hatchNearByEggs(world, x, y, z, hatchNearyBy);
        }

    }
    public void hatchNearByEggs(World world, int x, int y, int z, boolean hatchNearyBy) {
        if (!world.field_72995_K && hatchNearyBy) {
            int checkX = MathHelper.func_76128_c(x);
            int checkY = MathHelper.func_76128_c(y);
            int checkZ = MathHelper.func_76128_c(z);
            boolean hatch = false;
            // min bounds dy and max bounds dx and dz, both 1, so at most 27 cells, the egg's own
            // cell included, are examined.
            int min = 1;
            int max = 1;
            // offsets visit 0, 1, -1 on each axis until an egg decides to stop the search
            for (int dy = 0; dy <= min && dy >= -min && !hatch; dy = dy <= 0 ? 1 - dy : 0 - dy) {
                for (int dx = 0; dx <= max && dx >= -max && !hatch; dx = dx <= 0 ? 1 - dx : 0 - dx) {
                    for (int dz = 0; dz <= max && dz >= -max && !hatch; dz = dz <= 0 ? 1 - dz : 0 - dz) {
                        // Each egg found gets a tick 70 to 72 later (60 + 10..12) rather than
                        // hatching now.
                        if (world.func_147439_a(checkX + dx, checkY + dy, checkZ + dz) == this) {
                            world.func_147464_a(checkX + dx, checkY + dy, checkZ + dz, this, 60 + (MagnumOpus.random.nextInt(3) + 10));
                            // A coin flip after each scheduled egg ends the whole search: break
                            // leaves the dz loop and hatch = true fails the dx and dy conditions.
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

    private void doFall(World world, int x, int y, int z) {
        if (BlockFalling.func_149831_e(world, x, y - 1, z) && y >= 0) {
            byte b0 = 32;

            // b0 = 32 gives a box reaching 32 cells out on each axis; when both checks pass, an
            // EntityFallingBlock is spawned at the cell center.
            if (!BlockFalling.field_149832_M && world.func_72904_c(x - b0, y - b0, z - b0, x + b0, y + b0, z + b0)) {
                EntityFallingBlock entityfallingblock = new EntityFallingBlock(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, this);
                world.func_72838_d(entityfallingblock);
            } else {
                // Otherwise the cell is cleared, y walks down while the test still passes and y >
                // 0, and the egg is re-placed only if it stopped above 0; reaching 0 leaves no
                // block.
                world.func_147468_f(x, y, z);

                while (BlockFalling.func_149831_e(world, x, y - 1, z) && y > 0) {
                    --y;
                }

                if (y > 0) {
                    world.func_147465_d(x, y, z, this, 0, 2);
                }
            }
        }
    }

    public int func_149656_h() {
        return 2;
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        // Using func_149738_a keeps this first tick and the neighbor one below at the same delay
        // of 5.
        world.func_147464_a(x, y, z, this, this.func_149738_a(world));
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        world.func_147464_a(x, y, z, this, this.func_149738_a(world));
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }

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

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_149646_a(IBlockAccess blockAccess, int x, int y, int z, int side) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150899_d(0);
    }

}
