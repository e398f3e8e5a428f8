// Stand-in for the engine's IEntityLivingData: data handed between spawns of a group.
package net.minecraft.entity;

public interface IEntityLivingData {}
