package nmd.primal.magnum.world;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

public class ModProviderDark extends WorldProvider {
    
        public void func_76572_b() {
            // One fixed biome covers the whole dimension.
            this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76792_x, 1.0f);
            // 120 matches none of the cases in ModWorldGeneration, so extra generation runs here
            // only when enableGenerationInCustomDimensions is set.
            this.field_76574_g = 120;
            this.field_76576_e = true;
        }

        public IChunkProvider func_76555_c() {
            return new ChunkDark(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
        }

        public double getMovementFactor() {
            return 16.0;//World Scaling factor
        }

        public boolean shouldMapSpin(String entity, double x, double y, double z) {
            return true;// maps spin in this dimension
        }

        public boolean func_76567_e() {
            return false;//no respawning in dimension
        }

        public boolean func_76569_d() {
            return false;//not a surface world
        }

        public String func_80007_l() {
            return "Dark";//name of the dimension
        }

        public String getWelcomeMessage() {
            return "Entering the Dark";//message when entering the world
        }

}
