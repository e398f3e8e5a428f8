package nmd.primal.magnum.fluids.buckets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.items.food.FoodItems;

/**
 * A clay bucket that can still be poured like any clay bucket, and drunk while sneaking.
 */
public class ClayBucketMilk extends ClayBucket
{
    public ClayBucketMilk(Block fluid, String fluidName)
    {
        super(fluid, fluidName);
    }

    /**
     * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
     * the Item before the action is complete.
     */
    @Override
    public ItemStack func_77654_b(ItemStack bucket, World world, EntityPlayer player)
    {
        // The drink feeds as much as ModItems.netherMilkFood. That item must be a FoodItems, or
        // the cast fails when drinking ends.
        FoodItems milk = (FoodItems)ModItems.netherMilkFood;

        if (!player.field_71075_bZ.field_75098_d) --bucket.field_77994_a;

        if (!world.field_72995_K)
        {
            player.func_70066_B();
            player.func_71024_bL().func_151686_a(milk, new ItemStack(milk));
        }

        // The sound plays on both sides.
        world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);

        // The drinker gets clayBucket_empty back, whatever fluidName this bucket holds.
        return bucket.field_77994_a <= 0 ? new ItemStack(ModFluids.clayBucket_empty) : bucket;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack bucket, EntityPlayer player, List list, boolean advanced)
    {
        list.add(EnumChatFormatting.GREEN + "Meal Replacement");
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.drink;
    }

    @Override
    public ItemStack func_77659_a(ItemStack bucket, World world, EntityPlayer player)
    {
        // Without sneaking, a right-click pours the bucket through BucketBase. Only a sneaking
        // right-click starts drinking.
        if (!player.func_70093_af())
        {
            return super.func_77659_a(bucket, world, player);
        }
        else
        {
            player.func_71008_a(bucket, this.func_77626_a(bucket));

            return bucket;
        }
    }
}
