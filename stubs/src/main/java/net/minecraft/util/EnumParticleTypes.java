// Stand-in for the engine's EnumParticleTypes: the particle kinds the code names (nothing draws).
package net.minecraft.util;

public enum EnumParticleTypes { EXPLOSION_NORMAL, CRIT_MAGIC, SMOKE_NORMAL, SMOKE_LARGE, SPELL_INSTANT, PORTAL, REDSTONE, FLAME }
