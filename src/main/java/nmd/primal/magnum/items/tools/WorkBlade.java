/*
 * A WeaponBase with a third argument of 4.0 that acts on a fixed set of blocks. func_150894_a
 * returns true at once for blocks of Material.field_151584_j, four listed blocks and any
 * IShearable. func_150897_b accepts three listed blocks. func_150893_a gives 15.0 for
 * field_150321_G or that material, 5.0 for field_150325_L, and the superclass value otherwise.
 */
package nmd.primal.magnum.items.tools;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class WorkBlade extends WeaponBase {

	public WorkBlade(ToolMaterial material, String name) {
		super(material, name, 4.0D);
	}
	
	public boolean func_77630_h(ItemStack itemstack) 
    {
        // Returns false for every stack.
        return false;
    }

	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase user)
    {
		if (block.func_149688_o() == Material.field_151584_j
				|| block == Blocks.field_150321_G
				|| block == Blocks.field_150329_H
				|| block == Blocks.field_150395_bd
				|| block == Blocks.field_150473_bD
				|| block instanceof IShearable)
        {
            // Returning here skips the superclass handling for every block matched above.
            return true;
        }

        return super.func_150894_a(stack, world, block, x, y, z, user);
    }
	
	@Override
	public boolean func_150897_b(Block block) {
		return block == Blocks.field_150321_G
				|| block == Blocks.field_150488_af
				|| block == Blocks.field_150473_bD;
	}
	
	@Override
	public float func_150893_a(ItemStack stack, Block block)
	{
		
		if(block == Blocks.field_150321_G
				|| block.func_149688_o() == Material.field_151584_j)
		{
			// Checked before field_150325_L, so a block matching both tests gets 15.0.
			return 15.0F;
		}
		else if(block == Blocks.field_150325_L)
		{
			return 5.0F;
		}

		return super.func_150893_a(stack, block);
	}
}
