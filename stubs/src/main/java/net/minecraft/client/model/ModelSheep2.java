// Stand-in for the engine's ModelSheep2: a vanilla animal model (nothing draws).
package net.minecraft.client.model;

public class ModelSheep2 extends ModelBase {}
