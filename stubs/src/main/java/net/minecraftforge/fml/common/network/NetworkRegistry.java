// Stand-in for the 1.12 loader's NetworkRegistry: makes network channels (recorded; nothing is sent).
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        // Forge refuses a channel name already in use; this stub makes another.
        standin.Registered.add("network channels", name);
        return new SimpleNetworkWrapper(name);
    }
}
