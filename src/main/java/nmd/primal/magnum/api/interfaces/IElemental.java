package nmd.primal.magnum.api.interfaces;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.magnum.api.enums.ElementalType;

/**
 * An item carrying an element whose effect can be cast, by itself or through a weapon.
 */
public interface IElemental {

    ElementalType getType(ItemStack stack);

    /**
     * The facing may be null when there is no block face, as in the overload below.
     */
    boolean activateEffect(World world, EntityPlayer player, EnumHand hand, ItemStack stack, BlockPos pos, @Nullable EnumFacing facing, float hitX, float hitY, float hitZ);

    /**
     * Cast without a block: the effect is cast at the player's position with no face.
     */
    default boolean activateEffect(World world, EntityPlayer player, EnumHand hand, ItemStack stack) {
        // Hit coordinates are all zero because no block was hit.
        return activateEffect(world, player, hand, stack, player.func_180425_c(), null, 0.0F, 0.0F, 0.0F);
    }

    /**
     * True while the element has an effect and the stack still has power (damage below its
     * maximum).
     */
    default boolean hasActiveEffect(ItemStack stack) {
        // The damage check makes a fully used shard inactive, e.g. damage 64 of 64; a maximum of 0
        // also never passes.
        return !stack.func_190926_b() && getType(stack).hasActiveEffect() && stack.func_77952_i() < stack.func_77958_k();
    }
}
