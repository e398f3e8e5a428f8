// Stand-in for the engine's EntityPlayerMP: a server-side player.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public MinecraftServer field_71133_b = MinecraftServer.func_71276_C();

	public EntityPlayerMP(World world, String name) { super(world, name); }

	/**
	 * Made here; the game's constructor receives it instead.
	 */
	public final net.minecraft.server.management.PlayerInteractionManager field_71134_c = new net.minecraft.server.management.PlayerInteractionManager();
	public net.minecraft.network.NetHandlerPlayServer field_71135_a = new net.minecraft.network.NetHandlerPlayServer();
}
