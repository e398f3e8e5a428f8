/*
 * Adds a drink action to a milk-filled nether bucket on top of the plain nether bucket behaviour.
 * Use falls back to NetherBucket unless player.func_70093_af() is true. In that case the player
 * starts a use of length 32 with the drink action. func_77654_b then takes one bucket, applies the
 * netherMilkFood food on the server and hands back an empty nether bucket once the stack runs out.
 */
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

public class NetherBucketMilk extends NetherBucket {

	public NetherBucketMilk(Block fluidBlock, String fluidName) { super(fluidBlock, fluidName); }
	
	@Override
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {

		// The cast needs ModItems.netherMilkFood to be a FoodItems; every milk bucket shares this
		// one food.
		FoodItems food = (FoodItems) ModItems.netherMilkFood;

		// The stack shrinks only when the player's field_75098_d capability flag is false; when it
		// is true, the stack is handed back unchanged.
		if (!player.field_71075_bZ.field_75098_d) { --itemStack.field_77994_a; }

		// Effects and food apply only on the server, which also runs this same method.
		if (!world.field_72995_K) {
			player.func_70066_B();
			player.func_71024_bL().func_151686_a(food, new ItemStack(food));
		}

		world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);

		// A stack of 1 drops to 0 and is replaced by a new netherBucket_empty stack; a stack of 3
		// becomes 2 and is returned as is.
		return (itemStack.field_77994_a <= 0 ? new ItemStack(ModFluids.netherBucket_empty) : itemStack);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.GREEN + "Meal Replacement");
	}

	@Override
	public int func_77626_a(ItemStack itemStack) { return 32; }

	@Override
	public EnumAction func_77661_b(ItemStack itemStack) { return EnumAction.drink; }

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// A use that fails the func_70093_af check behaves exactly like the plain NetherBucket.
		if (!player.func_70093_af()) { return super.func_77659_a(itemStack, world, player); }
		player.func_71008_a(itemStack, this.func_77626_a(itemStack));
		return itemStack;
	}
}
