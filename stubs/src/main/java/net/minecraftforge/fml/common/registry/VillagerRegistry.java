// Stand-in for the 1.12 loader's VillagerRegistry: villager professions by name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

public class VillagerRegistry {
    public static class VillagerProfession extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<VillagerProfession> {
        public VillagerProfession(String name) { setRegistryName(new ResourceLocation(name)); }
    }
}
