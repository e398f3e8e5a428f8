// Stand-in for the 1.12 loader's ClientRegistry: binds tile renderers to tile classes (recorded; nothing draws).
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntitySpecialRenderer<? super T> renderer) {
        // Kept only in this map; Forge also gives the renderer to the tile renderer dispatcher.
        RENDERERS.put(type, renderer);
        standin.Registered.add("tile renderers", type.getName() + " -> " + renderer.getClass().getName());
    }
}
