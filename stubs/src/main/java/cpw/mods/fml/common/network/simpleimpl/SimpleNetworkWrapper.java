// Stand-in for the 1.7.10 loader's SimpleNetworkWrapper: a named channel that sends nothing.
package cpw.mods.fml.common.network.simpleimpl;

public class SimpleNetworkWrapper {
	private final String name;

	public SimpleNetworkWrapper(String name) { this.name = name; }

	public String getName() { return name; }
}
