// Stand-in for the primal library's ModCapabilities: the members this project calls.
package nmd.primal.core.common.init;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class ModCapabilities {
    /** Keeps the effect on the player while enabled (renewed on each call), and takes it away when not. */
    public static void toggleCapabilityEffect(EntityPlayer player, Potion potion, boolean enabled) {
        if (enabled) {
            player.func_70690_d(new PotionEffect(potion, 220, 0, true, false));
        } else if (player.func_70644_a(potion)) {
            player.func_184596_c(potion);
        }
    }
}
