/*
 * Net item with func_77656_e(32) and field_77777_bU of 1 that captures ignisFatuus blocks.
 * Shift-use steps to the neighbour on the clicked side; if that block is ModBlocks.ignisFatuus, it
 * is set to Blocks.field_150350_a and captureBlock damages the held stack and spawns an
 * ignisFatuus item at the player. Use without shift is passed to the superclass.
 */
package nmd.primal.magnum.items;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import nmd.primal.magnum.blocks.ModBlocks;

public class SinuousNet extends CommonItem {

    public SinuousNet(String itemName) {

        super(itemName);
        this.field_77777_bU = 1;
        func_77656_e(32);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world,
                             int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // While world.field_72995_K is true the method returns true at once; otherwise it always
        // returns false.
        if (world.field_72995_K) return true;

        // if player shift right-clicking
        if (player.func_70093_af()) {
            // Same side mapping as SearingLaceLighter: side 1 on (3, 10, 7) checks (3, 11, 7).
            switch (side) {
                case 0:
                    --y;
                    break;
                case 1:
                    ++y;
                    break;
                case 2:
                    --z;
                    break;
                case 3:
                    ++z;
                    break;
                case 4:
                    --x;
                    break;
                case 5:
                    ++x;
            }

            // the net can pick only Ignis Fatuus
            Block blockByHit = world.func_147439_a(x, y, z);
            world.func_147439_a(x, y, z);
            if (blockByHit.equals(ModBlocks.ignisFatuus)) {
                world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
                captureBlock(player, ModBlocks.ignisFatuus, world, x, y, z);
            }
        } else {
            super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }
        return false;
    }

    public void captureBlock(EntityPlayer player, Block target, World world, int x, int y, int z) {
        // Damage goes to the stack from player.func_70694_bm(), since captureBlock receives no
        // stack.
        player.func_70694_bm().func_77972_a(1, player);
        // The item spawns at the player's x and z, one block below its y.
        EntityItem entityitem = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1.0,
                player.field_70161_v, new ItemStack(target));
        // The sound plays at the centre of the captured block, pitch 0.8 to 1.2.
        world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "fire.fire", 1.0F, world.field_73012_v.nextFloat() * 0.4F + 0.8F);
        world.func_72838_d(entityitem);
        // if this is not a fake player
        if (!(player instanceof FakePlayer)) entityitem.func_70100_b_(player);
    }
}
