// Stand-in for the engine's MinecraftForge: the one event bus both versions post on.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus("EVENT_BUS");

    /** Seeds that breaking grass may drop, with their weights (1.7.10). */
    public static final java.util.List<net.minecraft.util.WeightedRandomChestContent> GRASS_SEEDS = new java.util.ArrayList<>();

    public static void addGrassSeed(net.minecraft.item.ItemStack seed, int weight) {
        GRASS_SEEDS.add(new net.minecraft.util.WeightedRandomChestContent(seed, 1, 1, weight));
    }
}
