package nmd.primal.magnum.fluids.buckets;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.CommonItem;

/**
 * Drinkable milk that hands back emptyBucket once the stack is used up.
 */
public class BucketsOfMilk extends CommonItem
{
    public Item emptyBucket;

    public BucketsOfMilk(Item bucket, String name)
    {
        super(name);
        this.func_77625_d(1);
        emptyBucket = bucket;
    }

    /**
     * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
     * the Item before the action is complete.
     */
    @Override
    public ItemStack func_77654_b(ItemStack milk, World world, EntityPlayer player)
    {
        ModUtils.debugLogger(3, "milk", "bucket: " + emptyBucket);

        // Creative players drink without using up the stack.
        if (!player.field_71075_bZ.field_75098_d) --milk.field_77994_a;

        // Effects are cured on the server only.
        if (!world.field_72995_K) player.curePotionEffects(milk);

        return milk.field_77994_a <= 0 ? new ItemStack(emptyBucket) : milk;
    }

    /**
     * How long it takes to use or consume an item
     */
    @Override
    public int func_77626_a(ItemStack stack)
    {
        // Drinking takes 32 ticks, 1.6 seconds at 20 ticks per second.
        return 32;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.drink;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack func_77659_a(ItemStack milk, World world, EntityPlayer player)
    {
        // Starts drinking. The effect applies only in func_77654_b, once the full duration has
        // passed.
        player.func_71008_a(milk, this.func_77626_a(milk));
        return milk;
    }
}
