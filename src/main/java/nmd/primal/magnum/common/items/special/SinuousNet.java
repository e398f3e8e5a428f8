/*
 * Defines a rare tool item that captures ignis fatuus blocks. On the server, using it on such a
 * block, or on a block whose clicked face touches one, removes that ignis block, gives the player
 * a fresh ignis stack and passes 1 to func_77972_a on the held stack.
 */
package nmd.primal.magnum.common.items.special;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.items.PrimalItem;

public class SinuousNet extends PrimalItem {
    
    public SinuousNet() {
        
        super();
        field_77777_bU = 1;
        func_77656_e(128);
    }
    
    private ItemStack getIgnis() {
        // Builds a new stack for each capture, so the player never receives a shared stack.
        return new ItemStack(PrimalAPI.Blocks.IGNIS_FATUUS);
    }
    
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
    	
        return EnumRarity.RARE;
    }
    
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    	
        if (!world.field_72995_K) {
        	
            ItemStack stack = player.func_184586_b(hand);
            BlockPos target_pos = pos.func_177972_a(facing);
            Block blockByHit = world.func_180495_p(pos).func_177230_c();
            Block blockBySide = world.func_180495_p(target_pos).func_177230_c();
            
            // The clicked block wins: the neighbour on the clicked face is checked only when the
            // clicked block is not ignis, so one use captures at most one block.
            if (blockByHit == PrimalAPI.Blocks.IGNIS_FATUUS) {

                world.func_175698_g(pos);
                ItemHandlerHelper.giveItemToPlayer(player, getIgnis());
                stack.func_77972_a(1, player);
            }
            else if (blockBySide == PrimalAPI.Blocks.IGNIS_FATUUS) {

                world.func_175698_g(target_pos);
                ItemHandlerHelper.giveItemToPlayer(player, getIgnis());
                stack.func_77972_a(1, player);
            }
        }
        
        // Returns SUCCESS on both sides, whether or not anything was caught.
        return EnumActionResult.SUCCESS;
    }
    
    public void captureBlock(EntityPlayer player, Block target, World world, BlockPos pos) {
    	
        new EntityItem(world, player.field_70165_t, player.field_70163_u - 1, player.field_70161_v, new ItemStack(target));
    }
}
