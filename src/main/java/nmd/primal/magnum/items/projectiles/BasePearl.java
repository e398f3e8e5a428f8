/*
 * A throwable item that stores its own tooltip text, color and rarity, and on use chooses which
 * projectile entity to spawn by switching on the name it was built with. Through Forge's
 * hasCustomEntity and createEntity hooks, a dropped stack is replaced by an EntityFireProofItem
 * that keeps the drop's position and motion. hasEffect picks out which instances report true.
 */
package nmd.primal.magnum.items.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.entities.projectiles.EntityGrindStone;
import nmd.primal.magnum.entities.projectiles.EntityMagnumImpetus;
import nmd.primal.magnum.entities.projectiles.EntityMoonPearl;
import nmd.primal.magnum.entities.projectiles.EntityMoonPearlActive;
import nmd.primal.magnum.entities.projectiles.EntityNetherPearl;
import nmd.primal.magnum.entities.projectiles.EntityTwilightPearl;
import nmd.primal.magnum.entities.projectiles.EntityVoidPearl;
import nmd.primal.magnum.items.ModItems;

public class BasePearl extends BaseProjectile {
	
	/**
	 * BaseProjectile's name is private and cannot be read here, so this copy is what the switch in
	 * func_77659_a matches on.
	 */
	private String name;
	private String text;
	private EnumChatFormatting color;
	private EnumRarity rarity;
	
	public BasePearl(String name, String text, EnumChatFormatting color, EnumRarity rarity) {
		super(name);
		this.field_77777_bU = 16;
		this.name = name;
		this.text = text;
		this.color = color;
		this.rarity = rarity;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean hasEffect(ItemStack itemStack, int pass){
		// Only pass 0 can return true. Even then it returns false for the ModItems moonPearl,
		// stoneShard and grindStone instances, as judged by equals.
		if(pass == 0 && !this.equals(ModItems.moonPearl) && !this.equals(ModItems.stoneShard) && !this.equals(ModItems.grindStone)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returning true for every stack means Forge asks createEntity for a replacement whenever this
	 * item is dropped into the world.
	 */
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}
	
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		// The new entity copies location's three position fields here and its three motion fields
		// below, so the swap neither moves nor stops the drop. field_145804_b is set to 12.
		EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
		entity.field_70159_w = location.field_70159_w;
		entity.field_70181_x = location.field_70181_x;
		entity.field_70179_y = location.field_70179_y;
		entity.field_145804_b = 12;
		return entity;
	}
	
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List List, boolean bool) {
		// color is joined in front of text by string concatenation, making one tooltip line.
		List.add(this.color + this.text);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return this.rarity;
	}
	
	/**
	 * 
	 * Item Use Methods
	 * 
	 */
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// The count drops before the name is matched, so a name with no case still uses one item
		// and plays the sound but spawns nothing.
		--itemStack.field_77994_a;
		// For a nextFloat of 0.5 the pitch is 0.4F / (0.2F + 0.8F) = 0.4F. Values in [0, 1) keep
		// it between about 0.33F and 0.5F.
		world.func_72956_a(player, "random.pop", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		if (!world.field_72995_K) {
			EntityThrowable entity;
			// A null name would throw NullPointerException at this String switch. Each case builds
			// a different EntityThrowable subclass from world and player.
			switch(name) {
			
				case "grindStone":
					entity = new EntityGrindStone(world, player);
					break;
					
				case "moonPearl":
					entity = new EntityMoonPearl(world, player);
					break;
					
				case "moonPearlActive":
					entity = new EntityMoonPearlActive(world, player);
					break;
					
				case "netherPearl":
					entity = new EntityNetherPearl(world, player);
					break;
					
				case "voidPearl":
					entity = new EntityVoidPearl(world, player);
					break;
					
				case "twilightPearl":
					entity = new EntityTwilightPearl(world, player);
					break;
					
				case "magnumImpetus":
					entity = new EntityMagnumImpetus(world, player);
					break;
					
				default:
					return itemStack;
					
			}
			
			// Only a matching case gets here, because default returns early, so entity is always
			// assigned.
			world.func_72838_d(entity);
		}
		
		return itemStack;
	}
	
}
