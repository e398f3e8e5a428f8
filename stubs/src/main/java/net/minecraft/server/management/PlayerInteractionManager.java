// Stand-in for the engine's PlayerInteractionManager: a player's reach.
package net.minecraft.server.management;

public class PlayerInteractionManager {
	public double getBlockReachDistance() { return 5.0D; }
}
