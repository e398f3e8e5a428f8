/*
 * Hot vanadium sword that burns things around it. As a dropped item it cools back into
 * vanadiumSwordCold when it is off a hearth stone, calls ModUtils.setFire on each server-side
 * update, and emits smoke and flame particles. In hand it sets targets alight on hit and places
 * fire on the clicked face. The hot and cold classes convert into each other through ModItems,
 * carrying the stack's func_77960_j value across.
 */
package nmd.primal.magnum.items.tools.types;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;

public class VanadiumSwordHot extends VanadiumSword {

	public VanadiumSwordHot(Item.ToolMaterial material, String unlocalizedName) {
		super(material, unlocalizedName);
	}
	
	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem)
	{
			
		World world = entityItem.field_70170_p;
		int x = MathHelper.func_76128_c(entityItem.field_70165_t);
		int y = MathHelper.func_76128_c(entityItem.field_70163_u);
		int z = MathHelper.func_76128_c(entityItem.field_70161_v);
		
		// Conversion and setFire run only when field_72995_K is false; the particle calls below
		// run on either side.
		if(!world.field_72995_K)
		{
			if(!ModUtils.isHearthStone(world, x, y, z))
			{
				// Off a hearth stone the sword cools at once if func_70026_G() is true, otherwise
				// with a 1 in 260 chance per update. The || short-circuits, so the roll is skipped
				// when func_70026_G() is already true.
				if(entityItem.func_70026_G() || world.field_73012_v.nextInt(260) == 0)
				{
					world.func_72838_d(new EntityItem(world, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v, new ItemStack(ModItems.vanadiumSwordCold, 1, entityItem.func_92059_d().func_77960_j())));
					entityItem.func_70106_y();
					ModUtils.makeSmokeInAvailableAir(world, x, y, z);
				}
			}
			
			// Runs even on the update in which the sword converted, and also while it rests on a
			// hearth stone.
			ModUtils.setFire(entityItem.field_70170_p, x, y, z, 8);
		}
		
		// Particle positions are randomized inside a box of field_70130_N by field_70131_O around
		// the entity, with field_70129_M added to the height.
		world.func_72869_a("smoke", entityItem.field_70165_t + world.field_73012_v.nextDouble() * entityItem.field_70130_N, entityItem.field_70163_u + world.field_73012_v.nextDouble() * entityItem.field_70131_O + entityItem.field_70129_M, entityItem.field_70161_v + world.field_73012_v.nextDouble() * entityItem.field_70130_N, 0, 0, 0);
		world.func_72869_a("flame", entityItem.field_70165_t + world.field_73012_v.nextDouble() * entityItem.field_70130_N, entityItem.field_70163_u + world.field_73012_v.nextDouble() * entityItem.field_70131_O + entityItem.field_70129_M, entityItem.field_70161_v + world.field_73012_v.nextDouble() * entityItem.field_70130_N, 0, 0, 0);
		return false;
	}
	
	@Override
	public boolean func_77644_a(ItemStack weapon, EntityLivingBase victum, EntityLivingBase attacker)
    {
        // Passes a value from 2 to 11 inclusive (2 plus nextInt(10)) to the target's func_70015_d,
        // then charges 1 to the weapon through func_77972_a.
        victum.func_70015_d(2 + attacker.field_70170_p.field_73012_v.nextInt(10));
        weapon.func_77972_a(1, attacker);
        return true;
    }
	
	@Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
		ModUtils.debugLogger(2, "sword use", "is blocking");
        // Moves the target one block off the clicked face: sides 0 and 1 change y, 2 and 3 change
        // z, 4 and 5 change x. For example, side 1 on (5, 10, 5) targets (5, 11, 5), and any other
        // side value leaves the coordinates unchanged.
        switch(side)
        {
        case 0:
            --y;
            break;

        case 1:
            ++y;
            break;

        case 2:
            -- z;
            break;

        case 3:
            ++z;
            break;

        case 4:
            --x;
            break;

        case 5:
            ++x;
            break;
        }
        
        // If the player check fails at the adjusted position, no fire is placed and the stack is
        // not charged.
        if(!player.func_82247_a(x, y, z, side, stack))
        {
            return false;
        }
        
        // Fire is placed only when func_147437_c passes at the adjusted position, together with a
        // fire sound at volume 1.0 and a pitch between 0.8 and 1.2.
        if (world.func_147437_c(x, y, z))
        {
            world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "fire.fire", 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
            world.func_147449_b(x, y, z, Blocks.field_150480_ab);
        }
        
        // The stack is charged 1 whenever the player check passed, even if no fire was placed.
        stack.func_77972_a(1, player);
        
        return true;
    }
	
	
	
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
	       // Adds the same red line for every stack, whether or not advanced is set.
	       list.add(EnumChatFormatting.RED + "Vae Victis");

    }
	
	  @Override
	    public EnumRarity func_77613_e(ItemStack stack)
	    {
	        // Every stack reports epic rarity, whatever its state.
	        return EnumRarity.epic;
	    }
	
}
