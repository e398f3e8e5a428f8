// Stand-in for the 1.12 loader's FMLServerHandler: the dedicated server's handler and its server.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerHandler {
    private static final FMLServerHandler INSTANCE = new FMLServerHandler();

    public static FMLServerHandler instance() { return INSTANCE; }

    public MinecraftServer getServer() { return MinecraftServer.func_71276_C(); }
}
