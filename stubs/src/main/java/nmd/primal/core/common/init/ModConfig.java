// Stand-in for the primal library's config: the settings this project reads, at fixed values.
package nmd.primal.core.common.init;

public class ModConfig {
    public static class Development {
        public static boolean ENABLE_TESR = true;
        /** A 64-block radius, squared. */
        public static double TILE_RENDER_DISTANCE_SQUARE = 4096.0D;
    }

    public static class Lighting {
        public static int TORCH_LIFESPAN = 100;
        public static boolean TORCHES_DIE = false;
    }

    public static class Machines {
        public static int SMELTER_TICK_RATE = 100;
    }
}
