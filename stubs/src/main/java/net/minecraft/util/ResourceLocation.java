// Stand-in for the engine's ResourceLocation: a "domain:path" name, domain "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String domain, path;

    public ResourceLocation(String name) {
        int i = name.indexOf(':');
        this.domain = (i < 0 ? "minecraft" : name.substring(0, i)).toLowerCase();
        this.path = (i < 0 ? name : name.substring(i + 1)).toLowerCase();
    }

    public ResourceLocation(String domain, String path) { this(domain + ":" + path); }

    public String func_110624_b() { return domain; }
    public String func_110623_a() { return path; }
    public String getResourceDomain() { return domain; }
    public String getResourcePath() { return path; }

    @Override public String toString() { return domain + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    /**
     * Compares the joined text, not the engine's domain-then-path order, so domains "a" and "a0"
     * sort the opposite way.
     */
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
