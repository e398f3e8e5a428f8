package nmd.primal.magnum.common;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.FMLServerHandler;

import nmd.primal.magnum.api.MagnumAPI;

public class CommonProxy {

    public void preInit() {}

    public void init() {}

    public void postInit() {}

    public void registerTileRendering() {}

    public void registerEntityRendering() {}

    /**
     * This and getResourceManager return null on this side; callers must handle null.
     */
    public Object getClient() {
        return null;
    }

    public World getWorld() {
        return FMLServerHandler.instance().getServer().func_130014_f_();
    }

    public IResourceManager getResourceManager() {
        return null;
    }

    public void spawnParticle(MagnumAPI.Particles token, World world, double x, double y, double z, Object... info) {}

    // Calls of the 1.7.10 start (nmd.primal.magnum.MagnumOpus) and its PotionEvents. A server
    // has nothing to draw, play or tick for them. Sounds come from the resource pack's
    // sounds.json, so no side registers any in code.

    public void registerTickHandler() {}

    public void registerSounds() {}

    public void registerRenderer() {}

    public void setClientEnvironment() {}

    /**
     * A vanilla particle by name ("smoke", "largesmoke", "cloud", "explode"), without motion.
     */
    public void spawnParticle(String name, double x, double y, double z) {}

}
