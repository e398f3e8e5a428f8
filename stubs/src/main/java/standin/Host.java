// The stand-in host: loads the @Mod classes of either loader, fills their @Mod.Instance and @SidedProxy fields,
// registers the 1.12 @Mod.EventBusSubscriber classes, runs the life-cycle events in each loader's order and
// prints what got registered. Tests start the mod through start(), as main() does.
package standin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.GameData;

public final class Host {
    /** The two starts, loaded when no class is named. */
    public static final String[] STARTS = { "nmd.primal.magnum.MagnumOpus", "nmd.primal.magnum.common.MagnumOpus" };

    private static final Map<String, Object> MODS = new LinkedHashMap<>();

    private Host() {}

    public static Side side() {
        // The side comes from the side system property, or CLIENT when it is unset, whereas FML
        // takes it from how the game was launched; a name that is not a Side makes valueOf throw.
        return Side.valueOf(System.getProperty("side", "CLIENT").toUpperCase());
    }

    public static File runDir() {
        File dir = new File(System.getProperty("standin.dir", "target/run"));
        dir.mkdirs();
        return dir;
    }

    public static File configDir() {
        File dir = new File(runDir(), "config");
        dir.mkdirs();
        return dir;
    }

    public static boolean isLoaded(String modId) {
        return MODS.containsKey(modId) || OTHER_MODS.contains(modId);
    }

    /** Other mods (not started here) the loaders report as loaded, as a test says. */
    private static final java.util.Set<String> OTHER_MODS = new java.util.HashSet<>();

    public static void markLoaded(String modId) {
        OTHER_MODS.add(modId);
    }

    public static void markUnloaded(String modId) {
        OTHER_MODS.remove(modId);
    }

    /** Starts the named @Mod classes once; a class already started is not started again. Returns the mod instances. */
    public static synchronized List<Object> start(String... classNames) {
        List<Object> fresh = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        // Mods are named by class here, or the two STARTS when no class is named, whereas FML
        // finds its @Mod classes by scanning the mods it loads.
        for (String name : classNames.length == 0 ? STARTS : classNames) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("no such @Mod class: " + name, e);
            }
            String id = modId(type);
            Object mod = MODS.get(id);
            if (mod == null) {
                mod = construct(type);
                MODS.put(id, mod);
                fresh.add(mod);
            }
            all.add(mod);
        }
        if (fresh.isEmpty()) return all;
        for (Object mod : fresh) {
            Mod m = mod.getClass().getAnnotation(Mod.class);
            if (m != null) {
                registerSubscribers(mod.getClass(), m.modid());
                if (!m.certificateFingerprint().isEmpty())
                    // The jar built here is unsigned, so its signature never matches the expected fingerprint.
                    fire(mod, new net.minecraftforge.fml.common.event.FMLFingerprintViolationEvent());
            }
        }
        // No construction event is fired before pre-initialization as FML does, so each fresh mod
        // goes straight to pre-initialization.
        for (Object mod : fresh) fire(mod, preInit(mod));
        if (fresh.stream().anyMatch(mod -> mod.getClass().isAnnotationPresent(Mod.class))) GameData.fireRegistryEvents();
        for (Object mod : fresh) fire(mod, legacy(mod) ? new cpw.mods.fml.common.event.FMLInitializationEvent() : new net.minecraftforge.fml.common.event.FMLInitializationEvent());
        for (Object mod : fresh) fire(mod, legacy(mod) ? new cpw.mods.fml.common.event.FMLPostInitializationEvent() : new net.minecraftforge.fml.common.event.FMLPostInitializationEvent());
        for (Object mod : fresh) fire(mod, legacy(mod) ? new cpw.mods.fml.common.event.FMLLoadCompleteEvent() : new net.minecraftforge.fml.common.event.FMLLoadCompleteEvent());
        return all;
    }

    private static boolean legacy(Object mod) {
        return mod.getClass().isAnnotationPresent(cpw.mods.fml.common.Mod.class);
    }

    private static String modId(Class<?> type) {
        Mod m = type.getAnnotation(Mod.class);
        if (m != null) return m.modid();
        cpw.mods.fml.common.Mod old = type.getAnnotation(cpw.mods.fml.common.Mod.class);
        if (old != null) return old.modid();
        throw new IllegalArgumentException(type.getName() + " carries no @Mod");
    }

    private static Object preInit(Object mod) {
        String id = modId(mod.getClass());
        return legacy(mod) ? new cpw.mods.fml.common.event.FMLPreInitializationEvent(configDir(), id)
                : new net.minecraftforge.fml.common.event.FMLPreInitializationEvent(configDir(), id);
    }

    private static Object construct(Class<?> type) {
        try {
            Object mod = type.getDeclaredConstructor().newInstance();
            for (Field f : type.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                if (f.isAnnotationPresent(Mod.Instance.class) || f.isAnnotationPresent(cpw.mods.fml.common.Mod.Instance.class)) {
                    f.set(null, mod);
                }
                String proxy = proxyClass(f);
                if (proxy != null) f.set(null, Class.forName(proxy).getDeclaredConstructor().newInstance());
            }
            return mod;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot construct " + type.getName(), e);
        }
    }

    private static String proxyClass(Field f) {
        boolean client = side() == Side.CLIENT;
        net.minecraftforge.fml.common.SidedProxy p = f.getAnnotation(net.minecraftforge.fml.common.SidedProxy.class);
        if (p != null) return client ? p.clientSide() : p.serverSide();
        cpw.mods.fml.common.SidedProxy o = f.getAnnotation(cpw.mods.fml.common.SidedProxy.class);
        if (o != null) return client ? o.clientSide() : o.serverSide();
        return null;
    }

    /** Hands the event to each of the mod's @Mod.EventHandler methods that take it. */
    private static void fire(Object mod, Object event) {
        for (Method m : mod.getClass().getMethods()) {
            if (m.getParameterCount() != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
            if (!m.isAnnotationPresent(Mod.EventHandler.class) && !m.isAnnotationPresent(cpw.mods.fml.common.Mod.EventHandler.class)) continue;
            try {
                m.invoke(mod, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error r) throw r;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Registers, as the 1.12 loader does, each class of the mod's jar that carries @Mod.EventBusSubscriber for it. */
    private static void registerSubscribers(Class<?> modClass, String modId) {
        for (String name : classNames(modClass)) {
            Class<?> c;
            try {
                c = Class.forName(name, false, modClass.getClassLoader());
            } catch (ReflectiveOperationException | LinkageError e) {
                continue;
            }
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s == null || !(s.modid().isEmpty() || s.modid().equals(modId))) continue;
            if (!Arrays.asList(s.value()).contains(side())) continue;
            MinecraftForge.EVENT_BUS.register(c);
        }
    }

    private static List<String> classNames(Class<?> modClass) {
        // Only classes under the first package segment of the mod class are scanned for
        // @Mod.EventBusSubscriber, whereas FML checks every class of the mod's source.
        String top = modClass.getName().substring(0, modClass.getName().indexOf('.')) + "/";
        List<String> names = new ArrayList<>();
        try {
            Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root.resolve(top))) {
                    files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                            .filter(p -> p.endsWith(".class")).forEach(p -> names.add(p));
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    jar.stream().map(e -> e.getName()).filter(p -> p.startsWith(top) && p.endsWith(".class")).forEach(names::add);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        names.replaceAll(p -> p.substring(0, p.length() - 6).replace('/', '.'));
        return names;
    }

    public static void main(String[] args) {
        List<String> wanted = new ArrayList<>();
        for (String a : args) if (!a.isBlank()) wanted.addAll(Arrays.asList(a.trim().split("[,\\s]+")));
        List<Object> mods = start(wanted.toArray(new String[0]));
        System.out.println("== side " + side() + "; config folder " + configDir());
        for (Object mod : mods) System.out.println("== started " + modId(mod.getClass()) + " (" + mod.getClass().getName() + ")");
        System.out.print(report());
    }

    /** Counts and names of what the stand-in registries recorded. */
    public static String report() {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, List<String>> e : Registered.all().entrySet()) {
            out.append("== ").append(e.getKey()).append(": ").append(e.getValue().size()).append('\n');
            for (String name : e.getValue()) out.append("   ").append(name).append('\n');
        }
        if (Registered.all().isEmpty()) out.append("== nothing registered\n");
        return out.toString();
    }


}
