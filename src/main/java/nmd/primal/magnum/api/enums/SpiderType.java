package nmd.primal.magnum.api.enums;

import net.minecraft.util.IStringSerializable;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

import nmd.primal.magnum.common.world.BiomeHallow;

/**
 * Horde spider breeds, shared by the egg block, its tile, the spider and the egg generator;
 * ordinal doubles as metadata. The web weight is the chance that a bite leaves a web.
 */
public enum SpiderType implements IStringSerializable {

    /**
     * COMMON must stay first: ordinal 0 is the fallback of byMetadata.
     */
    COMMON      ("common",      0.10F),
    DESERT      ("desert",      0.05F),
    JUNGLE      ("jungle",      0.20F),
    NETHER      ("nether",      0.05F),
    VITRIFIED   ("vitrified",   0.10F),
    /**
     * A web weight of zero means a void spider's bite never leaves a web.
     */
    VOID        ("void",        0.0F);

    private static final SpiderType[] META_LOOKUP = new SpiderType[values().length];
    private final String name;
    private final float web_weight;

    SpiderType(String name, float web_weight) {
        this.name = name;
        this.web_weight = web_weight;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    public int getMetadata() {
        return this.ordinal();
    }

    public float getWebWeight() {
        return web_weight;
    }

    /**
     * The breed that hatches in a biome: nether, end and hallow biomes first, then dry and wet
     * ones; anything else gets the common spider.
     */
    public static SpiderType pickSpider(Biome biome) {
        // Order decides ties: a biome tagged both NETHER and SANDY gets NETHER, and a hallow biome
        // gets VITRIFIED whatever its tags.
        if (biome instanceof BiomeHallow) return VITRIFIED;
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.NETHER)) return NETHER;
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.END)) return VOID;
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.SANDY)) return DESERT;
        // Swamps share the jungle breed.
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.JUNGLE) || BiomeDictionary.hasType(biome, BiomeDictionary.Type.SWAMP)) return JUNGLE;
        return COMMON;
    }

    /**
     * Unknown or null names fall back to COMMON rather than null.
     */
    public static SpiderType byName(String name) {
        for (SpiderType type : values()) {
            if (type.func_176610_l().equals(name)) {
                return type;
            }
        }
        return COMMON;
    }

    public static SpiderType byMetadata(int meta) {
        // Out-of-range metadata reads as 0, which is COMMON.
        if (meta < 0 || meta >= META_LOOKUP.length) {
            meta = 0;
        }
        return META_LOOKUP[meta];
    }

    static {
        // Metadata is the ordinal, so reordering constants changes what stored metadata decodes
        // to.
        for (SpiderType type : values()) {
            META_LOOKUP[type.getMetadata()] = type;
        }
    }
}
