// Stand-in for the engine's SPacketChangeGameState: a game state change told to a client (kind and value).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class SPacketChangeGameState extends Packet {
	public final int state;
	public final float value;

	public SPacketChangeGameState(int state, float value) {
		this.state = state;
		this.value = value;
	}
}
