package nmd.primal.magnum.common.init;

import net.minecraft.util.ResourceLocation;

/**
 * Names of the loot tables of this mod's mobs.
 */
public final class ModLoot
{
    /**
     * The path is relative to the mod's loot table folder and has no .json extension.
     */
    public static final ResourceLocation ENTITIES_HORDE_SPIDER = new ResourceLocation("magnum", "entities/horde_spider");
    public static final ResourceLocation ENTITIES_MAD_BABY = new ResourceLocation("magnum", "entities/mad_baby");
}
