// Stand-in for the engine's LootTableList: the names of the registered loot tables (recorded for the host's report).
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    private static final Set<ResourceLocation> TABLES = new LinkedHashSet<>();

    public static ResourceLocation func_186375_a(ResourceLocation id) {
        // Duplicates return silently; the engine throws IllegalArgumentException.
        if (TABLES.add(id)) standin.Registered.add("loot tables", id.toString());
        return id;
    }

    public static Set<ResourceLocation> func_186374_a() { return Collections.unmodifiableSet(TABLES); }
}
