// Stand-in for the 1.7.10 loader's NetworkRegistry: channels and GUI handlers are recorded; nothing is sent.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		standin.Registered.add("channels", name);
		return new SimpleNetworkWrapper(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
		standin.Registered.add("gui handlers", handler.getClass().getName());
	}

	public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }

	/** Opens a GUI as the server does: asks the mod's handler for the container; returns it (or null). */
	public Object openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		return handler == null ? null : handler.getServerGuiElement(id, player, world, x, y, z);
	}
}
