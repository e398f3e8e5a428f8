// Stand-in for the loaders' EventBus: dispatches a posted event to the methods annotated with either loader's
// @SubscribeEvent whose parameter takes it, highest priority first, skipping canceled events unless asked.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private record Listener(Object owner, Method method, int priority, boolean receiveCanceled) {
        String name() { return method.getDeclaringClass().getName() + "." + method.getName(); }
    }

    private final String name;
    private final List<Listener> listeners = new ArrayList<>();

    public EventBus(String name) { this.name = name; }

    public EventBus() { this("EVENT_BUS"); }

    /** An object registers its instance methods; a class registers its static methods. */
    public void register(Object target) {
        // Registering the same target twice adds its listeners twice, so each runs twice per
        // event; Forge ignores a repeated registration.
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            // Forge throws on an annotated method whose parameter count is not one; here such a
            // method is skipped silently.
            if (statics != Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1) continue;
            for (Annotation a : m.getAnnotations()) {
                int priority;
                boolean receiveCanceled;
                if (a instanceof SubscribeEvent s) {
                    priority = s.priority().ordinal();
                    receiveCanceled = s.receiveCanceled();
                } else if (a instanceof cpw.mods.fml.common.eventhandler.SubscribeEvent s) {
                    priority = s.priority().ordinal();
                    receiveCanceled = s.receiveCanceled();
                } else continue;
                m.setAccessible(true); // the loaders also call the listeners of non-public classes
                listeners.add(new Listener(statics ? null : target, m, priority, receiveCanceled));
                standin.Registered.add("listeners", name + " <- " + type.getName() + "." + m.getName());
            }
        }
        listeners.sort(Comparator.comparingInt(Listener::priority));
    }

    public void unregister(Object target) {
        listeners.removeIf(l -> target instanceof Class ? l.owner == null && l.method.getDeclaringClass() == target : l.owner == target);
    }

    /** Returns true when the event ends canceled. */
    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            if (!l.method.getParameterTypes()[0].isInstance(event) || !genericMatches(l.method, event)) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error r) throw r;
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static boolean genericMatches(Method m, Event event) {
        if (!(event instanceof GenericEvent<?> g)) return true;
        Type p = m.getGenericParameterTypes()[0];
        if (!(p instanceof ParameterizedType pt)) return true;
        Type arg = pt.getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType a) arg = a.getRawType();
        return !(arg instanceof Class<?> c) || c == g.getGenericType();
    }
}
