// Stand-in for the 1.12 loader's GameData: the registries and the registry phase the stand-in host runs between
// pre-init and init: the @Config files are read, RegistryEvent.NewRegistry is posted, then RegistryEvent.Register for blocks, items, entities, sounds,
// potions, biomes and the custom registries, then the @ObjectHolder fields are filled.
package net.minecraftforge.registries;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class GameData {
    private static final Map<Class<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    public static final ResourceLocation BLOCKS = new ResourceLocation("minecraft:blocks");
    public static final ResourceLocation ITEMS = new ResourceLocation("minecraft:items");
    public static final ResourceLocation ENTITIES = new ResourceLocation("minecraft:entities");
    public static final ResourceLocation SOUNDEVENTS = new ResourceLocation("minecraft:soundevents");
    public static final ResourceLocation POTIONS = new ResourceLocation("minecraft:potions");
    public static final ResourceLocation BIOMES = new ResourceLocation("minecraft:biomes");

    static {
        createRegistry(BLOCKS, Block.class, "blocks");
        createRegistry(ITEMS, Item.class, "items");
        createRegistry(ENTITIES, EntityEntry.class, "entities");
        createRegistry(SOUNDEVENTS, SoundEvent.class, "sounds");
        createRegistry(POTIONS, Potion.class, "potions");
        createRegistry(BIOMES, Biome.class, "biomes");
    }

    static synchronized <T extends IForgeRegistryEntry<T>> ForgeRegistry<T> createRegistry(ResourceLocation name, Class<T> type, String kind) {
        if (REGISTRIES.containsKey(type)) throw new IllegalArgumentException("Attempted to register a registry for " + type + " twice");
        ForgeRegistry<T> registry = new ForgeRegistry<>(name, type, kind);
        REGISTRIES.put(type, registry);
        return registry;
    }

    /** The registry of the type (or of its nearest registered supertype), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends IForgeRegistryEntry<T>> IForgeRegistry<T> registry(Class<? super T> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass())
            if (REGISTRIES.containsKey(c)) return (IForgeRegistry<T>) REGISTRIES.get(c);
        return null;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static void fireRegistryEvents() {
        // The 1.12 loader reads every @Config class when it builds the mods; this is the stand-in host's only 1.12
        // loader phase before init, so the config files are read (and written) here.
        net.minecraftforge.common.config.ConfigManager.loadAll();
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.NewRegistry());
        for (ForgeRegistry<?> r : new ArrayList<>(REGISTRIES.values()))
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register(r.getRegistryName(), r));
        fillObjectHolders();
    }

    /** Fills each static field that @GameRegistry.ObjectHolder names (on the field, or on its class for its public
     * static final fields) with the registered object of that name, looking in the classes beside the registered ones. */
    private static void fillObjectHolders() {
        // Unlike the loader, which finds holders in every mod, this searches only classes in the
        // folders or jars that hold a registered object.
        Set<CodeSource> roots = new LinkedHashSet<>();
        Map<CodeSource, ClassLoader> loaders = new LinkedHashMap<>();
        for (ForgeRegistry<?> r : REGISTRIES.values())
            for (Object v : r.getValuesCollection()) {
                CodeSource cs = v.getClass().getProtectionDomain().getCodeSource();
                if (cs != null && roots.add(cs)) loaders.put(cs, v.getClass().getClassLoader());
            }
        for (CodeSource root : roots)
            for (String name : classNames(root)) {
                Class<?> c;
                try {
                    c = Class.forName(name, false, loaders.get(root));
                    fill(c);
                } catch (ReflectiveOperationException | LinkageError e) {
                    // a class that cannot be loaded holds no field to fill
                }
            }
    }

    private static void fill(Class<?> c) {
        GameRegistry.ObjectHolder onClass = c.getAnnotation(GameRegistry.ObjectHolder.class);
        for (Field f : c.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod)) continue;
            GameRegistry.ObjectHolder onField = f.getAnnotation(GameRegistry.ObjectHolder.class);
            String name;
            if (onField != null) name = onField.value().indexOf(':') < 0 && onClass != null ? onClass.value() + ":" + onField.value() : onField.value();
            else if (onClass != null && Modifier.isPublic(mod) && Modifier.isFinal(mod)) name = onClass.value() + ":" + f.getName();
            else continue;
            IForgeRegistry<?> registry = registry(castClass(f.getType()));
            if (registry == null) continue;
            Object value = registry.getValue(new ResourceLocation(name));
            if (value != null) setStatic(f, value);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Class castClass(Class<?> c) { return c; }

    private static final Map<String, Map<String, String>> MOD_PACKAGES = new java.util.HashMap<>();

    /** The id of the 1.12 @Mod the class belongs to (by being it, or by lying in its package), or null. */
    static synchronized String modOf(Class<?> c) {
        net.minecraftforge.fml.common.Mod own = c.getAnnotation(net.minecraftforge.fml.common.Mod.class);
        if (own != null) return own.modid();
        CodeSource cs = c.getProtectionDomain().getCodeSource();
        if (cs == null || c.getName().startsWith("net.minecraft")) return null;
        Map<String, String> mods = MOD_PACKAGES.computeIfAbsent(cs.getLocation().toString(), k -> {
            Map<String, String> found = new java.util.HashMap<>();
            for (String name : classNames(cs)) {
                try {
                    Class<?> m = Class.forName(name, false, c.getClassLoader());
                    net.minecraftforge.fml.common.Mod mod = m.getAnnotation(net.minecraftforge.fml.common.Mod.class);
                    if (mod != null) found.put(m.getPackageName(), mod.modid());
                } catch (ReflectiveOperationException | LinkageError e) {
                    // not a mod class
                }
            }
            return found;
        });
        String best = null;
        for (String pkg : mods.keySet())
            if ((c.getPackageName().equals(pkg) || c.getPackageName().startsWith(pkg + ".")) && (best == null || pkg.length() > best.length())) best = pkg;
        return best == null ? null : mods.get(best);
    }

    /** The class names found under a code source (a folder or a jar). */
    public static List<String> classNames(CodeSource cs) {
        List<String> names = new ArrayList<>();
        try {
            Path root = Path.of(cs.getLocation().toURI());
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).filter(p -> p.endsWith(".class")).forEach(names::add);
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    jar.stream().map(e -> e.getName()).filter(p -> p.endsWith(".class")).forEach(names::add);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        names.replaceAll(p -> p.substring(0, p.length() - 6).replace('/', '.'));
        names.removeIf(n -> n.endsWith("module-info") || n.endsWith("package-info"));
        return names;
    }

    /** The loader fills the field even when it is declared final. */
    public static void setStatic(Field f, Object value) {
        try {
            Field uf = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            uf.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) uf.get(null);
            unsafe.ensureClassInitialized(f.getDeclaringClass());
            unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot fill " + f, e);
        }
    }
}
