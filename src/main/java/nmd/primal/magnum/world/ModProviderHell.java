package nmd.primal.magnum.world;

import net.minecraft.world.WorldProviderHell;

/**
 * The Nether provider installed under id -1 when ModConfig.overrideNether is set. It keeps
 * every Nether rule of the vanilla provider (id -1, hell world, no sky), which the mod's world
 * generation, wraith spawning and nether sheep rely on.
 */
public class ModProviderHell extends WorldProviderHell {
}
