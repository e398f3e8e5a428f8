package nmd.primal.magnum.items.food;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import nmd.primal.magnum.items.CommonItem;

/**
 * Bottled drink that registers itself under name. Drinking takes 32 ticks; by default it only
 * hands back a glass bottle, and subclasses add the effects. A null info adds no tooltip line.
 */
public class DrinkItems extends CommonItem {

	private String description;

	public DrinkItems(String name, String info) {
		super(name);
		description = info;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		// Creative players keep the drink and get no bottle back.
		if (player.field_71075_bZ.field_75098_d) return stack;
		// The last drink turns the held stack itself into the empty bottle; otherwise the bottle
		// is added to the inventory.
		if (--stack.field_77994_a <= 0) return new ItemStack(Items.field_151069_bo);
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
		return stack;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.drink;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// This only starts the 32-tick use; the drink is taken when the use finishes, not on the
		// click.
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		if (description != null) list.add(EnumChatFormatting.GREEN + description);
	}
}
