// Stand-in for the engine's 1.12 Biome: its properties, spawn lists and decorator, a registry entry.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    public static class BiomeProperties {
        private final String name;
        private float temperature = 0.5F, rainfall = 0.5F, baseHeight = 0.1F, heightVariation = 0.2F;
        private boolean enableSnow, enableRain = true;

        public BiomeProperties(String name) { this.name = name; }

        /**
         * Sets the temperature with no range check, unlike the engine, which throws
         * IllegalArgumentException for values between 0.1 and 0.2 because of snow.
         */
        public BiomeProperties func_185410_a(float t) { temperature = t; return this; }
        public BiomeProperties func_185395_b(float r) { rainfall = r; return this; }
        public BiomeProperties func_185398_c(float h) { baseHeight = h; return this; }
        public BiomeProperties func_185400_d(float v) { heightVariation = v; return this; }
        public BiomeProperties func_185396_a() { enableRain = false; return this; }
        public BiomeProperties func_185411_b() { enableSnow = true; return this; }
    }

    public static class SpawnListEntry {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76292_a, field_76301_c, field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> type, int weight, int min, int max) {
            field_76300_b = type;
            field_76292_a = weight;
            field_76301_c = min;
            field_76299_d = max;
        }
    }

    private final BiomeProperties properties;
    public BiomeDecorator field_76760_I = new BiomeDecorator();
    protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
    protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
    protected List<SpawnListEntry> field_76755_L = new ArrayList<>();
    protected List<SpawnListEntry> field_82914_M = new ArrayList<>();

    /**
     * Spawn lists start empty here, while the engine's constructor fills them with default animals
     * and monsters.
     */
    public Biome(BiomeProperties properties) { this.properties = properties; }

    public String func_185359_l() { return properties.name; }
    public float func_185353_n() { return properties.temperature; }
    public float func_76727_i() { return properties.rainfall; }
    public float func_185355_j() { return properties.baseHeight; }
    public float func_185360_m() { return properties.heightVariation; }
    public boolean func_76738_d() { return properties.enableRain && !properties.enableSnow; }
    public boolean func_76746_c() { return properties.enableSnow; }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        return switch (type) {
            case monster -> field_76761_J;
            case creature -> field_76762_K;
            case waterCreature -> field_76755_L;
            case ambient -> field_82914_M;
        };
    }
}
