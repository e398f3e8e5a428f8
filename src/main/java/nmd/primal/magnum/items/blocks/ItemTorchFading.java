/*
 * Handles use of a torch item on a block. Without func_70093_af() it places like any ItemBlock.
 * Otherwise it first picks up a TorchFading found at the clicked block or at the neighbour on the
 * clicked face, and then branches on whether the stack matches one of the three Off torch blocks.
 * Other stacks may swap to their partner from TorchFading.getPairItem or set
 * Blocks.field_150480_ab beside the face. Off stacks swap only when they touch one of a fixed list
 * of blocks.
 */
package nmd.primal.magnum.items.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.machina.TorchFading;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.ModFluids;

public class ItemTorchFading extends ItemBlock {

    public ItemTorchFading(Block block) {
        super(block);

        func_77627_a(false);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z,
                                int side, float hitX, float hitY, float hitZ) {

        // Where world.field_72995_K is true, this returns true at once and none of the logic below
        // runs.
        if (world.field_72995_K) return true;

        if (!player.func_70093_af()) {
            super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        } else {

            boolean flag;
            int sideX = x;
            int sideY = y;
            int sideZ = z;

            // Maps the clicked face to its neighbour: face 1 at (10, 64, 10) gives (10, 65, 10).
            // An unknown face leaves the neighbour equal to the clicked block.
            switch (side) {
                case 0:
                    sideY--;
                    break;
                case 1:
                    sideY++;
                    break;
                case 2:
                    sideZ--;
                    break;
                case 3:
                    sideZ++;
                    break;
                case 4:
                    sideX--;
                    break;
                case 5:
                    sideX++;
                    break;
            }

            Block torchPair = TorchFading.getPairItem(stack);
            Block blockByHit = world.func_147439_a(x, y, z);
            Block blockBySide = world.func_147439_a(sideX, sideY, sideZ);

            // The clicked block is checked before the neighbour, so when both hold a TorchFading
            // only the clicked one is picked up.
            if (blockByHit instanceof TorchFading) {

                TorchFading.pickUpTorch(world, player, (TorchFading) blockByHit, x, y, z);
                flag = true;
                return flag;
            }

            if (blockBySide instanceof TorchFading) {

                TorchFading.pickUpTorch(world, player, (TorchFading) blockBySide, sideX, sideY, sideZ);
                flag = true;
                return flag;
            }
            ModUtils.debugLogger(3, "torch",
                    "item: " + stack + ", " + blockByHit + ", " + blockBySide + ", " + side);
            // func_77969_a compares the stack against fresh stacks of the three Off torch blocks;
            // a match sends control to the else branch below.
            if (!stack.func_77969_a(new ItemStack(ModBlocks.torchOff)) &&
                    !stack.func_77969_a(new ItemStack(ModBlocks.torchBoneOff)) &&
                    !stack.func_77969_a(new ItemStack(ModBlocks.torchNetherOff))) {

                if (!player.func_82247_a(x, y, z, side, stack)) {

                    flag = false;
                    return flag;

                } else {

                    // One use in eight (nextInt(8) == 0) swaps the torch through
                    // TorchFading.swapTorch and returns false instead of starting a fire.
                    if (MagnumOpus.random.nextInt(8) == 0) {

                        TorchFading.swapTorch(player, stack, torchPair, world, x, y, z);
                        return false;

                    } else {

                        ModUtils.debugLogger(3, "torch fire", "side: " + world.func_147439_a(sideX, sideY, sideZ));

                        // Fire is set only when func_147437_c holds for the neighbour, but the
                        // method returns true either way. The sound pitch falls in 0.8 to 1.2.
                        if (world.func_147437_c(sideX, sideY, sideZ)) {

                            world.func_72908_a((double) x + 0.5D, (double) y + 0.5D, (double) z + 0.5D,
                                    "fire.fire", 1.0F,
                                    field_77697_d.nextFloat() * 0.4F + 0.8F);
                            world.func_147465_d(sideX, sideY, sideZ, Blocks.field_150480_ab, 0, 2);
                        }

                        return true;
                    }
                }
            } else {

                // field_150478_aa, the three oven and furnace blocks and field_150470_am are
                // matched at the clicked position; the remaining blocks are matched at the
                // neighbour.
                if (blockByHit.equals(Blocks.field_150478_aa) || blockBySide.equals(Blocks.field_150480_ab) ||
                        blockBySide.equals(Blocks.field_150353_l) || blockBySide.equals(Blocks.field_150356_k) ||
                        blockBySide.equals(ModFluids.magmaBlock) || blockByHit.equals(ModBlocks.pittedOvenOn) ||
                        blockByHit.equals(ModBlocks.netherOvenOn) || blockByHit.equals(ModBlocks.furnacePlacedOn) ||
                        blockByHit.equals(Blocks.field_150470_am)) {

                    TorchFading.swapTorch(player, stack, torchPair, world, x, y, z);

                } else {

                    flag = false;
                    return flag;
                }

                return true;
            }
        }

        return false;
    }
}
