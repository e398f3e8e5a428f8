// Stand-in for the engine's GameRules: named rules, true unless set otherwise (keepInventory starts false).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<>(Map.of("keepInventory", "false"));

	public void set(String name, String value) { rules.put(name, value); }

	/**
	 * An unknown rule reads true here; the engine's reads false.
	 */
	public boolean func_82766_b(String name) { return Boolean.parseBoolean(rules.getOrDefault(name, "true")); }
}
