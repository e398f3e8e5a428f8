// Stand-in for the 1.7.10 loader's Side.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

	public boolean isServer() { return this == SERVER; }

	public boolean isClient() { return this == CLIENT; }
}
