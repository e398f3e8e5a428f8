package nmd.primal.magnum.items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The item of a two-block door (blocks.parts.Door). Used on the top of a block it stands the door
 * there: the lower half facing as the player looks, the upper half marked by metadata bit 8.
 */
public class DoorItem extends CommonItem {

    private final Block door;

    public DoorItem(String itemName, Block door) {
        super(itemName);
        this.door = door;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Only the top face of a block is accepted. Both cells above must pass every check before
        // either half is placed.
        if (side != 1 || !player.func_82247_a(x, y + 1, z, side, stack) || !player.func_82247_a(x, y + 2, z, side, stack)
                || !door.func_149742_c(world, x, y + 1, z) || !door.func_149742_c(world, x, y + 2, z)) {
            return false;
        }
        // Yaw 0 gives 180 × 4 / 360 - 0.5 = 1.5, floor 1. Yaw 90 gives 2.5, floor 2. The & 3 wraps
        // any other turn into 0 to 3.
        int facing = MathHelper.func_76128_c((double) ((player.field_70177_z + 180.0F) * 4.0F / 360.0F) - 0.5D) & 3;
        world.func_147465_d(x, y + 1, z, door, facing, 2);
        world.func_147465_d(x, y + 2, z, door, 8, 2);
        // The stack is reduced even for creative players.
        --stack.field_77994_a;
        return true;
    }
}
