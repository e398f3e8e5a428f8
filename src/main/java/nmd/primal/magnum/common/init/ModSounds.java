/*
 * Builds each of the mod's sound events from a name under the "magnum" domain, registers it and
 * stores it in a MagnumAPI.Sounds field, then combines those stored events into three block sound
 * types. The registry field is set at the start of the register handler and read by the sound
 * helper, so the helper only works while that handler is running. The three SoundType
 * constructions read fields assigned earlier in the same handler, so they must stay after the
 * sound assignments or they would read fields this handler has not yet filled.
 */
package nmd.primal.magnum.common.init;

import net.minecraft.block.SoundType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.magnum.api.MagnumAPI;

/**
 * Creates, registers and assigns MagnumAPI.Sounds when the sound registry event fires; blocks
 * read their sound types only when a sound plays, so the fields may be filled after the blocks
 * are built.
 */
public final class ModSounds
{
    @Mod.EventBusSubscriber(modid = "magnum")
    public static class RegistrationHandler
    {
        /**
         * Set by registerSounds before its first call to sound; sound uses it without a null
         * check, so sound cannot be called before the event has fired.
         */
        private static IForgeRegistry<SoundEvent> registry;

        /**
         * Uses one location as both the event's sound name and its registry name, for example
         * "material.crystal.step" becomes magnum:material.crystal.step, then registers the event
         * at once and returns it so the caller can store it.
         */
        private static SoundEvent sound(String name)
        {
            final ResourceLocation id = new ResourceLocation("magnum", name);
            final SoundEvent sound = new SoundEvent(id).setRegistryName(id);
            registry.register(sound);
            return sound;
        }

        @SubscribeEvent
        public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
        {
            registry = event.getRegistry();
            // The crystal step sound is reused below as both the step and the fall sound of all
            // three sound types.
            MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_STEP = sound("material.crystal.step");
            MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_BREAK = sound("material.crystal.break");
            MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_TOUCH = sound("material.crystal.touch");
            MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_TAP = sound("material.crystal.tap");
            MagnumAPI.Sounds.SOUND_MATERIAL_METAL_TAP = sound("material.metal.tap");
            MagnumAPI.Sounds.SOUND_BLOCK_ALTAR_PLACE = sound("block.altar.place");
            MagnumAPI.Sounds.SOUND_BLOCK_ALTAR_BREAK = sound("block.altar.break");
            MagnumAPI.Sounds.SOUND_BLOCK_ALTAR_HIT = sound("block.altar.hit");
            MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_ACTIVE = sound("effect.magic.active");
            MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_DRAIN = sound("effect.magic.drain");
            MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_RITUAL_COMPLETE = sound("effect.magic.ritual_complete");
            MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_PIERCE = sound("effect.magic.pierce");
            MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_THUD = sound("effect.magic.thud");
            MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_SALT = sound("effect.magic.salt");
            MagnumAPI.Sounds.SOUND_EFFECT_SPACE_TRAVEL = sound("effect.space_travel");
            MagnumAPI.Sounds.SOUND_EFFECT_SPACE_TRAVEL_SUBTLE = sound("effect.space_travel.subtle");
            MagnumAPI.Sounds.SOUND_EFFECT_SPACE_TRAVEL_SENT = sound("effect.space_travel.sent");
            MagnumAPI.Sounds.SOUND_EFFECT_SPACE_TRAVEL_ARRIVE = sound("effect.space_travel.arrive");
            MagnumAPI.Sounds.SOUND_EFFECT_SPACE_TRAVEL_ABORT = sound("effect.space_travel.abort");
            MagnumAPI.Sounds.SOUND_EFFECT_HEART_BEAT_FADING = sound("effect.heart_beat.fading");
            MagnumAPI.Sounds.SOUND_EFFECT_BLADE_STAB = sound("effect.blade.stab");
            MagnumAPI.Sounds.SOUND_ENTITY_WRAITH_SAY = sound("entity.wraith.say");
            MagnumAPI.Sounds.SOUND_ENTITY_WRAITH_WAIL = sound("entity.wraith.wail");
            MagnumAPI.Sounds.SOUND_ENTITY_WRAITH_FADE = sound("entity.wraith.fade");

            // Volume, pitch, then the break, step, place, hit and fall sounds.
            MagnumAPI.Sounds.CRYSTAL = new SoundType(1.0F, 1.0F, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_BREAK, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_STEP, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_TOUCH, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_TAP, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_STEP);
            // Differs from CRYSTAL in volume 0.8 and pitch 1.2, the magic thud as its break sound
            // and the magic active sound as its place sound.
            MagnumAPI.Sounds.EPHEMERAL = new SoundType(0.8F, 1.2F, MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_THUD, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_STEP, MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_ACTIVE, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_TAP, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_STEP);
            // Same as EPHEMERAL except for full volume, a lower pitch of 0.8 and the metal tap as
            // its hit sound.
            MagnumAPI.Sounds.ANCHORED = new SoundType(1.0F, 0.8F, MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_THUD, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_STEP, MagnumAPI.Sounds.SOUND_EFFECT_MAGIC_ACTIVE, MagnumAPI.Sounds.SOUND_MATERIAL_METAL_TAP, MagnumAPI.Sounds.SOUND_MATERIAL_CRYSTAL_STEP);
        }
    }
}
