/*
 * An ItemEgg subclass that sets its creative tab and names and registers itself with GameRegistry
 * in the constructor. On use it takes one item, plays "random.bow" and spawns an EntityInfestedEgg
 * when world.field_72995_K is false. On the client, func_94581_a loads a single icon into
 * field_77791_bV, which getIcon hands back.
 */
package nmd.primal.magnum.items.projectiles;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemEgg;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModCreativeTabs;
import nmd.primal.magnum.entities.projectiles.EntityInfestedEgg;

public class InfestedEgg extends ItemEgg {
	
	public InfestedEgg(String name) {
		this.field_77777_bU = 16;
		this.func_77637_a(ModCreativeTabs.tabMagnumOpus);
		this.func_77655_b(name);
		this.func_111206_d("MagnumOpus:" + name);
		GameRegistry.registerItem(this, name);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.rare;
	}
	
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List List, boolean bool) {
		List.add(EnumChatFormatting.GREEN + "Green Eggs and Ham");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// The decrement and sound happen whatever world.field_72995_K holds. Only the entity spawn
		// depends on it being false.
		--itemStack.field_77994_a;
		world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		
		if (!world.field_72995_K) {
			world.func_72838_d(new EntityInfestedEgg(world, player));
		}
		
		return itemStack;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		// substring(5) drops the first five characters of func_77658_a's result, so "abcdeEgg"
		// would give "nmd:Egg". A result shorter than five characters throws
		// StringIndexOutOfBoundsException.
		this.field_77791_bV = iconRegister.func_94245_a("nmd:" + (this.func_77658_a().substring(5)));
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(int side, int meta) {
		// side and meta are ignored, so every request returns the one icon stored by func_94581_a.
		return this.field_77791_bV;
	}
	
}
