/*
 * A WeaponBase with a third argument of 5.0 whose func_150893_a picks one of four fixed values:
 * 120 for ModBlocks.spiderEgg, 15 for one set of materials and blocks, 1.5 for a second material
 * set, and 1 otherwise, never deferring to the superclass. The constructor raises the value passed
 * to func_77656_e above the material's func_77997_a. func_77624_a shows the func_150932_j string
 * stored at construction.
 */
package nmd.primal.magnum.items.tools;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import nmd.primal.magnum.blocks.ModBlocks;

public class WorkMallet extends WeaponBase {

	private String material;
	
	public WorkMallet(ToolMaterial material, String name)
	{
		super(material, name, 5.0D);
		// Adds a tenth by integer division: 250 becomes 250 + 25 = 275, and values below 10 gain
		// nothing.
		this.func_77656_e(material.func_77997_a() + ((material.func_77997_a())/10));
		// Cached once; func_77624_a reads this copy for its first line.
		this.material = this.func_150932_j();
	}
	
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean boo)
	{
		list.add(EnumChatFormatting.RED + this.material);
		list.add(EnumChatFormatting.GREEN + "The Gallagher");
	}
	
	 public boolean func_77630_h(ItemStack itemstack) 
	    {
	        return false;
	    }
	
	@Override
	public float func_150893_a(ItemStack stack, Block block)
	{
		Material material = block.func_149688_o();
		
		// The spiderEgg test comes first, so it wins even if its material is in a later list.
		if(block == ModBlocks.spiderEgg)
		{
			return 120F;
		}
		
		else if(material == Material.field_151572_C
				|| material == Material.field_151570_A
				|| material == Material.field_151596_z
				|| block == Blocks.field_150359_w
				|| block == ModBlocks.darkGlowstone
				|| block == Blocks.field_150426_aN
				|| block == Blocks.field_150410_aZ
				|| block == Blocks.field_150399_cn
				|| block == Blocks.field_150397_co)
		{
			return 15.0F;
		}
		
		else if(material == Material.field_151582_l
				|| material == Material.field_151569_G
				|| material == Material.field_151580_n
				|| material == Material.field_151589_v
				|| material == Material.field_151585_k)
		{
			return 1.5F;
		}

		// Unmatched blocks get a flat 1 rather than the superclass value.
		return 1F;
	}
}
