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

}
