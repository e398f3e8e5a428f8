// Stand-in for the engine's ServerConfigurationManager: moves players between dimensions and broadcasts chat.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;

public class ServerConfigurationManager {
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server) { this.server = server; }

	/** Takes the player out of its world and into the target dimension's, placed by the teleporter. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		World from = player.field_70170_p;
		if (from != null) {
			from.loadedEntities.remove(player);
			from.field_73010_i.remove(player);
		}
		World to = server.func_71218_a(dimension);
		player.field_71093_bK = dimension;
		player.field_70170_p = to;
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		to.func_72838_d(player);
	}

	/** Sends a chat line to every player of every world the server has. */
	public void func_148539_a(IChatComponent message) {
		for (World world : server.worlds()) for (EntityPlayer p : world.field_73010_i) p.func_145747_a(message);
	}
}
