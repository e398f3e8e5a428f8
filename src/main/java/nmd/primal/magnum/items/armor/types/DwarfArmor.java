/*
 * Server-side set effects for a flesh armor set, applied each tick while ModUtils.checkFullArmor
 * passes. Night vision, fire resistance and water burn are kept topped up, and blindness is added
 * in bright light in dimensions that have a sky. Forge ticks every worn piece, so gating on part
 * index 0 makes the set apply its effects once per tick rather than once per piece.
 */
package nmd.primal.magnum.items.armor.types;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.armor.FleshArmorBase;
import nmd.primal.magnum.potions.ModPotions;

public class DwarfArmor extends FleshArmorBase
{
    /**
     * Part index from the constructor; only 0 runs the set effects.
     */
    private int armor;

    public DwarfArmor(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
    {
        super(material, id, part, name, texture, EnumRarity.epic);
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
            // Light is sampled one block above the floored feet position, e.g. feet at y 64.3
            // samples block 65.
            final int y = MathHelper.func_76128_c(player.field_70163_u) + 1;
            final int z = MathHelper.func_76128_c(player.field_70161_v);


            final int light = world.func_72957_l(x, y, z);

            // Blindness lasts 60 ticks and is re-applied on every tick the condition holds, so it
            // fades within 60 ticks of leaving the light.
            if (!world.field_73011_w.field_76575_d && light > 12)
                player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 60, 0, true));

            // the block below is checked, but nothing depends on the result
            if (world.func_147439_a(x, y - 2, z).equals(Blocks.field_150425_aM)) {}

            player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 260, 0, true));
            player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 260, 0, true));
            player.func_70690_d(new PotionEffect(ModPotions.potionWaterBurn.field_76415_H, 260, 0, true));
        }
    }
}
