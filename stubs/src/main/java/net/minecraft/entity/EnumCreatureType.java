// Stand-in for the engine's EnumCreatureType: the spawn list kinds.
package net.minecraft.entity;

public enum EnumCreatureType { monster, creature, ambient, waterCreature }
