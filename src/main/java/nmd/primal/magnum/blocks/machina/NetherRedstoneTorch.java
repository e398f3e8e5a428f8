/*
 * Implements a redstone torch as two blocks, a lit one and an unlit one, that replace each other
 * on block ticks by reading the power of the block the torch is attached to. Each switch from lit
 * to unlit is recorded in a static per-world list of Toggle entries. Entries older than 60 ticks
 * are pruned at the start of every tick. When one position has gathered 8 or more recent entries,
 * the torch fizzes and is kept from relighting until enough entries expire. Whichever of the two
 * blocks is broken, the drop is the lit torch.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneTorch;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModCreativeTabs;

public class NetherRedstoneTorch extends BlockRedstoneTorch
{
    /** Indicates whether or not this torch is activated. */
    private boolean field_150113_a;

    /** Map of torches that have been recently toggled. */
    private static Map field_150112_b = new HashMap();

    public NetherRedstoneTorch(String name, boolean active)
    {
        super(active);
        this.func_149663_c(name);
        this.func_149711_c(0.0F);
        this.func_149672_a(field_149766_f);
        this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
        this.func_149715_a(active ? 0.5F : 0.0F);
        // Chooses the branch the tick takes: a lit torch checks whether to turn off, and an unlit
        // one checks whether to relight.
        this.field_150113_a = active;
        GameRegistry.registerBlock(this, name);
    }

    /**
     * Returns the item to drop on destruction.
     */
    @Override
    public Item func_149650_a(int meta, Random random, int fortune)
    {
        return Item.func_150898_a(ModBlocks.netherRedstoneTorchOn);
    }

    /**
     * Updates the flickering state of the redstone torch
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        boolean indirectlyPowered = this.func_150110_m(world, x, y, z);
        List toggles = (List)field_150112_b.get(world);

        // Removes entries only from the front, which works because entries are appended in time
        // order. At world time 200, an entry from time 130 (age 70) is dropped, and pruning stops
        // at one from time 150 (age 50).
        while (toggles != null && !toggles.isEmpty() && world.func_82737_E() - ((Toggle)toggles.get(0)).field_150844_d > 60L)
        {
            toggles.remove(0);
        }

        if (this.field_150113_a)
        {
            if (indirectlyPowered)
            {
                // Swaps in the unlit block and keeps the metadata, so the attachment side survives
                // the swap.
                world.func_147465_d(x, y, z, ModBlocks.netherRedstoneTorchOff, world.func_72805_g(x, y, z), 3);

                // Records this switch, then reports burnout once this position has 8 entries
                // inside the window. Burnout only adds the fizz sound and smoke, since the block
                // has already been swapped.
                if (this.func_150111_a(world, x, y, z, true))
                {
                    world.func_72908_a((double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);

                    for (int l = 0; l < 5; ++l)
                    {
                        // Each offset falls between 0.2 and 0.8, which keeps the smoke inside the
                        // block's space.
                        double px = (double)x + rand.nextDouble() * 0.6D + 0.2D;
                        double py = (double)y + rand.nextDouble() * 0.6D + 0.2D;
                        double pz = (double)z + rand.nextDouble() * 0.6D + 0.2D;
                        world.func_72869_a("smoke", px, py, pz, 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
        else if (!indirectlyPowered && !this.func_150111_a(world, x, y, z, false))
        {
            // The burnout check passes false, so relighting adds no entry. A burnt-out torch stays
            // unlit until its entries age out.
            world.func_147465_d(x, y, z, ModBlocks.netherRedstoneTorchOn, world.func_72805_g(x, y, z), 3);
        }
    }

    /**
     * Optionally records a toggle of this torch and returns whether it has toggled too often recently
     */
    private boolean func_150111_a(World world, int x, int y, int z, boolean putInMap)
    {
        // Creates the world's list on first use, so the later get never returns null here.
        if (!field_150112_b.containsKey(world))
        {
            field_150112_b.put(world, new ArrayList());
        }

        List toggles = (List)field_150112_b.get(world);

        if (putInMap)
        {
            toggles.add(new Toggle(x, y, z, world.func_82737_E()));
        }

        int count = 0;

        for (int i1 = 0; i1 < toggles.size(); ++i1)
        {
            Toggle toggle = (Toggle)toggles.get(i1);

            if (toggle.field_150847_a == x && toggle.field_150845_b == y && toggle.field_150846_c == z)
            {
                ++count;

                // Returns as soon as the eighth match is found, rather than counting the whole
                // list.
                if (count >= 8)
                {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean func_150110_m(World world, int x, int y, int z)
    {
        int metadata = world.func_72805_g(x, y, z);
        // Maps the metadata to the block the torch is attached to and asks whether that block
        // emits power toward the given side. For example, meta 5 checks the block below through
        // side 0. Any other metadata yields false.
        return metadata == 5 && world.func_94574_k(x, y - 1, z, 0) ? true
            : (metadata == 3 && world.func_94574_k(x, y, z - 1, 2) ? true
            : (metadata == 4 && world.func_94574_k(x, y, z + 1, 3) ? true
            : (metadata == 1 && world.func_94574_k(x - 1, y, z, 4) ? true
            : (metadata == 2 && world.func_94574_k(x + 1, y, z, 5)))));
    }

    public boolean func_149667_c(Block block)
    {
        // Treats the lit and unlit torches as the same block.
        return block.equals(ModBlocks.netherRedstoneTorchOff) || block.equals(ModBlocks.netherRedstoneTorchOn);
    }

    /**
     * One switch event: the block position plus the world time at which it happened.
     */
    static class Toggle
    {
        int field_150847_a;
        int field_150845_b;
        int field_150846_c;
        long field_150844_d;

        public Toggle(int x, int y, int z, long time)
        {
            this.field_150847_a = x;
            this.field_150845_b = y;
            this.field_150846_c = z;
            this.field_150844_d = time;
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon)
    {
        // Derives the icon name by dropping the first five characters of the unlocalized name. For
        // example, "tile.foo" becomes "nmd:foo".
        field_149761_L = icon.func_94245_a("nmd:" + func_149739_a().substring(5));
    }
}
