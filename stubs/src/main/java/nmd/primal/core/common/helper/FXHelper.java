// Stand-in for the primal library's FXHelper: the sounds and particles this project calls for.
package nmd.primal.core.common.helper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.PrimalCore;

public class FXHelper {
    private static final SoundEvent FIRE_AMBIENT = new SoundEvent(new ResourceLocation("minecraft", "block.fire.ambient"));
    private static final SoundEvent FIRE_EXTINGUISH = new SoundEvent(new ResourceLocation("minecraft", "block.fire.extinguish"));
    private static final SoundEvent POTTERY_LID = new SoundEvent(new ResourceLocation("primal", "pottery_lid"));

    private static void sound(World world, BlockPos pos, SoundEvent sound, float volume) {
        world.func_184133_a((EntityPlayer) null, pos, sound, SoundCategory.BLOCKS, volume, 0.8F + PrimalCore.RANDOM.nextFloat() * 0.4F);
    }

    public static void soundFireAmbient(World world, BlockPos pos, float volume) {
        sound(world, pos, FIRE_AMBIENT, volume);
    }

    public static void soundFireExtinguish(World world, BlockPos pos, float volume) {
        sound(world, pos, FIRE_EXTINGUISH, volume);
    }

    public static void soundPotteryLid(World world, BlockPos pos, float volume) {
        sound(world, pos, POTTERY_LID, volume);
    }

    /** count particles scattered up to spread blocks around the block's centre, moving at up to speed. */
    public static void makeParticles(World world, BlockPos pos, EnumParticleTypes type, int count, int spread, float speed, int data) {
        for (int i = 0; i < count; i++) {
            double x = pos.func_177958_n() + 0.5D + (PrimalCore.RANDOM.nextDouble() - 0.5D) * spread;
            double y = pos.func_177956_o() + 0.5D + (PrimalCore.RANDOM.nextDouble() - 0.5D) * spread;
            double z = pos.func_177952_p() + 0.5D + (PrimalCore.RANDOM.nextDouble() - 0.5D) * spread;
            world.func_175688_a(type, x, y, z, (PrimalCore.RANDOM.nextDouble() - 0.5D) * speed, PrimalCore.RANDOM.nextDouble() * speed, (PrimalCore.RANDOM.nextDouble() - 0.5D) * speed, data);
        }
    }
}
