// Stand-in for the engine's ITextComponent: chat text.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();

    /**
     * Plain text here; the engine's adds the style's formatting codes.
     */
    default String func_150254_d() { return func_150260_c(); }
}
