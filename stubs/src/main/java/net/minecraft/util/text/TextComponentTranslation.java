// Stand-in for the engine's TextComponentTranslation: a translation key and its arguments, read through I18n.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() { return key; }
    public Object[] func_150271_j() { return args; }
    /**
     * The key with its arguments appended, not translated and formatted text.
     */
    @Override public String func_150260_c() { return I18n.func_74837_a(key, args); }
    @Override public String toString() { return func_150260_c(); }

    private final Style style = new Style();

    public Style func_150256_b() { return style; }
}
