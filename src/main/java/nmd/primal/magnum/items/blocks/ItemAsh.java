/*
 * Places ash: using it on an existing ModBlocks.ashLayer adds one layer to that block in place,
 * and every other case falls back to ordinary ItemBlock placement through super.
 */
package nmd.primal.magnum.items.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;

public class ItemAsh extends ItemBlock {

    public ItemAsh(Block block) {
        super(block);

        func_77627_a(false);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z,
            int side, float hitX, float hitY, float hitZ) {

        // An empty stack or a failed func_82247_a check on the clicked position ends the use with
        // nothing placed.
        if (stack.field_77994_a == 0) return false;
        else if (!player.func_82247_a(x, y, z, side, stack)) return false;
        else {
            Block block = world.func_147439_a(x, y, z);

            if (block.equals(ModBlocks.ashLayer)) {
                int meta = world.func_72805_g(x, y, z);
                // The low three bits of the metadata hold the layer count, and the higher bits are
                // kept unchanged when the metadata is rewritten.
                int layers = meta & 7;

                // Only counts up to 6 grow, so the new count still fits in three bits: meta 3
                // becomes 4, while meta 7 fails here and drops to the super placement below.
                if ((layers <= 6) && (world.func_72855_b(field_150939_a.func_149668_a(world, x, y, z)))
                        && (world.func_72921_c(x, y, z, layers + 1 | meta & -8, 2))) {
                    world.func_72908_a((x + 0.5F), (y + 0.5F), (z + 0.5F),
                            field_150939_a.field_149762_H.func_150496_b(),
                            (field_150939_a.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
                            field_150939_a.field_149762_H.func_150494_d() * 0.8F);
                    --stack.field_77994_a;
                    return true;
                }
            }

            return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }
    }
}
