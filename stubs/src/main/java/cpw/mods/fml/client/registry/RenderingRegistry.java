// Stand-in for the 1.7.10 loader's RenderingRegistry: entity renderers by entity class (recorded; nothing draws).
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, Render> RENDERERS = new LinkedHashMap<>();

	/**
	 * The loader's registry passes each renderer on to the game's render manager so the entity is
	 * drawn. This stub only keeps it in a map and logs the pairing by simple class names.
	 */
	public static void registerEntityRenderingHandler(Class<? extends Entity> entity, Render renderer) {
		RENDERERS.put(entity, renderer);
		standin.Registered.add("entity renderers", entity.getSimpleName() + " -> " + renderer.getClass().getSimpleName());
	}

	public static Render getRenderer(Class<? extends Entity> entity) { return RENDERERS.get(entity); }
}
