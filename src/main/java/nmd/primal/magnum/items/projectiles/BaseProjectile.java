/*
 * Base class for throwable items. Each use takes one from the stack, plays "random.pop" and, when
 * world.field_72995_K is false, spawns the EntityThrowable matching the name given at
 * construction. Subclasses either inherit this dispatch or override func_77659_a with their own
 * use logic.
 */
package nmd.primal.magnum.items.projectiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.projectiles.EntityGrindStone;
import nmd.primal.magnum.entities.projectiles.EntityMagnumImpetus;
import nmd.primal.magnum.entities.projectiles.EntityMoonPearl;
import nmd.primal.magnum.entities.projectiles.EntityMoonPearlActive;
import nmd.primal.magnum.entities.projectiles.EntityNetherPearl;
import nmd.primal.magnum.entities.projectiles.EntityTwilightPearl;
import nmd.primal.magnum.entities.projectiles.EntityVoidPearl;
import nmd.primal.magnum.items.CommonItem;

public class BaseProjectile extends CommonItem {
	
	/**
	 * Private, so a subclass that switches on the name, such as BasePearl, keeps its own copy.
	 */
	private String name;
	
	public BaseProjectile(String name) {
		super(name);
		this.field_77777_bU = 16;
		this.name = name;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// The decrement comes before the name match, so an unmatched name still costs an item and
		// plays the sound.
		--itemStack.field_77994_a;
		// Pitch is 0.4F divided by a value in [0.8F, 1.2F). A nextFloat of 0.25 gives 0.4F / 0.9F
		// ≈ 0.444F.
		world.func_72956_a(player, "random.pop", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		if (!world.field_72995_K) {
			EntityThrowable entity;
			// Default returns early without spawning, so entity is assigned on every path that
			// reaches func_72838_d.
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
			
			world.func_72838_d(entity);
		}
		
		
		return itemStack;
	}
	
}
