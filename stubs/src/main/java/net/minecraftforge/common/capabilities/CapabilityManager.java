// Stand-in for the 1.12 loader's CapabilityManager: registers capability types and fills the static
// @CapabilityInject fields that name them, found among the classes beside the registered type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.registries.GameData;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new java.util.HashMap<>();
    private final Map<String, List<Field>> scanned = new java.util.HashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName().intern();
        if (providers.containsKey(name)) throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
        Capability<T> cap = new Capability<>(name, storage, factory);
        providers.put(name, cap);
        // Only static fields in classes from the type's own code source are filled. Forge fills
        // @CapabilityInject fields in every mod from its annotation scan and also calls annotated
        // methods, which are ignored here.
        for (Field f : injectFields(type))
            if (f.getAnnotation(CapabilityInject.class).value() == type) GameData.setStatic(f, cap);
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
        register(type, storage, () -> implementation.getDeclaredConstructor().newInstance());
    }

    /** The capability registered for the type, or null. */
    public Capability<?> get(Class<?> type) { return providers.get(type.getName()); }

    private List<Field> injectFields(Class<?> near) {
        java.security.CodeSource cs = near.getProtectionDomain().getCodeSource();
        if (cs == null) return List.of();
        return scanned.computeIfAbsent(cs.getLocation().toString(), r -> {
            List<Field> fields = new ArrayList<>();
            for (String name : GameData.classNames(cs)) {
                try {
                    for (Field f : Class.forName(name, false, near.getClassLoader()).getDeclaredFields())
                        if (Modifier.isStatic(f.getModifiers()) && f.isAnnotationPresent(CapabilityInject.class)) fields.add(f);
                } catch (ReflectiveOperationException | LinkageError e) {
                    // a class that cannot be loaded holds no field to fill
                }
            }
            return fields;
        });
    }
}
