// Stand-in for the engine's ModelWolf: a vanilla animal model (nothing draws).
package net.minecraft.client.model;

public class ModelWolf extends ModelBase {}
