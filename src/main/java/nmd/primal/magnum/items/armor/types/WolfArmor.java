/*
 * Flesh armor set whose full set keeps the silence effect on the wearer, refreshed on the server
 * each tick by the part-0 piece.
 */
package nmd.primal.magnum.items.armor.types;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.armor.FleshArmorBase;
import nmd.primal.magnum.potions.ModPotions;

public class WolfArmor extends FleshArmorBase
{
    /**
     * Part index from the constructor; limits the set effect to the piece with index 0 so it runs
     * once per tick.
     */
    private int armor;

    public WolfArmor(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
    {
        super(material, id, part, name, texture, EnumRarity.common);
        this.armor = part;
    }

    @Override
    public void onArmorTick(final World world, final EntityPlayer player, final ItemStack itemStack)
    {
        if (world.field_72995_K)
            return;

        if (armor == 0 && ModUtils.checkFullArmor(player, this.getClass()))
        {
            final int x = MathHelper.func_76128_c(player.field_70165_t);
            final int y = MathHelper.func_76128_c(player.field_70163_u) + 1;
            final int z = MathHelper.func_76128_c(player.field_70161_v);

            // Re-applied every tick with a 260-tick duration, so silence lingers up to 260 ticks,
            // 13 seconds, after the set is removed.
            player.func_70690_d(new PotionEffect(ModPotions.potionSilence.field_76415_H, 260, 0, true));
        }
    }
}
