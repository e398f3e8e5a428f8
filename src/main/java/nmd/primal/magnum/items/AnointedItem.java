/*
 * Fire-proof item whose hasEffect returns true only for render pass 0, so every other pass is
 * drawn without the effect.
 */
package nmd.primal.magnum.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;

public class AnointedItem extends CommonItemFireProof {

    public AnointedItem(String id) {
        super(id);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean hasEffect(ItemStack stack, int pass) {
        return pass == 0;
    }
}
