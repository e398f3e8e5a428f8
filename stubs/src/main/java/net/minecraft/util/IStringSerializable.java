// Stand-in for the engine's IStringSerializable: a value with a name (block state property values).
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
