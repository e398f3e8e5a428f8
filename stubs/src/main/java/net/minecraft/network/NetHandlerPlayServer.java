// Stand-in for the engine's NetHandlerPlayServer: a player's connection; packets sent to it are kept, none leave.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayServer {
	public final List<Packet> sent = new ArrayList<>();

	public void func_147359_a(Packet packet) { sent.add(packet); }
}
