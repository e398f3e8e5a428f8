// Stand-in for the 1.12 loader's GameData: the registry phase the stand-in host runs between pre-init and init.
package net.minecraftforge.registries;

public class GameData {
    public static void fireRegistryEvents() {}
}
