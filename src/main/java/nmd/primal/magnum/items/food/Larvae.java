/*
 * Food item with extra behaviour. Dropped stacks become EntityFireProofItem entities, and using it
 * on certain stone blocks converts them to variants of Blocks.field_150418_aU. A dropped larva
 * next to dropped Items.field_151110_aK can also produce ModItems.infestedEgg. changeBlock chooses
 * the target metadata, and setBlock writes the block and spawns particles.
 */
package nmd.primal.magnum.items.food;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.ModItems;

public class Larvae extends FoodItems {

    public Larvae(int foodAmount, float saturation, boolean bool, String name, String info) {
        super(foodAmount, saturation, bool, name, info);
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }
    
    @Override 
    public Entity createEntity(World world, Entity location, ItemStack stack) {
        // The replacement copies the default entity's position and motion, so the drop keeps the
        // same path.
        EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u,
                location.field_70161_v, stack);
        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;
        entity.field_145804_b = 24;

        return entity;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world)
    {
        // Dropped larvae last 12000 ticks, which is ten minutes at 20 ticks per second.
        return 12000;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.uncommon;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z,
            int side, float hitX, float hitY, float hitZ) {
        
        // The stack shrinks only when a conversion succeeded; otherwise the normal food use runs.
        if (changeBlock(world, x, y, z)) {
            --stack.field_77994_a;
            return true;
        }
        
        return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    @Override
    public boolean onEntityItemUpdate(EntityItem larva)
    {
        World world = larva.field_70170_p;

        // About one tick in 60 searches around the larva's floored block position. The box spans
        // x-1 to x+1, y to y+0.5 and z-0.5 to z+1, and can include the larva itself.
        if (world.field_73012_v.nextInt(60) == 0) {

            int x = MathHelper.func_76128_c(larva.field_70165_t);
            int y = MathHelper.func_76128_c(larva.field_70163_u);
            int z = MathHelper.func_76128_c(larva.field_70161_v);

            List items = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 1, y, z - 0.5, x + 1, y + 0.5, z + 1));

            for (Object item : items) {
                EntityItem egg = (EntityItem) item;

                if (egg.func_92059_d().func_77973_b().equals(Items.field_151110_aK)) {

                    for (int i = 0; i < 6; i++) {

                        double velX = field_77697_d.nextGaussian() * 0.02D;
                        double velY = field_77697_d.nextGaussian() * 0.02D;
                        double velZ = field_77697_d.nextGaussian() * 0.02D;

                        world.func_72869_a("mobSpell", x + field_77697_d.nextFloat(),
                                y + 1.0D + ((double) field_77697_d.nextFloat() * larva.field_70129_M), z + field_77697_d.nextFloat(),
                                velX, velY, velZ);
                    }

                    // This second 1-in-60 roll, made only on the server, gives about a 1 in 3600
                    // chance per matching egg per tick. On success it spawns one infestedEgg and
                    // takes one item from both stacks.
                    if (!world.field_72995_K && world.field_73012_v.nextInt(60) == 0) {
                        world.func_72838_d(new EntityItem(world, x, y, z, new ItemStack(ModItems.infestedEgg)));
                        egg.func_92059_d().field_77994_a--;
                        larva.func_92059_d().field_77994_a--;
                    }
                }
            }
        }

        // Returning false lets the usual EntityItem update continue after this hook.
        return false;
    }

    /**
     * Matches block and metadata together through a stack: field_150348_b meta 0 becomes 0,
     * field_150347_e meta 0 becomes 1, and field_150417_aV meta 0 to 3 becomes 2 to 5. Any other
     * block is left alone and false is returned.
     */
    public boolean changeBlock(World world, int x, int y, int z) {
        
        Block block = world.func_147439_a(x, y, z);
        ItemStack stack = new ItemStack(block, 1, world.func_72805_g(x, y, z));

        if (stack.func_77969_a(new ItemStack(Blocks.field_150348_b, 1, 0))) {
            return setBlock(world, x, y, z, Blocks.field_150418_aU, 0);
        }

        if (stack.func_77969_a(new ItemStack(Blocks.field_150347_e, 1, 0))) {
            return setBlock(world, x, y, z, Blocks.field_150418_aU, 1);
        }

        if (stack.func_77969_a(new ItemStack(Blocks.field_150417_aV, 1, 0))) {
            return setBlock(world, x, y, z, Blocks.field_150418_aU, 2);
        }

        if (stack.func_77969_a(new ItemStack(Blocks.field_150417_aV, 1, 1))) {
            return setBlock(world, x, y, z, Blocks.field_150418_aU, 3);
        }

        if (stack.func_77969_a(new ItemStack(Blocks.field_150417_aV, 1, 2))) {
            return setBlock(world, x, y, z, Blocks.field_150418_aU, 4);
        }

        if (stack.func_77969_a(new ItemStack(Blocks.field_150417_aV, 1, 3))) {
            return setBlock(world, x, y, z, Blocks.field_150418_aU, 5);
        }

        return false;
    }

    /**
     * The block is placed only on the server, with flag 2, but the particles and the true result
     * happen on both sides, so the caller shrinks the stack on the client too. An exception is
     * swallowed and yields false.
     */
    public boolean setBlock(World world, int x, int y, int z, Block block, int meta) {
        
        try {

            if (!world.field_72995_K) world.func_147465_d(x, y, z, block, meta, 2);

            for (int i = 0; i < 6; i++) {

                double velX = field_77697_d.nextGaussian() * 0.02D;
                double velY = field_77697_d.nextGaussian() * 0.02D;
                double velZ = field_77697_d.nextGaussian() * 0.02D;

                world.func_72869_a("mobSpell", x + field_77697_d.nextFloat(),
                        y + 1.0D + (field_77697_d.nextFloat() * block.func_149669_A()), z + field_77697_d.nextFloat(),
                        velX, velY, velZ);
            }

            return true;

        } catch (Exception ignored) {}

        return false;
    }
}
