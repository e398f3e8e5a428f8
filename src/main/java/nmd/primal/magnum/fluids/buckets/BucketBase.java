/*
 * Implements a family of fluid buckets, each built around one fluid block and one empty-bucket
 * item. The constructor names and registers each filled variant and links it to its empty
 * container. Right-click ray-traces a target, then either posts a Forge fill event or pours the
 * held fluid; a magma pour can turn into an altar. Lava and magma variants can ignite their holder
 * and nearby flammable blocks, and dropped buckets spawn as fireproof item entities. Static
 * helpers map an empty bucket plus a fluid, or milk, to the matching filled bucket; an instance
 * whose block is air acts as the empty container.
 */
package nmd.primal.magnum.fluids.buckets;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.ingenium.SarsenStone;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.common.ModCreativeTabs;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.fluids.ModFluids;

/**
 * Item for one fluid in one bucket material; whether an instance behaves as empty or filled
 * depends only on whether its fluid block is air.
 */
public class BucketBase extends ItemBucket
{
    /**
     * Block placed on pouring; air marks the empty bucket of the material.
     */
    public Block fluidBlock;
    /**
     * Empty bucket of the same material, handed back after a pour and registered as the drained
     * container.
     */
    public Item fluidBucket;
    public Item lavaBucket;
    public Item waterBucket;
    /**
     * Name looked up in the Forge fluid registry for container registration, and the suffix of the
     * item name.
     */
    public String fluidName;
    public String bucketName;
    public Boolean isEmpty;

    public BucketBase(Block fluid, Item bucket, Item lavaBucket, Item waterBucket, String name, String fluidName)
    {
        super(fluid);

        // Empty buckets stack to 16, filled ones to 1.
        field_77777_bU = fluid.equals(Blocks.field_150350_a) ? 16 : 1;

        this.fluidBlock = fluid;
        this.fluidBucket = bucket;
        this.lavaBucket = lavaBucket;
        this.waterBucket = waterBucket;
        this.fluidName = fluidName;
        // For example, name "clayBucket" and fluid "lava" give "clayBucket_lava", used as the
        // unlocalized name, the registry name and, through it, the icon name.
        this.bucketName = name + "_" + fluidName;
        this.isEmpty = !fluid.equals(Blocks.field_150350_a);

        this.func_77655_b(bucketName);
        // With the empty bucket as container item, crafting with a filled bucket leaves the empty
        // one behind.
        this.func_77642_a(bucket);
        this.func_77637_a(ModCreativeTabs.tabMagnumOpus);

        GameRegistry.registerItem(this, bucketName);

        // Filled buckets register as holding 1000 mB of the named fluid, with the empty bucket as
        // their drained form; empty buckets register nothing.
        if (!fluidBlock.equals(Blocks.field_150350_a)) FluidContainerRegistry.registerFluidContainer(FluidRegistry.getFluidStack(fluidName, 1000), new ItemStack(this), new ItemStack(fluidBucket));
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack)
    {
        // Returning true makes Forge swap the dropped item entity for the one built in
        // createEntity.
        return true;
    }

    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
        // The replacement starts at the original entity's position and copies its motion, so a
        // thrown bucket keeps its path.
        EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;
        // Pickup delay in ticks before the dropped bucket can be collected.
        entity.field_145804_b = 24;
        return entity;
    }

    /**
     * Runs each tick while the stack is in an entity's inventory; only the listed lava and magma
     * buckets act, and only when the config flag is set.
     */
    @Override
    public void func_77663_a(ItemStack buckets, World world, Entity entity, int line, boolean isHeld)
    {
        Random random = world.field_73012_v;
        int count;

        // isItemEqual compares item and damage, so each check builds a stack of the candidate
        // item.
        if (ModConfig.enableLavaBucketMaterials && (buckets.func_77969_a(new ItemStack(Items.field_151129_at))
            || buckets.func_77969_a(new ItemStack(ModFluids.clayBucket_lava))
            || buckets.func_77969_a(new ItemStack(ModFluids.quartzBucket_lava))
            || buckets.func_77969_a(new ItemStack(ModFluids.ironBucket_magma))
            || buckets.func_77969_a(new ItemStack(ModFluids.clayBucket_magma))
            || buckets.func_77969_a(new ItemStack(ModFluids.quartzBucket_magma))))
        {
            // About once per 120 ticks, sets the holder on fire for 6 to 21 seconds.
            if (random.nextInt(120) == 0) entity.func_70015_d(6 + random.nextInt(16));

            // About once per 160 ticks, tries to start a fire near the holder.
            if (random.nextInt(160) == 0)
            {
                // 0 to 4 upward steps; 0 skips the walk and leads to the flat search below.
                count = random.nextInt(5);

                int baseX, baseZ;
                int x = MathHelper.func_76128_c(entity.field_70165_t);
                int y = MathHelper.func_76128_c(entity.field_70163_u);
                int z = MathHelper.func_76128_c(entity.field_70161_v);

                // Random walk: each step shifts x and z by -1, 0 or +1 and raises y by one, so
                // count 3 from (10, 64, -5) checks cells at y 65, 66 and 67.
                for (int trial = 0; trial < count; trial++)
                {
                    x += random.nextInt(3) - 1;
                    y++;
                    z += random.nextInt(3) - 1;

                    // Fire needs an air cell with at least one flammable block among its six
                    // neighbours.
                    if (world.func_147437_c(x, y, z) && (this.isFlammable(world, x - 1, y, z) || this.isFlammable(world, x + 1, y, z) || this.isFlammable(world, x, y, z - 1) || this.isFlammable(world, x, y, z + 1) || this.isFlammable(world, x, y - 1, z) || this.isFlammable(world, x, y + 1, z)))
                    {
                        world.func_147449_b(x, y, z, Blocks.field_150480_ab);
                        // The first suitable cell ends the update, so a walk lights at most one
                        // fire.
                        return;
                    }
                }

                // Reached after a failed walk too, but only a zero-length walk runs the flat
                // search.
                if (count == 0)
                {
                    baseX = x;
                    baseZ = z;

                    // Three random cells within one block horizontally of the holder's floored
                    // position; each with air above a flammable block gets fire, so up to three
                    // fires can start.
                    for (int trial = 0; trial < 3; ++trial)
                    {
                        x = baseX + random.nextInt(3) - 1;
                        z = baseZ + random.nextInt(3) - 1;

                        if (world.func_147437_c(x, y + 1, z) && this.isFlammable(world, x, y, z))
                        {
                            world.func_147449_b(x, y + 1, z, Blocks.field_150480_ab);
                        }
                    }
                }
            }
        }
    }

    private boolean isFlammable(World world, int x, int y, int z)
    {
        // True when the block's material is marked as burnable.
        return world.func_147439_a(x, y, z).func_149688_o().func_76217_h();
    }

    /**
     * Pours the held fluid at x, y, z and reports whether the bucket counts as emptied; true can
     * also mean nothing was placed, as with evaporation or a client-side call.
     */
    public boolean func_77875_a(World world, int x, int y, int z)
    {
        if (fluidBlock.equals(Blocks.field_150350_a))
        {
            return false;
        }
        else
        {
            Material material = world.func_147439_a(x, y, z).func_149688_o();
            int meta = world.func_72805_g(x, y, z);
            // Non-solid materials such as air, plants or flowing fluid may be overwritten.
            boolean flag = !material.func_76220_a();

            // Liquid source blocks other than water cannot be replaced
            if ((world.func_147437_c(x, y, z) || flag) && !(material.func_76224_d() && meta == 0 && !world.func_147439_a(x, y, z).equals(Blocks.field_150355_j) && !world.func_147439_a(x, y, z).equals(Blocks.field_150358_i)))
            {
                // In a hell-type world, a fluid in the stable liquids list or flowing water
                // evaporates with a fizz and eight smoke puffs instead of being placed, and the
                // pour still counts.
                if (world.field_73011_w.field_76575_d && (ModUtils.isStackInList(new ItemStack(fluidBlock), ModFluids.stableLiquids) || fluidBlock.equals(Blocks.field_150358_i)))
                {
                    world.func_72908_a((double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);

                    for (int l = 0; l < 8; ++l)
                    {
                        world.func_72869_a("largesmoke", (double)x + Math.random(), (double)y + Math.random(), (double)z + Math.random(), 0.0D, 0.0D, 0.0D);
                    }
                }
                else
                {
                    // Only the server changes blocks; client calls fall through to true.
                    if (!world.field_72995_K && flag)
                    {
                        // Metadata 0 places a source block; flag 3 updates neighbours and notifies
                        // clients.
                        world.func_147465_d(x, y, z, fluidBlock, 0, 3);

                        // Pouring magma builds an altar when a diamond item entity lies within one
                        // block of the pour, sarsen stone sits below, and altar molds stand on all
                        // four horizontal sides.
                        if (fluidBlock.equals(ModFluids.magmaBlock))
                        {
                            List itemEntityList = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a((double)(x - 1), (double)(y - 1), (double)(z - 1), (double)(x + 1), (double)(y + 1), (double)(z + 1)));
                            Iterator list = itemEntityList.iterator();
                            Object item;

                            // Advances through the nearby entities until the first diamond item;
                            // with none, the pour ends as an ordinary placement.
                            do
                            {
                                if (!list.hasNext())
                                {
                                    return true;
                                }
                                
                                item = list.next();
                            }
                            while (!(item instanceof EntityItem) || !((EntityItem)item).func_92059_d().func_77969_a(new ItemStack(Items.field_151045_i)));

                            if (world.func_147439_a(x, y - 1, z) instanceof SarsenStone)
                            {
                                // Checked east, south, west, north; any neighbour that is not an
                                // altar mold leaves the magma in place.
                                Block[] surroundingBlocks = new Block[]{world.func_147439_a(x + 1, y, z), world.func_147439_a(x, y, z + 1), world.func_147439_a(x - 1, y, z), world.func_147439_a(x, y, z - 1)};

                                for (Block block : surroundingBlocks)
                                {
                                    if (!block.equals(ModBlocks.altarMold))
                                    {
                                        return true;
                                    }
                                }

                                ((EntityItem)item).func_70106_y();
                                // The diamond is consumed, smoke is set above, and the magma just
                                // placed becomes altar stone; flag 2 notifies clients without a
                                // neighbour update.
                                world.func_72908_a((double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), "random.fizz", 0.5F, 2.6F + (MagnumOpus.random.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
                                world.func_147465_d(x, y + 1, z, ModFluids.smokeBlock, 0, 2);
                                world.func_147465_d(x, y, z, ModBlocks.altarStone, 0, 2);
                            }
                        }
                    }
                }

                return true;
            }
            else
            {
                // Solid targets and liquid sources other than water refuse the pour.
                return false;
            }
        }
    }

    /**
     * Right-click handler; the returned stack replaces the held one.
     */
    public ItemStack func_77659_a(ItemStack buckets, World world, EntityPlayer player)
    {
        boolean hasBucket = fluidBlock == Blocks.field_150350_a;
        // Empty buckets ray-trace with liquids included so they can hit fluid blocks; filled ones
        // hit only solid surfaces.
        MovingObjectPosition position = this.func_77621_a(world, player, hasBucket);

        if (position == null)
        {
            // Nothing in reach, so the stack stays as it is.
            return buckets;
        }
        else
        {
            FillBucketEvent event = new FillBucketEvent(player, buckets, world, position);

            // A cancelled event consumes the click without changing the stack.
            if (MinecraftForge.EVENT_BUS.post(event))
            {
                return buckets;
            }
            else if (event.getResult() == Event.Result.ALLOW)
            {
                // When a handler allows the fill, creative players keep the stack unchanged.
                if (player.field_71075_bZ.field_75098_d)
                {
                    return buckets;
                }
                else if (--buckets.field_77994_a <= 0)
                {
                    // The last bucket in the stack is replaced directly by the handler's result.
                    return event.result;
                }
                else
                {
                    // Otherwise the result goes into the inventory, or is dropped when the
                    // inventory is full.
                    if (!player.field_71071_by.func_70441_a(event.result))
                    {
                        player.func_71019_a(event.result, false);
                    }

                    return buckets;
                }
            }
            else
            {
                // Without an allowing handler, only block hits are handled.
                if (position.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                {
                    int x = position.field_72311_b;
                    int y = position.field_72312_c;
                    int z = position.field_72309_d;

                    // Stops if the player may not modify the clicked position.
                    if (!world.func_72962_a(player, x, y, z))
                    {
                        return buckets;
                    }

                    // An empty bucket only checks edit permission here; in this method it changes
                    // nothing unless a handler allowed the fill above.
                    if (hasBucket)
                    {
                        if (!player.func_82247_a(x, y, z, position.field_72310_e, buckets))
                        {
                            return buckets;
                        }
                    }
                    else
                    {
                        if (fluidBlock == Blocks.field_150350_a)
                        {
                            return new ItemStack(fluidBucket);
                        }

                        // Moves from the clicked block to the neighbour on the hit face: 0 down, 1
                        // up, 2 -z, 3 +z, 4 -x, 5 +x; clicking the top of a block at y 64 pours at
                        // y 65.
                        if (position.field_72310_e == 0) --y;
                        
                        if (position.field_72310_e == 1) ++y;

                        if (position.field_72310_e == 2) --z;

                        if (position.field_72310_e == 3) ++z;

                        if (position.field_72310_e == 4) --x;

                        if (position.field_72310_e == 5) ++x;

                        // Permission is checked again for the target cell, not the clicked block.
                        if (!player.func_82247_a(x, y, z, position.field_72310_e, buckets))
                        {
                            return buckets;
                        }

                        // A successful survival pour gives back the empty bucket; creative players
                        // and refused pours keep the full one.
                        if (this.func_77875_a(world, x, y, z) && !player.field_71075_bZ.field_75098_d)
                        {
                            return new ItemStack(fluidBucket);
                        }
                    }
                }

                return buckets;
            }
        }
    }

    /**
     * Spends one item and hands out a new stack: creative players are unaffected, a last item is
     * replaced directly, otherwise the new item goes to the inventory or is dropped.
     */
    private ItemStack func_150910_a(ItemStack stack, EntityPlayer player, Item item)
    {
        if (player.field_71075_bZ.field_75098_d)
        {
            return stack;
        }
        else if (--stack.field_77994_a <= 0)
        {
            return new ItemStack(item);
        }
        else
        {
            if (!player.field_71071_by.func_70441_a(new ItemStack(item)))
            {
                player.func_71019_a(new ItemStack(item, 1, 0), false);
            }

            return stack;
        }
    }

    /**
     * Maps an empty bucket and a fluid block to the filled bucket through parallel arrays: index i
     * in fluidList pairs with index i in each material list, so all six arrays must keep the same
     * order and length.
     */
    public static ItemStack getFilledBucket(Item bucket, Block fluid)
    {
        Block[] fluidList = new Block[]{Blocks.field_150353_l, Blocks.field_150355_j, ModFluids.magmaBlock, ModFluids.bitumenBlock, ModFluids.bitumenBoilingBlock, ModFluids.paraffinBlock, ModFluids.ethanolBlock, ModFluids.brineBlock, ModFluids.tanninBlock, ModFluids.lacquerBlock, ModFluids.phosphorBlock, ModFluids.netherMilkBlock, ModFluids.anemoiBlock, ModFluids.argesBlock};
        Item[] ironBucketList = new Item[]{Items.field_151129_at, Items.field_151131_as, ModFluids.ironBucket_magma, ModFluids.ironBucket_bitumen, ModFluids.ironBucket_bitumenBoiling, ModFluids.ironBucket_paraffin, ModFluids.ironBucket_ethanol, ModFluids.ironBucket_brine, ModFluids.ironBucket_tannin, ModFluids.ironBucket_lacquer, ModFluids.ironBucket_phosphor, ModFluids.ironBucket_netherMilk, ModFluids.ironBucket_anemoi, ModFluids.ironBucket_arges};
        Item[] clayBucketList = new Item[]{ModFluids.clayBucket_lava, ModFluids.clayBucket_water, ModFluids.clayBucket_magma, ModFluids.clayBucket_bitumen, ModFluids.clayBucket_bitumenBoiling, ModFluids.clayBucket_paraffin, ModFluids.clayBucket_ethanol, ModFluids.clayBucket_brine, ModFluids.clayBucket_tannin, ModFluids.clayBucket_lacquer, ModFluids.clayBucket_phosphor, ModFluids.clayBucket_netherMilk, ModFluids.clayBucket_anemoi, ModFluids.clayBucket_arges};
        Item[] netherBucketList = new Item[]{ModFluids.netherBucket_lava, ModFluids.netherBucket_water, ModFluids.netherBucket_magma, ModFluids.netherBucket_bitumen, ModFluids.netherBucket_bitumenBoiling, ModFluids.netherBucket_paraffin, ModFluids.netherBucket_ethanol, ModFluids.netherBucket_brine, ModFluids.netherBucket_tannin, ModFluids.netherBucket_lacquer, ModFluids.netherBucket_phosphor, ModFluids.netherBucket_netherMilk, ModFluids.netherBucket_anemoi, ModFluids.netherBucket_arges};
        Item[] obsidianBucketList = new Item[]{ModFluids.obsidianBucket_lava, ModFluids.obsidianBucket_water, ModFluids.obsidianBucket_magma, ModFluids.obsidianBucket_bitumen, ModFluids.obsidianBucket_bitumenBoiling, ModFluids.obsidianBucket_paraffin, ModFluids.obsidianBucket_ethanol, ModFluids.obsidianBucket_brine, ModFluids.obsidianBucket_tannin, ModFluids.obsidianBucket_lacquer, ModFluids.obsidianBucket_phosphor, ModFluids.obsidianBucket_netherMilk, ModFluids.obsidianBucket_anemoi, ModFluids.obsidianBucket_arges};
        Item[] quartzBucketList = new Item[]{ModFluids.quartzBucket_lava, ModFluids.quartzBucket_water, ModFluids.quartzBucket_magma, ModFluids.quartzBucket_bitumen, ModFluids.quartzBucket_bitumenBoiling, ModFluids.quartzBucket_paraffin, ModFluids.quartzBucket_ethanol, ModFluids.quartzBucket_brine, ModFluids.quartzBucket_tannin, ModFluids.quartzBucket_lacquer, ModFluids.quartzBucket_phosphor, ModFluids.quartzBucket_netherMilk, ModFluids.quartzBucket_anemoi, ModFluids.quartzBucket_arges};

        // The vanilla empty bucket selects the iron list, which starts with the vanilla lava and
        // water buckets.
        if (bucket.equals(Items.field_151133_ar))
        {
            for (int i = 0; i < fluidList.length; ++i)
            {
                if (fluid == fluidList[i])
                {
                    // Fluids match by identity; for example, magmaBlock sits at index 2 and yields
                    // ironBucket_magma.
                    return new ItemStack(ironBucketList[i]);
                }
            }
        }

        // For example, the clay empty bucket with the lava block at index 0 yields
        // clayBucket_lava.
        if (bucket.equals(ModFluids.clayBucket_empty))
        {
            for (int i = 0; i < fluidList.length; ++i)
            {
                if (fluid == fluidList[i])
                {
                    return new ItemStack(clayBucketList[i]);
                }
            }
        }

        if (bucket.equals(ModFluids.netherBucket_empty))
        {
            for (int i = 0; i < fluidList.length; ++i)
            {
                if (fluid == fluidList[i])
                {
                    return new ItemStack(netherBucketList[i]);
                }
            }
        }

        if (bucket.equals(ModFluids.obsidianBucket_empty))
        {
            for (int i = 0; i < fluidList.length; ++i)
            {
                if (fluid == fluidList[i])
                {
                    return new ItemStack(obsidianBucketList[i]);
                }
            }
        }

        if (bucket.equals(ModFluids.quartzBucket_empty))
        {
            for (int i = 0; i < fluidList.length; ++i)
            {
                if (fluid == fluidList[i])
                {
                    return new ItemStack(quartzBucketList[i]);
                }
            }
        }

        // Null when the bucket is not one of the five empty types or the fluid is not listed, so
        // callers must check for it.
        return null;
    }

    /**
     * Turns an empty clay, nether, obsidian or quartz bucket stack into its milk bucket; any other
     * stack, the vanilla bucket included, comes back as the same object.
     */
    public static ItemStack getMilkBucket(ItemStack emptyBucket)
    {
        if (emptyBucket.func_77973_b().equals(ModFluids.clayBucket_empty))
        {
            return new ItemStack(ModFluids.clayBucket_milk);
        }
        else if (emptyBucket.func_77973_b().equals(ModFluids.netherBucket_empty))
        {
            return new ItemStack(ModFluids.netherBucket_milk);
        }
        else if (emptyBucket.func_77973_b().equals(ModFluids.obsidianBucket_empty))
        {
            return new ItemStack(ModFluids.obsidianBucket_milk);
        }
        else
        {
            return emptyBucket.func_77973_b().equals(ModFluids.quartzBucket_empty) ? new ItemStack(ModFluids.quartzBucket_milk) : emptyBucket;
        }
    }

    /**
     * Same mapping for the nether milk buckets, with the same pass-through for unknown stacks.
     */
    public static ItemStack getNetherMilkBucket(ItemStack emptyBucket)
    {
        if (emptyBucket.func_77973_b().equals(ModFluids.clayBucket_empty))
        {
            return new ItemStack(ModFluids.clayBucket_netherMilk);
        }
        else if (emptyBucket.func_77973_b().equals(ModFluids.netherBucket_empty))
        {
            return new ItemStack(ModFluids.netherBucket_netherMilk);
        }
        else if (emptyBucket.func_77973_b().equals(ModFluids.obsidianBucket_empty))
        {
            return new ItemStack(ModFluids.obsidianBucket_netherMilk);
        }
        else
        {
            return emptyBucket.func_77973_b().equals(ModFluids.quartzBucket_empty) ? new ItemStack(ModFluids.quartzBucket_netherMilk) : emptyBucket;
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon)
    {
        // Drops the five-character "item." prefix of the unlocalized name, so clayBucket_lava
        // loads nmd:clayBucket_lava.
        field_77791_bV = icon.func_94245_a("nmd:" + func_77658_a().substring(5));
    }

    @SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta)
    {
        // Every side and metadata share the single item icon.
        return field_77791_bV;
    }
}
