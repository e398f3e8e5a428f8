// Part of the stand-in host: what the stand-in registries recorded, by kind, for the loader's report.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Registered {
    private static final Map<String, List<String>> BY_KIND = new TreeMap<>();

    private Registered() {}

    public static void add(String kind, String name) {
        BY_KIND.computeIfAbsent(kind, k -> new ArrayList<>()).add(name);
    }

    public static List<String> get(String kind) {
        return BY_KIND.getOrDefault(kind, List.of());
    }

    public static Map<String, List<String>> all() { return BY_KIND; }
}
