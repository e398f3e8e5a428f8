// Stand-in for the engine's DifficultyInstance: how hard a place is, from the world's difficulty, age and moon.
package net.minecraft.world;

public class DifficultyInstance {
    private final EnumDifficulty difficulty;
    private final float additional;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime, long inhabitedTime, float moonPhaseFactor) {
        this.difficulty = difficulty;
        if (difficulty == EnumDifficulty.PEACEFUL) additional = 0.0F;
        else {
            // A plain reading: the difficulty's share, growing with the world's age, the time spent here and a full moon.
            float age = Math.min(Math.max((worldTime - 72000.0F) / 1440000.0F, 0.0F), 1.0F) * 0.25F;
            float here = Math.min(inhabitedTime / 3600000.0F, 1.0F) + moonPhaseFactor * 0.25F;
            float base = difficulty == EnumDifficulty.HARD ? 1.0F : 0.75F;
            additional = difficulty.func_151525_a() * (base + age + here * (difficulty == EnumDifficulty.EASY ? 0.5F : 1.0F) * 0.25F);
        }
    }

    public EnumDifficulty func_193845_a() { return difficulty; }
    public float func_180168_b() { return additional; }
    public float func_180170_c() { return additional < 2.0F ? 0.0F : additional > 4.0F ? 1.0F : (additional - 2.0F) / 2.0F; }
}
