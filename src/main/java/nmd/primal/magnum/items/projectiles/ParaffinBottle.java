/*
 * A thrown bottle item with a fixed red tooltip and uncommon rarity. Each use removes one from the
 * stack, plays "random.bow" and, when world.field_72995_K is false, spawns an
 * EntityParaffinCocktail.
 */
package nmd.primal.magnum.items.projectiles;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.projectiles.EntityParaffinCocktail;
import nmd.primal.magnum.items.CommonItem;

public class ParaffinBottle extends CommonItem {
	
	public ParaffinBottle(String name) {
		super(name);
	}
	
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List List, boolean bool) {
		List.add(EnumChatFormatting.RED + "Party Time");
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.uncommon;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// The decrement and sound happen on every call, while the entity is spawned only when
		// world.field_72995_K is false.
		--itemStack.field_77994_a;
		world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		if (!world.field_72995_K) {
			world.func_72838_d(new EntityParaffinCocktail(world, player));
		}
		
		return itemStack;
	}
	
}
