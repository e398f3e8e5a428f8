/*
 * Salt item with three behaviours. Using it on a block spends one item unless
 * player.field_71075_bZ.field_75098_d is set, and sprays instantSpell particles over the target.
 * Dropped, it now and then looks for a partner item around it when its own block has material
 * Material.field_151586_h, and turns salt plus partner into the result of getCrystal. The static
 * func_150918_a draws happyVillager particles at a block, as many as meta asks for.
 */
package nmd.primal.magnum.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Salt extends CommonItem {

    public Salt(String itemName) {
        super(itemName);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
                             float hitX, float hitY, float hitZ) {
        // One item is spent whatever the target is, before any particles.
        if (!player.field_71075_bZ.field_75098_d) {
            --stack.field_77994_a;
        }
        Block block;

        block = world.func_147439_a(x, y, z);

        // creates particles to target area
        if (block.func_149688_o() != Material.field_151579_a) {
            // block.func_149719_a runs before the loop that reads block.func_149669_A() for the
            // particle height.
            block.func_149719_a(world, x, y, z);

            // Each of the 15 particles spawns at a random spot in the x, z cell, at height y + 1
            // plus a random fraction of block.func_149669_A(), with Gaussian velocities of
            // standard deviation 0.02 per axis.
            for (int i = 0; i < 15; ++i) {
                double d0 = field_77697_d.nextGaussian() * 0.02D;
                double d1 = field_77697_d.nextGaussian() * 0.02D;
                double d2 = field_77697_d.nextGaussian() * 0.02D;
                world.func_72869_a("instantSpell", (double) ((float) x + field_77697_d.nextFloat()),
                        (double) y +1.0d + (double) field_77697_d.nextFloat() * block.func_149669_A(),
                        (double) ((float) z + field_77697_d.nextFloat() ), d0, d1, d2);
            }
        }
        // targeting air
        else {
            // Same 15 particles, but the random height range is a fixed 1.0.
            for (int j = 0; j < 15; ++j) {
                double d0 = field_77697_d.nextGaussian() * 0.02D;
                double d1 = field_77697_d.nextGaussian() * 0.02D;
                double d2 = field_77697_d.nextGaussian() * 0.02D;
                world.func_72869_a("instantSpell", (double) ((float) x + field_77697_d.nextFloat()),
                        (double) y +1.0d + (double) field_77697_d.nextFloat() * 1.0d,
                        (double) ((float) z + field_77697_d.nextFloat() ), d0, d1, d2);
            }
        }
        // Returns false in both branches.
        return false;
    }

    @Override
    public boolean onEntityItemUpdate(EntityItem craftingItem) {

        World world = craftingItem.field_70170_p;
        // chance 1:60
        if (world.field_73012_v.nextInt(60) == 0) {
            // Everything below runs on about one update in 60 for each dropped salt.
            int x = MathHelper.func_76128_c(craftingItem.field_70165_t);
            int y = MathHelper.func_76128_c(craftingItem.field_70163_u);
            int z = MathHelper.func_76128_c(craftingItem.field_70161_v);

            // Only continues when the block at the salt's own floored position has material
            // Material.field_151586_h.
            if (world.func_147439_a(x,y,z).func_149688_o().equals(Material.field_151586_h)) {
                // The box covers x-1 to x+1 and z-1 to z+1 but only half a block above y; salt at
                // block (10, 64, 5) scans (9, 64, 4) to (11, 64.5, 6). The salt entity may itself
                // fall inside it and count as its own partner when its stack holds more than one.
                AxisAlignedBB box = AxisAlignedBB.func_72330_a(x - 1, y, z - 1, x + 1, y + 0.5d, z + 1);
                List items = world.func_72872_a(EntityItem.class, box);
                for (Object item : items) {
                    EntityItem ingredientFound = (EntityItem) item;
                    // A partner matches new ItemStack(this) by func_77969_a with more than one
                    // item, or matches Items.field_151137_ax; since && binds tighter than ||, the
                    // count rule applies only to the first case.
                    ItemStack stack = ingredientFound.func_92059_d();
                    // is same? - voila
                    if (stack.func_77969_a(new ItemStack(this)) && stack.field_77994_a > 1
                        // or its sky salt - hey - what a mix
                        || stack.func_77969_a(new ItemStack(Items.field_151137_ax))){
                        // Six witchMagic particles rise from y + 1 by up to the salt entity's
                        // field_70129_M.
                        for(int a =  0; a < 6; a++) {
                            double d0 = field_77697_d.nextGaussian() * 0.02D;
                            double d1 = field_77697_d.nextGaussian() * 0.02D;
                            double d2 = field_77697_d.nextGaussian() * 0.02D;
                            world.func_72869_a("witchMagic", (double) ((float) x + field_77697_d.nextFloat()),
                                    (double) y + 1.0d + (double) field_77697_d.nextFloat()*craftingItem.field_70129_M,
                                    (double) ((float) z + field_77697_d.nextFloat()), d0, d1, d2);
                        }
                        // A second 1-in-60 roll makes conversion about 1 in 3600 per update once a
                        // partner is found; it spawns getCrystal(stack) at the block corner x, y,
                        // z and takes one item from the partner and one from this salt.
                        if (!world.field_72995_K && world.field_73012_v.nextInt(60) == 0) {
                            world.func_72838_d(new EntityItem(world, x, y, z, getCrystal(stack)));
                            ingredientFound.func_92059_d().field_77994_a--;
                            craftingItem.func_92059_d().field_77994_a--;
                        }
                        // Returns true for the first partner found, converted or not, so no
                        // further items in the box are checked this update.
                        return true;
                    }
                }

            }
        }
        return false;
    }

    /**
     * Picks the result from the partner stack: saltRock, saltFire and saltVoid each give one
     * matching crystal, Items.field_151137_ax gives one redstoneCrystal, and anything else, such
     * as a Salt instance other than those three, gives two of this item.
     */
    public ItemStack getCrystal(ItemStack stack) {
            if (stack.func_77969_a(new ItemStack(ModItems.saltRock)))
                return new ItemStack(ModItems.saltRockCrystal, 1, 0);
            if (stack.func_77969_a(new ItemStack(ModItems.saltFire)))
                return new ItemStack(ModItems.saltFireCrystal, 1, 0);
            if (stack.func_77969_a(new ItemStack(ModItems.saltVoid)))
                return new ItemStack(ModItems.saltVoidCrystal, 1, 0);
            if (stack.func_77969_a(new ItemStack(Items.field_151137_ax))) return new ItemStack(ModItems.redstoneCrystal, 1, 0);
        return new ItemStack(this, 2, 0);
    }

    // client side fx
    @SideOnly(Side.CLIENT)
    public static void func_150918_a(World world, int x, int y, int z, int meta) {
        // particle amount given by meta, 15 when meta is 0
        Block block;
        // A meta of 0 becomes 15 and any other value is used as is, so meta 4 gives 4 particles
        // and a negative meta gives none.
        int a = (meta ==0) ? 15 : meta;
        block = world.func_147439_a(x, y, z);

        // creates particles to target area
        if (block.func_149688_o() != Material.field_151579_a) {
            block.func_149719_a(world, x, y, z);

            // Heights start at y here rather than y + 1 as in func_77648_a.
            for (int i = 0; i < a; ++i) {
                double d0 = field_77697_d.nextGaussian() * 0.02D;
                double d1 = field_77697_d.nextGaussian() * 0.02D;
                double d2 = field_77697_d.nextGaussian() * 0.02D;
                world.func_72869_a("happyVillager", (double) ((float) x + field_77697_d.nextFloat()),
                        (double) y + (double) field_77697_d.nextFloat() * block.func_149669_A(),
                        (double) ((float) z + field_77697_d.nextFloat() ), d0, d1, d2);
            }
        }
        // targeting air
        else {
            for (int j = 0; j < a; ++j) {
                double d0 = field_77697_d.nextGaussian() * 0.02D;
                double d1 = field_77697_d.nextGaussian() * 0.02D;
                double d2 = field_77697_d.nextGaussian() * 0.02D;
                world.func_72869_a("happyVillager", (double) ((float) x + field_77697_d.nextFloat()),
                        (double) y + (double) field_77697_d.nextFloat() * 1.0d,
                        (double) ((float) z + field_77697_d.nextFloat() ), d0, d1, d2);
            }
        }
    }
}
