// Stand-in for Forge's DimensionManager: provider classes by provider type id (0 overworld, -1 Nether at start).
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderHell;

public class DimensionManager {
	private static final Map<Integer, Class<? extends WorldProvider>> PROVIDERS = new HashMap<>();
	private static final Map<Integer, Boolean> KEEP_LOADED = new HashMap<>();

	static {
		PROVIDERS.put(0, WorldProvider.class);
		PROVIDERS.put(-1, WorldProviderHell.class);
	}

	/** Refuses an id already taken, as Forge does; returns whether the type was registered. */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		if (PROVIDERS.containsKey(id)) return false;
		PROVIDERS.put(id, provider);
		KEEP_LOADED.put(id, keepLoaded);
		return true;
	}

	/**
	 * This always returns an empty array here, where Forge returns the ids of the dimensions that
	 * used the type.
	 */
	public static int[] unregisterProviderType(int id) {
		PROVIDERS.remove(id);
		KEEP_LOADED.remove(id);
		return new int[0];
	}

	public static Class<? extends WorldProvider> getProviderType(int id) { return PROVIDERS.get(id); }

	/** A new provider of the type registered for the dimension (the plain overworld provider when none is). */
	public static WorldProvider createProviderFor(int dim) {
		try {
			WorldProvider provider = PROVIDERS.getOrDefault(dim, WorldProvider.class).getDeclaredConstructor().newInstance();
			provider.field_76574_g = dim;
			return provider;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot make the provider of dimension " + dim, e);
		}
	}

	/** 1.12: the registered dimension ids. */
	public static Integer[] getIDs() { return PROVIDERS.keySet().toArray(new Integer[0]); }
}
