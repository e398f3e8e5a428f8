// Stand-in for the 1.12 loader's Loader: which mods are loaded (the ones the stand-in host started).
package net.minecraftforge.fml.common;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    public static Loader instance() { return INSTANCE; }

    public static boolean isModLoaded(String modid) { return standin.Host.isLoaded(modid); }
}
