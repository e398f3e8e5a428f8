/*
 * A flowering plant block whose metadata is a growth stage from 0 to 3. Random ticks, when
 * world.field_72995_K is false, advance stages 0 and 1 by chance, bloom stage 2 into 3 only under
 * set night conditions, return stage 3 to 2 in daytime, and let stage 3 seed new stage-0 copies
 * nearby unless enough already grow close. The stage also decides what shearing, breaking and
 * right-click picking give, and which icon is shown. Placement and survival share one soil rule,
 * and a neighbour change removes the plant with its drops once that rule fails.
 */
package nmd.primal.magnum.blocks.plants.invasive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.util.FakePlayer;

import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.blocks.plants.soil.NetherEarth;
import nmd.primal.magnum.blocks.plants.soil.NetherSoil;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;

public class MonksHood extends PlantBase implements IShearable {

    /**
     * Four icons, one per growth stage 0-3, filled by func_149651_a.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[] iconArray;

    public MonksHood(float hardness, float resistance, String name) {
        super(Material.field_151585_k, hardness, resistance, name);
        this.setHarvestLevel("axe", 0);
    }

    public void func_149674_a(World world, int x, int y, int z, Random random) {
        if (!world.field_72995_K) {
            int meta = world.func_72805_g(x, y, z);
            // Two seeding attempts per spread event; both may place a plant.
            int blockChecks = 2;
            int maturationPeriod = 30;
            int bloomPeriod = 6;
            int spreadPeriod = 60;
            // The chance to advance is 1 in (30 + meta * 8): 1 in 30 at stage 0 and 1 in 38 at
            // stage 1, so stage 2 needs two successes.
            int maturationAdjustment = maturationPeriod + meta * 8;
            float moon = world.func_130001_d();
            switch (meta) {
                case 0:
                case 1:
                    if (random.nextInt(maturationAdjustment) == 0) {
                        meta++;
                        world.func_72921_c(x, y, z, meta, 2);
                    }
                    break;
                case 2:
                    // Blooming to stage 3 needs a 1 in 6 roll while func_130001_d returns exactly
                    // 1.0F, it is not daytime and func_72896_J is false.
                    if (random.nextInt(bloomPeriod) == 0 && moon == 1.0F && !world.field_73011_w.isDaytime() && !world.func_72896_J()) {
                        meta++;
                        world.func_72921_c(x, y, z, meta, 2);
                    }
                    break;
                case 3:
                    // A bloom closes back to stage 2 in daytime, yet this tick still goes on to
                    // the spread roll below.
                    if (world.field_73011_w.isDaytime()) {
                        meta--;
                        world.func_72921_c(x, y, z, meta, 2);
                    }

                    // Spreading is a 1 in 60 roll per tick while at stage 3.
                    if(random.nextInt(spreadPeriod)==0) {
                        // stop spreading once enough plants are already nearby
                        int radius = 4;
                        int maxCount = 5;
                        // The 9x9x3 box includes this plant itself, so finding four others makes
                        // five and stops spreading.
                        for (int breadth = x - radius; breadth <= x + radius; ++breadth) {
                            for (int width = z - radius; width <= z + radius; ++width) {
                                for (int depth = y - 1; depth <= y + 1; ++depth) {
                                    if (world.func_147439_a(breadth, depth, width) == this) {
                                        --maxCount;
                                        if (maxCount <= 0) {
                                            // This return leaves the whole method, so the super
                                            // call at the end is skipped for this tick.
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int i = 0; i < blockChecks; ++i) {
                            // Offsets have spread 3 across and 2 vertically; new plants start at
                            // stage 0 and only on empty spots that pass the soil rule.
                            int randomX = MathHelper.func_76128_c(x + random.nextGaussian() * 3.0D);
                            int randomY = MathHelper.func_76128_c(y + random.nextGaussian() * 2.0D);
                            int randomZ = MathHelper.func_76128_c(z + random.nextGaussian() * 3.0D);
                            if (world.func_147437_c(randomX, randomY, randomZ) && this.func_149718_j(world, randomX, randomY, randomZ)) {
                                ModUtils.debugLogger(2, this.func_149739_a() + " invasive", "@"+randomX+":"+randomY+":"+randomZ);
                                world.func_147465_d(randomX, randomY, randomZ, this, 0 , 2);
                            }

                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.func_149674_a(world, x, y, z, random);
    }

    public boolean func_149718_j(World world, int x, int y, int z) {
        // Survival uses the same soil rule as placement.
        return this.func_149742_c(world, x, y, z);
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        Block soil = world.func_147439_a(x, y - 1, z);
        // Only dirt, grass, farmland, NetherSoil or NetherEarth beneath allows the plant.
        return soil instanceof BlockDirt || soil instanceof BlockGrass || soil instanceof BlockFarmland || soil instanceof NetherSoil || soil instanceof NetherEarth;
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        // Any neighbour change rechecks the soil.
        func_150170_e(world, x, y, z);
    }

    protected final boolean func_150170_e(World world, int x, int y, int z) {
        if (!this.func_149718_j(world, x, y, z)) {
            // When the soil rule fails, the plant drops its items for the current metadata, is
            // removed, and false is returned.
            this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_147468_f(x, y, z);
            return false;
        } else {
            return true;
        }
    }

    public Item func_149650_a(int dataValue, Random random, int meta) {
        // Only stage 3 or higher drops monksHoodPetals; lower stages return null.
        if (dataValue >= 3) {
            ItemStack item = new ItemStack(ModItems.monksHoodPetals, 1, 0);
            return item.func_77973_b();
        }
        return null;
    }

    public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) {
        return true;
    }

    public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
        int meta = world.func_72805_g(x, y, z);
        ArrayList<ItemStack> items = new ArrayList();
        // Stages 0-1 give a stem, stage 2 a sprig, and stage 3 a sprig plus petals.
        if (meta <= 1) {
            items.add(new ItemStack(ModItems.monksHoodStem, 1));
        }

        if (meta >= 2) {
            items.add(new ItemStack(ModItems.monksHoodSprig, 1));
        }

        if (meta == 3) {
            items.add(new ItemStack(ModItems.monksHoodPetals, 1));
        }

        return items;
    }

    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        ItemStack harvestTool = player.func_71045_bC();
        // Breaking a stage 2 or 3 plant with shears first sets it to stage 1; super still receives
        // the original meta.
        if (meta > 1 && harvestTool != null && harvestTool.func_77973_b() instanceof ItemShears) {
            world.func_147465_d(x, y, z, this, 1, 2);
        }
        super.func_149636_a(world,player, x, y, z, meta);
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // When field_72995_K is true this returns true without changing anything; picking runs
        // only otherwise.
        if (world.field_72995_K) {
            return true;
        } else {
            int meta = world.func_72805_g(x, y, z);
            // Picking a bloom lowers it one stage and spawns one petal item one block below the
            // player's position.
            if (meta >= 3) {
                world.func_147465_d(x,y,z, this, meta - 1, 3);
                EntityItem entityitem = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1D, player.field_70161_v, new ItemStack(ModItems.monksHoodPetals, 1));
                world.func_72838_d(entityitem);

                // One pick in six also applies Potion.field_76436_u for 60 to 119 ticks at
                // amplifier 0.
                if (world.field_73012_v.nextInt(6) == 0) {
                    player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 60 + world.field_73012_v.nextInt(60), 0, false));
                }
                // FakePlayer instances skip the func_70100_b_ call with the item.
                if (!(player instanceof FakePlayer)) {
                    entityitem.func_70100_b_(player);
                }
                return true;
            }
            // Clicking below stage 3 returns false.
            return false;
        }
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Metadata above 3 reuses the stage 3 icon.
        return meta < 3 ? iconArray[meta] : iconArray[3];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister icon) {
        iconArray = new IIcon[4];

        for (int i = 0; i < iconArray.length; ++i) {
            // Each name is nmd: plus func_149739_a's result without its first five characters,
            // then _stage_ and the index.
            iconArray[i] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_stage_" + i);
        }
    }

}
