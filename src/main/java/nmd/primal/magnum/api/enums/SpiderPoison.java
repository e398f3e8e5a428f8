package nmd.primal.magnum.api.enums;

import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.util.IStringSerializable;

/**
 * Bites of the horde spiders: the potion given, the most ticks added to its 50-tick base and
 * the chance a bite poisons. NONE gives nothing.
 */
public enum SpiderPoison implements IStringSerializable {

    /**
     * NONE carries a null potion, so getPoison returns null for it.
     */
    NONE        ("none",        null,                       0,   0.0F),
    /**
     * With the 50-tick base, a POISON bite lasts at most 150 ticks and a HUNGER bite at most 250.
     */
    POISON      ("poison",      MobEffects.field_76436_u,   100, 0.35F),
    HUNGER      ("hunger",      MobEffects.field_76438_s,   200, 0.35F),
    WITHER      ("wither",      MobEffects.field_82731_v,   60,  0.25F),
    BLINDNESS   ("blindness",   MobEffects.field_76440_q,   60,  0.25F),
    CONFUSION   ("confusion",   MobEffects.field_76431_k,   100, 0.30F);

    private final String name;
    private final Potion poison;
    private final int duration;
    private final float weight;

    SpiderPoison(String name, Potion poison, int duration, float weight) {
        this.name = name;
        this.poison = poison;
        this.duration = duration;
        this.weight = weight;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    public Potion getPoison() {
        return poison;
    }

    public int getDuration() {
        return duration;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * The bite of a spider type, by the type names of EntityHordeSpider.initSpiderType.
     */
    public static SpiderPoison pickPoison(String spiderType) {
        // Unknown or null names become COMMON here, so they bite with POISON, as COMMON and JUNGLE
        // do.
        switch (SpiderType.byName(spiderType)) {
            case DESERT:    return HUNGER;
            case NETHER:    return WITHER;
            case VITRIFIED: return BLINDNESS;
            case VOID:      return CONFUSION;
            default:        return POISON;
        }
    }

    /**
     * Unknown or null names fall back to NONE rather than null.
     */
    public static SpiderPoison byName(String name) {
        // Exact, case-sensitive match.
        for (SpiderPoison poison : values()) {
            if (poison.func_176610_l().equals(name)) {
                return poison;
            }
        }
        return NONE;
    }
}
