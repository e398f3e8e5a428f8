// Stand-in for the primal library's ModPotions: the potion this project names.
package nmd.primal.core.common.potions;

import net.minecraft.potion.Potion;

public class ModPotions {
    public static final Potion PORPHYRIA = new Potion(true, 0x6A0A12) {};
}
