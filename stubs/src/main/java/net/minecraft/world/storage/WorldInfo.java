// Stand-in for the engine's WorldInfo: the world's spawn point and difficulty.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
    private int spawnX, spawnY = 64, spawnZ;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

    public int func_76079_c() { return spawnX; }
    public int func_76075_d() { return spawnY; }
    public int func_76074_e() { return spawnZ; }
    public void func_76058_a(int x) { spawnX = x; }
    public void func_76056_b(int y) { spawnY = y; }
    public void func_76087_c(int z) { spawnZ = z; }
    public EnumDifficulty func_176130_y() { return difficulty; }
    public void func_176144_a(EnumDifficulty value) { difficulty = value; }
}
