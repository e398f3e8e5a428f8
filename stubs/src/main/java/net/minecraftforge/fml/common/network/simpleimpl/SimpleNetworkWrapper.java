// Stand-in for the 1.12 loader's SimpleNetworkWrapper: a named channel (nothing is sent).
package net.minecraftforge.fml.common.network.simpleimpl;

public class SimpleNetworkWrapper {
    private final String name;

    public SimpleNetworkWrapper(String name) { this.name = name; }

    public String getName() { return name; }
}
