// Stand-in for Forge's FakePlayer: a server player that a machine acts as.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class FakePlayer extends EntityPlayerMP {
	/**
	 * Unlike Forge's FakePlayer, this stub overrides nothing, so chat, commands and ticking act as
	 * for a real player.
	 */
	public FakePlayer(World world, String name) { super(world, name); }
}
