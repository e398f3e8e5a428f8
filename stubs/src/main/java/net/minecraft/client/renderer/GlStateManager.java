// Stand-in for the engine's GlStateManager: the matrix calls the renderers make (nothing has a GL context, so they
// change nothing).
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    public static void func_179152_a(float x, float y, float z) {}
}
