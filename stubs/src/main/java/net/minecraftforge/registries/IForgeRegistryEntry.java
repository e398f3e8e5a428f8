// Stand-in for the 1.12 loader's IForgeRegistryEntry: a thing with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    Class<V> getRegistryType();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /** A bare name takes the id of the active mod: the nearest caller that belongs to a 1.12 @Mod (its class or a
         * class in its package), as the loader makes the owner of the running handler the active mod. */
        public final T setRegistryName(String name) {
            if (name.indexOf(':') < 0) name = activeModId() + ":" + name;
            return setRegistryName(new ResourceLocation(name));
        }

        static String activeModId() {
            return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames
                    .map(f -> GameData.modOf(f.getDeclaringClass())).filter(m -> m != null).findFirst().orElse("minecraft"));
        }

        public final T setRegistryName(String domain, String name) { return setRegistryName(new ResourceLocation(domain, name)); }

        @Override @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) throw new IllegalStateException("registry name already set: " + registryName + " -> " + name);
            registryName = name;
            return (T) this;
        }

        @Override public final ResourceLocation getRegistryName() { return registryName; }

        @Override @SuppressWarnings("unchecked")
        public Class<T> getRegistryType() {
            Class<?> c = getClass();
            while (c.getSuperclass() != Impl.class) c = c.getSuperclass();
            return (Class<T>) c;
        }
    }
}
