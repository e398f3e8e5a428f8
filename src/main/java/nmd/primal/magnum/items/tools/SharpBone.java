/*
 * A WeaponBase with a fixed third argument of 2.0, shared by several instances held in ModItems.
 * Each method picks its behaviour by comparing this with those instances by identity. func_77644_a
 * gives the target a different PotionEffect for each of the sharpBonePoison, sharpBoneBlind and
 * sharpBoneConfusion instances and then damages the stack. func_77624_a adds one matching coloured
 * line of text for each variant.
 */
package nmd.primal.magnum.items.tools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;

import nmd.primal.magnum.items.ModItems;

public class SharpBone extends WeaponBase {

	public SharpBone(ToolMaterial material, String string) {
		super(material, string, 2.0D);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister icon)
	{
		// Drops the first five characters of func_77658_a before adding the "nmd:" prefix, so a
		// value of "item.x" becomes "nmd:x".
		this.field_77791_bV = icon.func_94245_a("nmd:" + this.func_77658_a().substring(5));
	}
	
	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase creature, EntityLivingBase attacker)
	{
		// Identity checks: only the exact instances stored in ModItems match, so any other
		// SharpBone applies no effect but is still damaged below.
		if(this == ModItems.sharpBonePoison)
		{
			// All three effects use duration 240 and amplifier 0; only the potion id differs.
			creature.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 240, 0));
		}
		
		else if(this == ModItems.sharpBoneBlind)
		{
			creature.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 240, 0));	
		}
		
		else if(this == ModItems.sharpBoneConfusion)
		{
			creature.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 240, 0));	
		}
		
        // Runs for every variant after the effect branch, taking one point off the stack with
        // attacker as the user.
        stack.func_77972_a(1, attacker);
		
        return true;
    }
	
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean boo)
    {
    	if(this == ModItems.sharpBonePoison)
    	{
			list.add(EnumChatFormatting.GREEN + "Poisoned");
    	}
    	
    	else if(this == ModItems.sharpBoneBlind)
    	{
			list.add(EnumChatFormatting.DARK_GRAY + "Old Man's Blind");
    	}
    	
    	else if(this == ModItems.sharpBoneConfusion)
    	{
			list.add(EnumChatFormatting.DARK_PURPLE + "Confusion");
    	}
    	
    	else
    	{
    		// Any instance that is none of the three named variants falls through to this line.
    		list.add(EnumChatFormatting.BLUE + "Your Last, Best Hope");
    	}
    }

}
