// Stand-in for the engine's MinecraftServer: the running server's worlds by dimension.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private static final MinecraftServer INSTANCE = new MinecraftServer();
	private final Map<Integer, WorldServer> worlds = new HashMap<>();
	private final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);

	public static MinecraftServer func_71276_C() { return INSTANCE; }

	/** The world of a dimension, made on first use. */
	public WorldServer func_71218_a(int dimension) { return worlds.computeIfAbsent(dimension, WorldServer::new); }

	public java.util.Collection<? extends World> worlds() { return worlds.values(); }

	public ServerConfigurationManager func_71203_ab() { return configurationManager; }

	/** 1.12: the server's overworld. */
	public net.minecraft.world.World func_130014_f_() { return func_71218_a(0); }
}
