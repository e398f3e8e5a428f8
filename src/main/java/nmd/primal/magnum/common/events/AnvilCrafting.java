/*
 * onAnvilRecipe reads an AnvilUpdateEvent's left and right inputs and leaves the event unchanged.
 */
package nmd.primal.magnum.common.events;

import net.minecraftforge.event.AnvilUpdateEvent;

public class AnvilCrafting {
    public static void onAnvilRecipe(AnvilUpdateEvent event) {

        event.getLeft();
        event.getRight();
    }
}
