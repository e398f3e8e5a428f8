/*
 * Static helpers for magic effects. They check and take required items from an item handler, find
 * an elemental item in the player's main inventory, place a block as a cast, and spawn experience
 * orbs. They also put out fire and lit blocks in a cube, pick vulnerable or human-like targets,
 * test the moon phase and sky angle, and teleport entities at random. No state is shared; each
 * method acts only on the world, entity or inventory it is given. consumeItems runs checkItems
 * before it removes anything, and the moon phase checks can fall back on isMoonVisible, which
 * relies on isSkyWithinAngle.
 */
package nmd.primal.magnum.common.helper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.AbstractIllager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.CompatHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.helper.TeleportHelper;
import nmd.primal.magnum.api.interfaces.IElemental;
import nmd.primal.magnum.common.entity.living.MadBaby;
import nmd.primal.magnum.common.init.ModCompat;
import nmd.primal.magnum.common.init.ModConfig;

public class MagicHelper 
{
	/**
	 * Passes when every requested stack matches some slot through StackHelper.containsStack. A
	 * null inventory counts nothing, so it fails for any non-empty list. Slots are not reserved:
	 * two requests for the same item both pass against a single slot holding it, giving count 2
	 * for 2 requests.
	 */
	public static boolean checkItems(ItemStackHandler inventory, ItemStack... item_stacks) 
	{
		int count = 0;
		
		if (inventory != null)
		{
			for (ItemStack stack : item_stacks)
			{
			    for (int slot = 0; slot < inventory.getSlots(); slot++) 
			    {
			        if (StackHelper.containsStack(inventory.getStackInSlot(slot), stack))
			        {
			        	count++;
			        	break;
			        }
			    }
			}
		}
		
		// Each stack is counted once, at the first slot that holds it. An empty argument list
		// always passes.
		return (count >= item_stacks.length);
	}
	
	/**
	 * Returns true only if checkItems passed and every stack then found a slot during extraction.
	 * Slots are searched again as each stack is taken, so the result reflects the inventory as it
	 * changes. For a null inventory or a failed check it returns true only for an empty list.
	 */
	public static boolean consumeItems(ItemStackHandler inventory, ItemStack... item_stacks) 
	{
		int count = 0;
		
		if (inventory != null && checkItems(inventory, item_stacks))
		{
			for (ItemStack stack : item_stacks)
			{
			    for (int slot = 0; slot < inventory.getSlots(); slot++) 
			    {
			        if (StackHelper.containsStack(inventory.getStackInSlot(slot), stack))
			        {
			        	// Takes the requested count from the first matching slot only. Nothing is
			        	// removed unless checkItems passes first.
			        	inventory.extractItem(slot, stack.func_190916_E(), false);
			        	count++;
			        	break;
			        }
			    }
			}
		}
		
		return (count >= item_stacks.length);
	}
	
    /**
     * Returns first Elemental with an active effect found in player's inventory.
     * 
     * @param player
     */
    public static ItemStack getElementalInventory(EntityPlayer player) 
    {
        // Walks the stacks in list order, so the earliest qualifying slot wins.
        for (ItemStack stack : player.field_71071_by.field_70462_a)
        {
            // Stacks failing this test never reach the IElemental lookup.
            if (!stack.func_190926_b())
            {
	        	Item item = stack.func_77973_b();
	        	
	    		// Only items whose Item implements IElemental are asked for their type; other
	    		// items are skipped even if non-empty.
	    		if (item instanceof IElemental) 
	    		{
	    			if (((IElemental) item).getType(stack).hasActiveEffect()) return stack;
	    		} 
            }
        }

        return ItemStack.field_190927_a;
    }
    
	/**
	 * Sets cast_state at pos only when both the player check and the world check pass and the set
	 * call succeeds. After that it calls the block's hook with the player and stack, plays a
	 * sound, schedules ISchedule blocks, and may wear the stack. It returns true once the block is
	 * set and false at any earlier failure.
	 */
	public static boolean castBlock(World world, BlockPos pos, EntityPlayer player, EnumFacing facing, ItemStack cast_stack, IBlockState cast_state)
	{
		final Block cast_block = cast_state.func_177230_c();
			
		if (player.func_175151_a(pos, facing, cast_stack) && world.func_190527_a(cast_block, pos, false, facing, (Entity)null))
		{		
			if (world.func_180501_a(pos, cast_state, 11))
			{
				cast_block.func_180633_a(world, pos, cast_state, player, cast_stack);
				
				// The sound comes from the block now standing at pos, read after the set and the
				// hook, not from cast_block.
				final SoundType sound_torch = world.func_180495_p(pos).func_177230_c().getSoundType(world.func_180495_p(pos), world, pos, player);
				
				// The first float is the midpoint of the sound's first value and 1, so 0.6 gives
				// 0.8 and 1.0 stays 1.0; the second float is 0.8 times the other value.
				world.func_184133_a((EntityPlayer)null, pos, sound_torch.func_185841_e(), SoundCategory.BLOCKS, (sound_torch.func_185843_a() + 1.0F) / 2.0F, sound_torch.func_185847_b() * 0.8F);
				
				if (cast_block instanceof ISchedule) 
				{
					((ISchedule)cast_block).scheduleUpdate(world, pos, cast_state);
				}
				
				// An empty cast_stack is never touched; otherwise wear of 1 is applied only when
				// PrimalAPI.randomCheck(2) passes, using PrimalCore.RANDOM.
				if (!cast_stack.func_190926_b() && PrimalAPI.randomCheck(2)) cast_stack.func_96631_a(1, PrimalCore.RANDOM, null);
				
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Splits amount into several orbs at the block centre. Each orb's value comes from
	 * EntityXPOrb.func_70527_a and is subtracted until nothing remains. Zero or negative amounts
	 * spawn nothing.
	 */
	public static void dropXP(World world, BlockPos pos, int amount) 
	{  
	    if (!world.field_72995_K) //Only world server can spawn Entities
	    {
	    	while (amount > 0) 
	    	{
	            int orb_value = EntityXPOrb.func_70527_a(amount);
	            
	            amount -= orb_value;
	            
	            world.func_72838_d(new EntityXPOrb(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, orb_value));
	        }
	    }
	}
	
	/**
	 * Turns a smelting result into orbs. The experience per item comes from
	 * ModCompat.furnaceRecipes and is multiplied by the item count, with any fractional part kept
	 * by chance. The smelted event is then fired for the player.
	 */
	public static void dropXP(World world, BlockPos pos, EntityPlayer player, ItemStack smelting_result) 
	{  
	    if (!world.field_72995_K) //Only world server can spawn Entities
	    {
	        // stack_size is reused below as the running experience total.
	        int stack_size = smelting_result.func_190916_E();
	 
	        float xp_per_item = ModCompat.furnaceRecipes.func_151398_b(smelting_result);
	 
	        // Zero experience gives no orbs. Values of 1 or more leave the total equal to the item
	        // count, unscaled.
	        if (xp_per_item == 0.0F) { stack_size = 0; }
	        else if (xp_per_item < 1.0F) 
	        {
	            int i = MathHelper.func_76141_d((float) stack_size * xp_per_item);
	     
	            // The fraction left over becomes the chance of one extra point: a product of 1.5
	            // with i of 1 gives Math.random() < 0.5, so the total is 2 about half the time.
	            if (i < MathHelper.func_76123_f((float) stack_size * xp_per_item) && Math.random() < (double) ((float) stack_size * xp_per_item - (float) i)) i++;
	     
	            stack_size = i;
	        }
	 
	        while (stack_size > 0) 
	        {
	            int orb_value = EntityXPOrb.func_70527_a(stack_size);
	            
	            stack_size -= orb_value;
	            
	            world.func_72838_d(new EntityXPOrb(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, orb_value));
	        }
	    }
	 
	    // Sits outside the side check, so it runs on the client too.
	    FMLCommonHandler.instance().firePlayerSmeltedEvent(player, smelting_result);
	}

	/**
	 * Visits every position in a cube of side 2 * range + 1 around pos; range 2 covers 5 x 5 x 5 =
	 * 125 positions. Blocks.field_150478_aa becomes an unlit TORCH_WOOD state that copies its
	 * BlockTorch.field_176596_a value, Blocks.field_150480_ab is removed, and any lit ILit block
	 * that allows it is extinguished.
	 */
	public static void douseNearByFire(World world, BlockPos pos, final int range)
	{		
		for (BlockPos.MutableBlockPos blockpos$mutableblockpos : BlockPos.func_177975_b(pos.func_177982_a(-range, -range, -range), pos.func_177982_a(range, range, range)))
        {
            IBlockState state = world.func_180495_p(blockpos$mutableblockpos);
            Block block = state.func_177230_c();
            
            if (block == Blocks.field_150478_aa)
            {
            	world.func_180501_a(blockpos$mutableblockpos, PrimalAPI.Blocks.TORCH_WOOD.func_176223_P().func_177226_a(ILit.LIT, false).func_177226_a(BlockTorch.field_176596_a, state.func_177229_b(BlockTorch.field_176596_a)), 3);
                // Notifies with the original block, after the swap has been made.
                world.func_175685_c(blockpos$mutableblockpos, block, false);
            }
            else if (block == Blocks.field_150480_ab)
            {
                world.func_175698_g(blockpos$mutableblockpos);
            }
            else if (block instanceof ILit && ((ILit)block).isLit(world, blockpos$mutableblockpos, state))
            {
            	// canExtinguish gets null for its last two arguments; doExtinguish gets
            	// EnumFacing.UP and null.
            	if (((ILit)block).canExtinguish(world, blockpos$mutableblockpos, state, null, null))
            	{
                   ((ILit)block).doExtinguish(world, blockpos$mutableblockpos, state, EnumFacing.UP, null);		
            	}
            }
        }
	}
	
    /**
     * Is Living entity valid and vulnerable?
     */
    public static boolean isLivingTargetVulnerable(EntityLivingBase entity) 
    {
		// Players failing either of these two checks are rejected before the general entity
		// checks.
		if (entity instanceof EntityPlayer && (((EntityPlayer)entity).func_184812_l_() || ((EntityPlayer)entity).func_175149_v())) return false;
		
		return entity.func_70089_S() && !entity.func_70662_br() && !entity.func_82150_aj() && entity.func_184222_aU();
    }
    
    /**
     * Is Living entity human? Or a variant of a human race/species.
     */
    public static boolean isLivingTargetHuman(EntityLivingBase entity)
    {
    	// The vanilla and MadBaby type checks run first and short-circuit. Each compat match goes
    	// through CompatHelper.isModEntityMatch with a mod id and a fixed list of ModCompat
    	// entries.
    	return entity instanceof EntityPlayer || 
    		   entity instanceof EntityVillager || 
    		   entity instanceof AbstractIllager || 
    		   entity instanceof MadBaby || 
    		   CompatHelper.isModEntityMatch(entity.getClass(), "toroquest", new EntityEntry[] {ModCompat.TORO_NPC_SENTRY, ModCompat.TORO_NPC_GUARD, ModCompat.TORO_NPC_LORD, ModCompat.TORO_NPC_RAINBOW_GUARD, ModCompat.TORO_NPC_RAINBOW_KING, ModCompat.TORO_NPC_MAGE}) ||
    		   CompatHelper.isModEntityMatch(entity.getClass(), "thaumcraft", new EntityEntry[] {ModCompat.THA_ENTITY_PECH, ModCompat.THA_ENTITY_CULTIST_KNIGHT, ModCompat.THA_ENTITY_CULTIST_CLERIC});
    }
    
    /**
     * Get any vulnerable Living targets near a position.
     * 
     * @param world
     * @param pos
     * @param radius
     * @param is_high_form
     */
    @Nullable
    public static EntityLivingBase getLivingTargetNearBy(final World world, final BlockPos pos, final float radius, final boolean is_high_form)
    {    	
    	// The box is a fixed 32-block cube around pos's corner: pos (10, 64, 10) spans x and z
    	// from -6 to 26 and y from 48 to 80.
    	List<EntityLivingBase> living_targets = world.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(
    		pos.func_177958_n() - 16f, pos.func_177956_o() - 16f, pos.func_177952_p() - 16f, pos.func_177958_n() + 16f, pos.func_177956_o() + 16f, pos.func_177952_p() + 16f)
   		);
    	
        for (EntityLivingBase target : living_targets) 
        {   
            // The first entity in list order that qualifies is returned, not the nearest; with
            // is_high_form set, only targets that isLivingTargetHuman accepts qualify.
            if ((!is_high_form || isLivingTargetHuman(target)) && isLivingTargetVulnerable(target))
            {
        		return target;
            }
        }
        
        return null;
    }
    
    /**
     * Is the moon New? <br><br>
     * 
     * @param world
     */
    public static boolean isMoonNew(final World world, final BlockPos pos, final boolean visibility)
    {
        // With visibility false, the phase test alone decides.
        if (visibility && !isMoonVisible(world, pos)) return false;
        
        // Requires an exact match of 0f; any other value, such as 0.5f, fails.
        return world.func_130001_d() == 0f;
    }
   
    /**
     * Is the moon Full? <br><br>
     * 
     * @param world
     */
    public static boolean isMoonFull(final World world, final BlockPos pos, final boolean visibility)
    {
        if (visibility && !isMoonVisible(world, pos)) return false;
        
        return world.func_130001_d() == 1f;
    }
   
    /**
     * Is the Moon Visible?
     * 
     * @param world
     */
    public static boolean isMoonVisible(final World world, final BlockPos pos)
    {
        // All four conditions must hold; the last accepts sky angles strictly between 2 and 4.
        return !world.func_72935_r() && !world.func_72896_J() && world.func_175710_j(pos) && isSkyWithinAngle(world, 2f, 4f);
    }
   
    /**
     * <b>is Sky Withing angle?</b><br>
     * </br>
     * Returns true if the current sky angle lies strictly between min and max.
     * 
     * @param world
     * @param max
     * @param min
     */
    public static boolean isSkyWithinAngle(final World world, final float min, final float max)
    {
        float sky_angle = world.func_72929_e(1f);
        // Both bounds are exclusive, so an angle exactly at min or max fails, and min at or above
        // max never passes.
        return sky_angle > min && sky_angle < max;
    }
	
	/**
	 * Uses the same player check as teleportRandomly. It asks TeleportHelper.getRespawnPoint for a
	 * point within the given ranges and attempts, and plays the pierce sound at the start. It then
	 * moves the player; when relocate differs from pos it plays the sound again there and, if
	 * ELEMENTAL_SETS_SPAWN is on, sets the player's spawn to it.
	 */
	public static boolean teleportRandomSpawn(final EntityPlayer player, final int spawn_range_min, final int spawn_range_max, final int spawn_attempts)
	{
		if (player.func_184812_l_()) return false;
		
		World world = player.func_130014_f_();
		BlockPos pos = player.func_180425_c();
		
		BlockPos relocate = TeleportHelper.getRespawnPoint(player, pos, spawn_range_min, spawn_range_max, spawn_attempts);
		
		FXHelper.soundMagicPierce(world, pos, 1f);      		
		
		TeleportHelper.teleportTo(player, relocate.func_177958_n(), relocate.func_177956_o(), relocate.func_177952_p(), false);
		
		if (relocate != pos) 
		{
			FXHelper.soundMagicPierce(world, relocate, 1f);
			
			if (ModConfig.Features.ELEMENTAL_SETS_SPAWN) player.func_180473_a(relocate, true);
		}

		return false;
	}

	/**
	 * Moves the entity to a random spot up to range blocks away on each side and half of it up or
	 * down. Unless forced, the spot drops to the ground below it (at most range blocks) and needs
	 * two free blocks, or nothing moves and this returns false. Creative players are never moved.
	 */
	public static boolean teleportRandomly(final Entity entity, final int range, final boolean forced)
	{
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_()) return false;
		
		World world = entity.func_130014_f_();
		// Range 5 passes bounds -5 and 6 for x and z, and -2 and 3 for y, since range / 2 rounds
		// toward zero.
		BlockPos pos = entity.func_180425_c().func_177982_a(PrimalCore.RANDOM.nextInt(-range, range + 1), PrimalCore.RANDOM.nextInt(-range / 2, range / 2 + 1), PrimalCore.RANDOM.nextInt(-range, range + 1));
		
		if (!forced)
		{
			// Descends at most range blocks: with range 5 and seven passing blocks below, it stops
			// after five steps and the check below then fails.
			for (int i = 0; i < range && world.func_175623_d(pos.func_177977_b()); ++i) pos = pos.func_177977_b();
			if (world.func_175623_d(pos.func_177977_b()) || !world.func_175623_d(pos) || !world.func_175623_d(pos.func_177984_a())) return false;
		}
		
		// x and z are centred on the block; y is the block's bottom face.
		entity.func_70634_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
		return true;
	}
}
