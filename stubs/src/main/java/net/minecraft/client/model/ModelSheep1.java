// Stand-in for the engine's ModelSheep1: a vanilla animal model (nothing draws).
package net.minecraft.client.model;

public class ModelSheep1 extends ModelBase {}
