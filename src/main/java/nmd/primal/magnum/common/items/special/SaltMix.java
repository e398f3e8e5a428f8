/*
 * Defines a rare item that salts blocks. A use on a block that implements ISalt, where canSalt
 * accepts the player, spends the held stack, calls onSalt, then sends instant-spell particles and
 * a salt sound. Right-clicks in the air pass, and the tooltip stays empty.
 */
package nmd.primal.magnum.common.items.special;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.items.PrimalItem;
import nmd.primal.magnum.api.interfaces.ISalt;
import nmd.primal.magnum.common.helper.FXHelper;

public class SaltMix extends PrimalItem {
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {}
    
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
    	
        return EnumRarity.RARE;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
	
    @Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		
		// Nothing happens while field_72995_K is true, and the method then passes.
		if(!world.field_72995_K) {
			
			IBlockState state = world.func_180495_p(pos);
			Block block = state.func_177230_c();
			
			if(block instanceof ISalt && ((ISalt) block).canSalt(world, pos, state, player)) {

				ItemStack stack = player.func_184586_b(hand);
				// The stack is spent before onSalt runs, so the block reacts only after the player
				// has paid.
				PlayerHelper.useStack(player, hand, stack);
				((ISalt) block).onSalt(world, pos, state, player);
				
				// The loop bound is drawn again on every test, so the number of bursts varies
				// rather than coming from one fixed draw between 8 and 16.
				for(int j = 0; j < RANDOM.nextInt(8, 16); ++j) {
					
					// Each burst gets a small Gaussian spread (scale 0.02) on x and z and a y
					// value near 0.8.
					double x = RANDOM.nextGaussian() * 0.02F;
					double y = 0.8F + RANDOM.nextGaussian() * 0.02F;
					double z = RANDOM.nextGaussian() * 0.02F;
					
					FXHelper.makeParticles((WorldServer)world, pos, EnumParticleTypes.SPELL_INSTANT, 1, 0, x, y, z, 0);
				}
				
				FXHelper.soundMagicSalt(world, pos, 0.5F);
				
				return EnumActionResult.SUCCESS;
			}
		}
		
		return EnumActionResult.PASS;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		
		return new ActionResult(EnumActionResult.PASS, player.func_184586_b(hand));
	}
}
