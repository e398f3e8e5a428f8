// Stand-in for the 1.12 loader's ConfigManager: a mod's @Config classes are read from and written back to
// "<name>.cfg" in the host's config folder, one "category.FIELD=value" line per setting (arrays comma-separated).
// A static field whose type is a nested class of the config class is a category: that class's static fields.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.registries.GameData;

public class ConfigManager {
    private static final Map<String, List<Class<?>>> BY_MOD = new LinkedHashMap<>();

    /** Finds the @Config classes among the classes beside the host (the loader does this when it builds the mods). */
    public static void loadAll() {
        java.security.CodeSource cs = GameData.class.getProtectionDomain().getCodeSource();
        if (cs == null) return;
        for (String name : GameData.classNames(cs)) {
            try {
                Class<?> c = Class.forName(name, false, GameData.class.getClassLoader());
                Config cfg = c.getAnnotation(Config.class);
                if (cfg != null && !BY_MOD.computeIfAbsent(cfg.modid(), k -> new ArrayList<>()).contains(c)) BY_MOD.get(cfg.modid()).add(c);
            } catch (ReflectiveOperationException | LinkageError e) {
                // not a config class
            }
        }
        for (String modid : BY_MOD.keySet()) sync(modid, Config.Type.INSTANCE);
    }

    /** Reads the mod's config files into its @Config fields (values out of range are clamped), then writes them back. */
    public static void sync(String modid, Config.Type type) {
        for (Class<?> c : BY_MOD.getOrDefault(modid, List.of())) {
            Config cfg = c.getAnnotation(Config.class);
            File file = new File(standin.Host.configDir(), (cfg.name().isEmpty() ? modid : cfg.name()) + ".cfg");
            Map<String, String> values = new LinkedHashMap<>();
            try {
                if (file.exists()) for (String line : Files.readAllLines(file.toPath())) {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0) values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
                // Settings are written as flat key=value lines, whereas Forge saves @Config
                // classes through Configuration, in that class's braced category layout.
                StringBuilder out = new StringBuilder("# Configuration file of " + modid + "\n");
                visit(c, cfg.category().isEmpty() ? "" : cfg.category() + ".", values, out);
                file.getParentFile().mkdirs();
                Files.writeString(file.toPath(), out);
            } catch (IOException | IllegalAccessException e) {
                throw new IllegalStateException("cannot sync config " + file, e);
            }
        }
    }

    private static void visit(Class<?> c, String prefix, Map<String, String> values, StringBuilder out) throws IllegalAccessException {
        for (Field f : c.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || f.isSynthetic()) continue;
            f.setAccessible(true);
            Config.Name n = f.getAnnotation(Config.Name.class);
            String key = prefix + (n != null ? n.value() : f.getName());
            // A field whose type is a nested class is read as a category made of that class's
            // static fields. Forge reads the fields of the object the field holds, so instance
            // fields of a category object are skipped here.
            if (f.getType().getDeclaringClass() != null && !f.getType().isEnum() && !f.getType().isArray()) {
                visit(f.getType(), key.toLowerCase() + ".", values, out);
                continue;
            }
            if (values.containsKey(key)) f.set(null, parse(f, values.get(key)));
            Config.Comment comment = f.getAnnotation(Config.Comment.class);
            if (comment != null) for (String line : comment.value()) out.append("# ").append(line).append('\n');
            out.append(key).append('=').append(format(f.get(null))).append('\n');
        }
    }

    private static Object parse(Field f, String text) {
        Class<?> t = f.getType();
        Config.RangeInt ri = f.getAnnotation(Config.RangeInt.class);
        Config.RangeDouble rd = f.getAnnotation(Config.RangeDouble.class);
        if (t == boolean.class) return Boolean.parseBoolean(text);
        if (t == int.class) return Math.max(ri == null ? Integer.MIN_VALUE : ri.min(), Math.min(ri == null ? Integer.MAX_VALUE : ri.max(), Integer.parseInt(text)));
        if (t == long.class) return Long.parseLong(text);
        if (t == double.class) return Math.max(rd == null ? -Double.MAX_VALUE : rd.min(), Math.min(rd == null ? Double.MAX_VALUE : rd.max(), Double.parseDouble(text)));
        if (t == float.class) return (float) Math.max(rd == null ? -Double.MAX_VALUE : rd.min(), Math.min(rd == null ? Double.MAX_VALUE : rd.max(), Double.parseDouble(text)));
        if (t == String[].class) return text.isEmpty() ? new String[0] : text.split("\\s*,\\s*");
        if (t == int[].class) return text.isEmpty() ? new int[0] : java.util.Arrays.stream(text.split("\\s*,\\s*")).mapToInt(Integer::parseInt).toArray();
        if (t == double[].class) return text.isEmpty() ? new double[0] : java.util.Arrays.stream(text.split("\\s*,\\s*")).mapToDouble(Double::parseDouble).toArray();
        if (t.isEnum()) for (Object e : t.getEnumConstants()) if (e.toString().equals(text)) return e;
        return text;
    }

    private static String format(Object value) {
        if (value instanceof String[] a) return String.join(",", a);
        if (value instanceof int[] a) return java.util.Arrays.toString(a).replaceAll("[\\[\\] ]", "");
        if (value instanceof double[] a) return java.util.Arrays.toString(a).replaceAll("[\\[\\] ]", "");
        return String.valueOf(value);
    }
}
