// Stand-in for the 1.12 loader's INBTSerializable: a thing that writes itself to and reads itself from a tag.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
