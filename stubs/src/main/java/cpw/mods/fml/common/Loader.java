// Stand-in for the 1.7.10 loader's Loader: which mods are present, answered by the stand-in host.
package cpw.mods.fml.common;

public class Loader {
	public static boolean isModLoaded(String modId) { return standin.Host.isLoaded(modId); }
}
