// Stand-in for the engine's ITickable: a tile entity updated each world tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
