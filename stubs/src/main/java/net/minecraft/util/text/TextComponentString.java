// Stand-in for the engine's TextComponentString: plain chat text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) { this.text = text; }

    public String func_150265_g() { return text; }
    @Override public String func_150260_c() { return text; }
    /**
     * Bare text, unlike the engine's fuller debug form.
     */
    @Override public String toString() { return text; }

    private final Style style = new Style();

    public Style func_150256_b() { return style; }
}
