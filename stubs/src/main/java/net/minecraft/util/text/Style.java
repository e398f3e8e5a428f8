// Stand-in for the engine's Style: the formatting of chat text (its colour).
package net.minecraft.util.text;

public class Style {
    private TextFormatting color;

    public TextFormatting func_150215_a() { return color; }

    public Style func_150238_a(TextFormatting value) {
        color = value;
        return this;
    }
}
