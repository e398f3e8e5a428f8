// Stand-in for the engine's server-side I18n: no language files are loaded, so a key translates to itself (with its
// arguments appended when there are any).
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74838_a(String key) { return key; }

    public static String func_74837_a(String key, Object... args) {
        if (args.length == 0) return key;
        StringBuilder out = new StringBuilder(key);
        for (Object a : args) out.append(' ').append(a);
        return out.toString();
    }

    /**
     * Always false here; the engine's reports whether the language holds the key.
     */
    public static boolean func_94522_b(String key) { return false; }
}
