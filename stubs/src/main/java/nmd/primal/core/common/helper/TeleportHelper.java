// Stand-in for the primal library's TeleportHelper: the members this project calls.
package nmd.primal.core.common.helper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.PrimalCore;

public class TeleportHelper {

    /** Two free blocks to stand in. */
    private static boolean hasRoom(World world, BlockPos pos) {
        return world.func_175623_d(pos) && world.func_175623_d(pos.func_177984_a());
    }

    /** Moves the entity to the ground below x, y, z when there is room there. */
    private static boolean teleportToGround(EntityLivingBase entity, double x, double y, double z) {
        World world = entity.field_70170_p;
        BlockPos pos = new BlockPos(x, y, z);
        while (pos.func_177956_o() > 1 && world.func_175623_d(pos.func_177977_b())) {
            pos = pos.func_177977_b();
        }
        if (pos.func_177956_o() <= 1 || !hasRoom(world, pos)) return false;
        entity.func_70634_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        return true;
    }

    /** Up to 32 blocks away on each axis. */
    public static boolean teleportRandomly(EntityLivingBase entity) {
        double x = entity.field_70165_t + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 64.0D;
        double y = entity.field_70163_u + (PrimalCore.RANDOM.nextInt(64) - 32);
        double z = entity.field_70161_v + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 64.0D;
        return teleportToGround(entity, x, y, z);
    }

    /** Somewhere within 8 blocks of the target. */
    public static boolean teleportToEntity(EntityLivingBase entity, Entity target) {
        double x = target.field_70165_t + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 16.0D;
        double y = target.field_70163_u + (PrimalCore.RANDOM.nextInt(16) - 8);
        double z = target.field_70161_v + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 16.0D;
        return teleportToGround(entity, x, y, z);
    }

    /**
     * A spot on the surface min to max blocks from origin, tried up to attempts times; origin itself when none has
     * room.
     */
    public static BlockPos getRespawnPoint(EntityPlayer player, BlockPos origin, int min, int max, int attempts) {
        World world = player.field_70170_p;
        for (int i = 0; i < attempts; i++) {
            double angle = PrimalCore.RANDOM.nextDouble() * Math.PI * 2.0D;
            int distance = max > min ? PrimalCore.RANDOM.nextInt(min, max) : min;
            int x = origin.func_177958_n() + (int) (Math.cos(angle) * distance);
            int z = origin.func_177952_p() + (int) (Math.sin(angle) * distance);
            BlockPos top = new BlockPos(x, 255, z);
            while (top.func_177956_o() > 1 && world.func_175623_d(top.func_177977_b())) {
                top = top.func_177977_b();
            }
            if (top.func_177956_o() > 1 && hasRoom(world, top)) return top;
        }
        return origin;
    }

    /** Moves the player to the ground at x, y, z when there is room; the flag is not used here. */
    public static boolean teleportTo(EntityPlayer player, int x, int y, int z, boolean flag) {
        return teleportToGround(player, x + 0.5D, y, z + 0.5D);
    }

    /** Moves the player to exactly x, y, z when there is room there; the flag is not used here. */
    public static boolean teleportToForced(EntityPlayer player, int x, int y, int z, boolean flag) {
        if (!hasRoom(player.field_70170_p, new BlockPos(x, y, z))) return false;
        player.func_70634_a(x + 0.5D, y, z + 0.5D);
        return true;
    }
}
