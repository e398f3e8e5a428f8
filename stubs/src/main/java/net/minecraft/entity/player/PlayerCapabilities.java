// Stand-in for the engine's PlayerCapabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean disableDamage, isFlying, allowFlying, field_75098_d, allowEdit = true;
}
