/*
 * Wraps world calls for sound, particle and chat feedback in small static helpers that keep no
 * state between calls. Every named sound method passes a fixed event from MagnumAPI.Sounds and a
 * category, either BLOCKS or PLAYERS, to playSound. drawParticleTrail and makeParticles send
 * particles through a WorldServer, and playerMessage sends one translated, coloured chat line to a
 * single player.
 */
package nmd.primal.magnum.common.helper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import nmd.primal.magnum.api.MagnumAPI;

/**
 * Sounds, particles and messages of this mod's effects. Each sound plays at the centre of pos,
 * heard by every nearby player, with the given volume and normal pitch.
 */
public class FXHelper
{
    public static void playSound(World world, BlockPos pos, SoundEvent sound, SoundCategory category, float volume)
    {
        // Nothing plays while the sound is not registered.
        if (sound != null)
        {
            // The null first argument means no player is left out of hearing the sound. Pitch is
            // fixed at 1.0F here, so callers can only change the volume.
            world.func_184133_a(null, pos, sound, category, volume, 1.0F);
        }
    }

    /**
     * Each helper below only picks the sound event and its category. A null entry in
     * MagnumAPI.Sounds turns it into a silent no-op through playSound's null check.
     */
    public static void soundCrystalTap(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_TAP, SoundCategory.BLOCKS, volume); }
    public static void soundCrystalTouch(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_TOUCH, SoundCategory.BLOCKS, volume); }
    public static void soundSpaceTravelSent(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_SPACE_TRAVEL_SENT, SoundCategory.PLAYERS, volume); }
    public static void soundSpaceTravelArrive(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_SPACE_TRAVEL_ARRIVE, SoundCategory.PLAYERS, volume); }
    public static void soundSpaceTravelAbort(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_SPACE_TRAVEL_ABORT, SoundCategory.PLAYERS, volume); }
    public static void soundRitualComplete(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_RITUAL_COMPLETE, SoundCategory.BLOCKS, volume); }
    public static void soundHeartBeatFading(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_HEART_BEAT_FADING, SoundCategory.PLAYERS, volume); }
    public static void soundBladeStabbing(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_BLADE_STAB, SoundCategory.PLAYERS, volume); }
    public static void soundMagicSalt(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_SALT, SoundCategory.BLOCKS, volume); }
    public static void soundMagicPierce(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_PIERCE, SoundCategory.PLAYERS, volume); }
    public static void soundMagicDrain(World world, BlockPos pos, float volume) { playSound(world, pos, MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_DRAIN, SoundCategory.PLAYERS, volume); }

    /**
     * Server only: one particle every half block on the line from the entity's eyes to the centre
     * of the target block.
     */
    public static void drawParticleTrail(EnumParticleTypes type, EntityLivingBase from, BlockPos to)
    {
        // On a client world nothing happens, because the particle call below belongs to the server
        // world, which sends the particles to nearby players.
        if (from.func_130014_f_() instanceof WorldServer)
        {
            final WorldServer world = (WorldServer) from.func_130014_f_();
            // The trail starts at eye height (posY plus the entity's eye height), not at the feet.
            final double x = from.field_70165_t, y = from.field_70163_u + from.func_70047_e(), z = from.field_70161_v;
            // The offset runs to the block centre: the +0.5 on each axis moves from the block's
            // corner to its middle.
            final double dx = to.func_177958_n() + 0.5D - x, dy = to.func_177956_o() + 0.5D - y, dz = to.func_177952_p() + 0.5D - z;
            // There are two steps per block of distance, and at least one so the division below
            // never divides by zero. Example: a centre 3 blocks away gives 6 steps and 7 particles
            // at f = 0, 1/6, ..., 1. A centre at the eyes gives 1 step and two particles on the
            // same spot.
            final int steps = Math.max(1, (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 2.0D));
            for (int i = 0; i <= steps; ++i)
            {
                // f runs from 0 at the eyes to 1 at the block centre. Both ends are drawn, because
                // the loop goes up to steps inclusive.
                final double f = (double) i / steps;
                // Count 1 with zero offsets and zero speed puts exactly one still particle at each
                // point.
                world.func_175739_a(type, x + dx * f, y + dy * f, z + dz * f, 1, 0.0D, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public static void playerMessage(EntityPlayer player, TextFormatting color, String key)
    {
        // The key is sent untranslated and is resolved on the receiving side, with no format
        // arguments to fill in.
        final TextComponentTranslation message = new TextComponentTranslation(key, new Object[0]);
        // The colour is set on the component's style, so the whole message takes it.
        message.func_150256_b().func_150238_a(color);
        player.func_145747_a(message);
    }

    /**
     * Sends count particles from the centre of the block's floor offset by x, y, z, spread by spread
     * blocks on each axis.
     */
    public static void makeParticles(WorldServer world, BlockPos pos, EnumParticleTypes type, int count, int spread, double x, double y, double z, double speed)
    {
        // Only x and z get +0.5, so y = 0 is the floor of the block while x and z are centred. The
        // single spread value is passed for all three axes as the offsets around which the server
        // scatters the count particles.
        world.func_175739_a(type, pos.func_177958_n() + 0.5D + x, pos.func_177956_o() + y, pos.func_177952_p() + 0.5D + z, count, spread, spread, spread, speed);
    }
}
