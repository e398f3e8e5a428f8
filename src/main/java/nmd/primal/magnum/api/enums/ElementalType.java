package nmd.primal.magnum.api.enums;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;

import nmd.primal.magnum.api.MagnumAPI;

/**
 * Elements of the cores and shards; ordinal doubles as metadata. Power is a shard's durability
 * (0 for the powerless clear shard, which stacks), range its reach in blocks and hardness the
 * core's block hardness.
 */
public enum ElementalType implements IStringSerializable {

    /**
     * CLEAR must stay first: ordinal 0 is what byMetadata falls back to.
     */
    CLEAR       ("clear",       0,  0,  10.0F),
    EARTH       ("earth",       64, 8,  25.0F),
    AIR         ("air",         64, 8,  10.0F),
    WATER       ("water",       64, 8,  10.0F),
    FIRE        ("fire",        64, 8,  10.0F),
    LIFE        ("life",        32, 8,  15.0F),
    DEATH       ("death",       32, 8,  15.0F),
    DIMENSION   ("dimension",   32, 32, 20.0F),
    VOID        ("void",        32, 16, 50.0F);

    /**
     * Filled by the static block at the bottom, which runs after every constant exists; indexed by
     * ordinal.
     */
    private static final ElementalType[] META_LOOKUP = new ElementalType[values().length];
    private final String name;
    private final int power;
    private final int range;
    private final float hardness;

    ElementalType(String name, int power, int range, float hardness) {
        this.name = name;
        this.power = power;
        this.range = range;
        this.hardness = hardness;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    public int getMetadata() {
        return this.ordinal();
    }

    public int getPower() {
        return power;
    }

    public int getRange() {
        return range;
    }

    public float getHardness() {
        return hardness;
    }

    /**
     * Only elements with power have effects; the clear shard has none.
     */
    public boolean hasActiveEffect() {
        return power > 0;
    }

    /**
     * One shard of this element, or the empty stack while the items are not registered yet.
     */
    public ItemStack getShard() {
        Item shard;
        switch (this) {
            case EARTH:     shard = MagnumAPI.Items.ELEMENTAL_SHARD_EARTH; break;
            case AIR:       shard = MagnumAPI.Items.ELEMENTAL_SHARD_AIR; break;
            case WATER:     shard = MagnumAPI.Items.ELEMENTAL_SHARD_WATER; break;
            case FIRE:      shard = MagnumAPI.Items.ELEMENTAL_SHARD_FIRE; break;
            case LIFE:      shard = MagnumAPI.Items.ELEMENTAL_SHARD_LIFE; break;
            case DEATH:     shard = MagnumAPI.Items.ELEMENTAL_SHARD_DEATH; break;
            case DIMENSION: shard = MagnumAPI.Items.ELEMENTAL_SHARD_DIMENSION; break;
            case VOID:      shard = MagnumAPI.Items.ELEMENTAL_SHARD_VOID; break;
            default:        shard = MagnumAPI.Items.ELEMENTAL_SHARD_CLEAR; break;
        }
        return shard == null ? ItemStack.field_190927_a : new ItemStack(shard);
    }

    /**
     * Unknown or null names fall back to CLEAR rather than null.
     */
    public static ElementalType byName(String name) {
        for (ElementalType type : values()) {
            // Exact, case-sensitive match, so "Earth" does not find EARTH.
            if (type.func_176610_l().equals(name)) {
                return type;
            }
        }
        return CLEAR;
    }

    public static ElementalType byMetadata(int meta) {
        // Out-of-range metadata such as -1 or 9 reads as 0, which is CLEAR.
        if (meta < 0 || meta >= META_LOOKUP.length) {
            meta = 0;
        }
        return META_LOOKUP[meta];
    }

    static {
        // Metadata is the ordinal, so inserting or reordering constants shifts the metadata of
        // every later element.
        for (ElementalType type : values()) {
            META_LOOKUP[type.getMetadata()] = type;
        }
    }
}
