// Stand-in for the engine's WorldServer: the server side of a world.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() { super(); }

    public WorldServer(int dimension) { super(dimension, false); }

    /**
     * Empty; the engine sends particles to players.
     */
    public void func_175739_a(net.minecraft.util.EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... params) {}
}
