/*
 * Maps living entities to fixed sacrifice tiers and their scores, and looks tiers up by entity,
 * name or ordinal metadata, falling back to ANIMAL on any miss.
 */
package nmd.primal.magnum.common.capability.sacrifice;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IStringSerializable;

import nmd.primal.magnum.common.helper.MagicHelper;

public enum SacrificeType implements IStringSerializable {

    ANIMAL("animal", 25),
    ZOMBIE("zombie", 50),
    HUMAN("human", 100),
    PLAYER("player", 200),
    SPECIAL("special", 600);

    /**
     * Indexed by ordinal and filled in the static block below, so byMetadata can return a tier by
     * direct array access.
     */
    private static final SacrificeType[] META_LOOKUP = new SacrificeType[values().length];
    private final String name;
    private final int value;

    SacrificeType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String func_176610_l() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

    public int getMetadata() {
        return this.ordinal();
    }

    public static int getSacrificeValue(EntityLivingBase entity) {
        return Math.max(0, byEntity(entity).getValue());
    }

    /**
     * The checks run in this order, so a player is PLAYER even if the human test would also match.
     * Anything unmatched counts as ANIMAL, and SPECIAL is never returned here; a zombie, for
     * example, scores 50.
     */
    public static SacrificeType byEntity(EntityLivingBase entity) {
        if(entity instanceof EntityAnimal) return ANIMAL;
        if(entity instanceof EntityZombie) return ZOMBIE;
        if(entity instanceof EntityPlayer) return PLAYER;
        if(MagicHelper.isLivingTargetHuman(entity)) return HUMAN;

        return ANIMAL;
    }

    public static SacrificeType byName(String name) {
        for (SacrificeType type : values()) {
            if (type.func_176610_l().equals(name)) {
                return type;
            }
        }

        return ANIMAL;
    }

    public static SacrificeType byMetadata(int meta) {
        // Out-of-range metadata such as -1 or 5 is reset to 0, which is ANIMAL.
        if (meta < 0 || meta >= META_LOOKUP.length) {
            meta = 0;
        }

        return META_LOOKUP[meta];
    }

    static {
        for (SacrificeType type : values()) {
            META_LOOKUP[type.getMetadata()] = type;
        }
    }
}
