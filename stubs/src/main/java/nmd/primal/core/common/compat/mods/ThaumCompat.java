// Stand-in for the primal library's ThaumCompat: what a compat class extends to give aspects to blocks and items.
package nmd.primal.core.common.compat.mods;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.aspects.AspectRegistryEvent;

public class ThaumCompat {

    /** Tags each block or item, by its registry name, with its aspects through the event's register; an absent (null) one gets none. */
    public static class AspectRegisterHelper {
        private final AspectRegistryEvent event;

        public AspectRegisterHelper(AspectRegistryEvent event) {
            this.event = event;
        }

        public void register(Item item, AspectList aspects) {
            if (item != null) this.event.register.registerObjectTag(item.getRegistryName().toString(), aspects);
        }

        public void register(Block block, AspectList aspects) {
            if (block != null) this.event.register.registerObjectTag(block.getRegistryName().toString(), aspects);
        }
    }
}
