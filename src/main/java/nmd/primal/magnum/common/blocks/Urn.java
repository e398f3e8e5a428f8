/*
 * Implements a pottery urn block whose TileUrn holds stored items and tracks whether a lid covers
 * it. Right-clicking the top of an open urn either fits a lid or takes an item out. Breaking a
 * covered urn hands the whole urn, with its block data, to the player. A sneaking player can list
 * the contents from a side or front face. Each interaction first posts an UrnLivingEvent or tile
 * event on the Forge bus, and a cancelled event stops that action. Scheduled ticks are requested
 * only while the urn is covered.
 */
package nmd.primal.magnum.common.blocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.api.interfaces.types.ITypeMud;
import nmd.primal.core.common.blocks.AbstractPottery;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.magnum.api.events.AbstractTileEvent;
import nmd.primal.magnum.api.events.UrnLivingEvent;
import nmd.primal.magnum.common.tiles.TileUrn;

public class Urn extends AbstractPottery<TileUrn> implements ISchedule {
	
	@Override public TileEntity func_149915_a(World world, int meta) { return (TileEntity)(new TileUrn()); }
	@SideOnly(Side.CLIENT) @Override public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {}


	/**
	 * Handles removal of a covered urn in one of two ways: from the top face it only lifts the lid
	 * off and leaves the block in place, otherwise it gives the player the whole urn. Uncovered or
	 * missing tiles fall through to the inherited removedByPlayer.
	 */
	public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand) {
		
		if(world.field_72995_K) { return true; }
		
		TileEntity te = world.func_175625_s(pos);	
		
		// Only a live, covered TileUrn takes the custom path, so an open urn is always removed by
		// the default logic.
		if(te != null && !te.func_145837_r()) { if(te instanceof TileUrn && (((TileUrn)te).isCovered())) {
			
			if(face == EnumFacing.UP) {
				
				UrnLivingEvent.Open open = new UrnLivingEvent.Open((TileUrn)te, player);
				
				if(MinecraftForge.EVENT_BUS.post(open)) {
					return false;}
				
				((TileUrn)te).setCovered(false);
				((TileUrn)te).updateBlock();
				
				FXHelper.soundPotteryLid(world, pos, 1.5F);
				ItemHandlerHelper.giveItemToPlayer(player, getLid(world, pos, state));
				
				return true;
			}
			
			// The stack is built while the tile still exists, because func_185473_a reads the type
			// and block data from it.
			ItemStack pickup_stack = func_185473_a(world, pos, state);
			
			UrnLivingEvent.Pickup.Pre pre = new UrnLivingEvent.Pickup.Pre((TileUrn)te, player, pickup_stack);
			
			if(MinecraftForge.EVENT_BUS.post(pre)) {
				return false;
			}
			
			// The player gets the stack before the block and tile are cleared, and the Post event
			// still receives the detached tile object.
			ItemHandlerHelper.giveItemToPlayer(player, pickup_stack);
			world.func_175666_e(pos, state.func_177230_c());
			world.func_175656_a(pos, getReplacementBlock(world, pos, state));
			world.func_175713_t(pos);
			
			MinecraftForge.EVENT_BUS.post(new UrnLivingEvent.Pickup.Post((TileUrn)te, player, pickup_stack));
			
			return true;	
		}}
		
		// Calls the superclass directly, so this does not loop back through this class's
		// removedByPlayer.
		return super.removedByPlayer(state, world, pos, player, true);
	}
	
	
	/**
	 * Ticks are wanted only for a covered urn, and shouldScheduleOnPlacement returning false keeps
	 * a freshly placed urn from scheduling itself.
	 */
	@Override public boolean shouldSchedule(World world, BlockPos pos, IBlockState state) {
		TileEntity te = world.func_175625_s(pos);
		if(te != null && !te.func_145837_r()) { if(te instanceof TileUrn && (((TileUrn)te).isCovered())) { return true; }}
	return false; }
	

	@Override public boolean shouldScheduleOnPlacement() { return false; }
	
	
	@Override public int scheduledTicks(World world, BlockPos pos, IBlockState state) {
		// Returns a delay between 75% of the smelter tick rate and the full rate; with a rate of
		// 100, tickrate is floor(75.0) = 75, giving nextInt(75, 100).
		final int tickrate = (int)Math.floor(ModConfig.Machines.SMELTER_TICK_RATE*0.75f);
		return RANDOM.nextInt(tickrate, ModConfig.Machines.SMELTER_TICK_RATE); }
	
	
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if(world.field_72995_K) { return;}
		
		TileUrn te = (TileUrn)world.func_175625_s(pos);
		if(te != null && !te.func_145837_r()) { 
			
			AbstractTileEvent.Update<TileUrn> event = new AbstractTileEvent.Update<TileUrn>(te);
			
			if(MinecraftForge.EVENT_BUS.post(event)) {
				return;}
			return;}}
		
	
	/**Fires when a player left-clicks the block
	 */
	@Override
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
		if(world.field_72995_K) { return;}
		
		TileUrn te = (TileUrn)world.func_175625_s(pos);
		if(te != null && !te.func_145837_r()) {
			
			UrnLivingEvent.Collide collide = new UrnLivingEvent.Collide(te, (EntityLivingBase)player);
			
			if(MinecraftForge.EVENT_BUS.post(collide)) {
				return;}

			// Traces from the player's eyes one block past their reach and shows the contents only
			// when the face hit is the tile's front face.
			RayTraceResult rayResult = ForgeHooks.rayTraceEyes(player, ((EntityPlayerMP)player).field_71134_c.getBlockReachDistance() + 1.0D);
			
	        if (rayResult != null && rayResult.field_178784_b == te.getFrontFace())
	        {this.showInventory(te, player);}
			super.func_180649_a(world, pos, player); }} 
	
	
	/**
	 * Called when block is activated by hand
	 */@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		
		// Ignoring the off hand keeps one click from being handled twice.
		if(hand == EnumHand.OFF_HAND) {return false;}
		
		if(world.field_72995_K) { return true; }
		
		TileUrn te = (TileUrn)world.func_175625_s(pos);	
		
		if(te != null && !te.func_145837_r()) {
			
		// Lid fitting, item taking and content listing all need an open urn; a covered urn goes
		// straight to the superclass.
		if(!te.isCovered()) {
			
			if(face == EnumFacing.UP) {
				
				ItemStack stack = player.func_184614_ca();
				PrimalAPI.logger(24, "smelter", "activated: "+stack);
				
				if(isLid(world, pos, state, stack)) {
					
					UrnLivingEvent.Close close = new UrnLivingEvent.Close(te, player);
					
					if(MinecraftForge.EVENT_BUS.post(close)) {
						return false;}
				
					te.setCovered(true);
					te.updateBlock();
					
					// The lid stack is consumed only after the Close event was allowed and the
					// tile is already covered.
					PlayerHelper.useStack(player, hand, stack);
					
					FXHelper.soundPotteryLid(world, pos, 1.5F);
					
					return true;
				}
				
				if(te.takeItem(player)) {
					FXHelper.soundPotteryLid(world, pos, 1.5F);
					return true;
				}
			}
			
			else if(face != EnumFacing.DOWN) {showInventory(te, player);}		
		}}
		
		return super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
	}
	
    
    /**
     * Called when an entity falls onto this block
     */
    @Override
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
    	super.func_180658_a( world,  pos,  entity,  fallDistance);
    	
    	if(world.field_72995_K) { return;}
    	
    	TileEntity te = world.func_175625_s(pos);
    	
    	if(te != null && !te.func_145837_r() && (te instanceof TileUrn)) {
    			
    			// Dropped items that land on an open urn are stored through addItem, and a covered
    			// urn ignores them.
    			if(entity instanceof EntityItem) 
    			{if(!((TileUrn)te).isCovered()) {
    				((TileUrn)te).addItem((EntityItem)entity);}}
    			
    			else if(entity instanceof EntityLivingBase)
    			{UrnLivingEvent.Collide collide = new UrnLivingEvent.Collide((TileUrn)te, (EntityLivingBase)entity);
    			if(MinecraftForge.EVENT_BUS.post(collide)) {
    				return;}}	
    		}}
	
    
	/**
	 * Called when an entity walks on the block
	 */
    @Override
    public void  func_176199_a(World world, BlockPos pos, Entity entityIn) {
    	super.func_176199_a(world, pos, entityIn);
    	
    	if(entityIn instanceof EntityLivingBase) {
	    	
    	TileEntity te = world.func_175625_s(pos);
	    	if(te != null && !te.func_145837_r() && (te instanceof TileUrn)) {
	    		UrnLivingEvent.Collide collide = new UrnLivingEvent.Collide((TileUrn)te, (EntityLivingBase)entityIn);
	    		if(MinecraftForge.EVENT_BUS.post(collide)) {
	    			return;}			    		
	    	}}}
	
	
	/**Lists the stored items in chat for a sneaking player*/
	public void showInventory(TileUrn te, EntityPlayer player) {
		// Listing requires sneaking and an uncancelled Check event, and then sends one chat line
		// per non-empty slot.
		if (player.func_70093_af()){
			
			UrnLivingEvent.Check check = new UrnLivingEvent.Check(te, player);
			
			if(MinecraftForge.EVENT_BUS.post(check)) {
				return;}
		
		if (te.hasStorageItems()) {
			
			ItemStackHandler stackHandler = te.getStorageHandler();
			
			for(int i = 0; i < stackHandler.getSlots(); i++) {
				ItemStack stack = stackHandler.getStackInSlot(i);
				if(!stack.func_190926_b()) {
					// A count suffix appears only above one item, so a slot of three shows the
					// name plus " (3)" while a single item shows just the name.
					String count = stack.func_190916_E()>1? " ("+stack.func_190916_E()+")" : "";
					player.func_145747_a(new TextComponentTranslation(TextFormatting.GOLD+stack.func_82833_r()+count, new Object[0]));}}}}}

    
    
    @Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		// Posts the Collide event before removal, then passes DOWN as the face so the lid-lifting
		// branch of doPickup is never taken from here.
		func_176208_a(world, pos, state, player);
		return doPickup(world, pos, state, EnumFacing.DOWN, player, player.func_184600_cs());}


	
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		
		// Drops happen only when the doTileDrops rule is on and no block snapshot is being
		// restored.
		if(!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			
	    TileEntity te = world.func_175625_s(pos); 
	        
		if(te != null && !te.func_145837_r() && (te instanceof TileUrn)) {
			
			// Only an open urn spills its slots (at a 0.7 offset) and drops itself, while a
			// covered urn is left untouched here.
			if(!((TileUrn)te).isCovered()) {
				final float offset = 0.7F;
		        RecipeHelper.dropSlotItems(world, pos, offset, ((TileUrn)te).getStorageHandler());
		        PlayerHelper.spawnItemOnGround(world, pos, func_185473_a(world, pos, state));
	        }}}}
	
	
	/**
	 * Called before the Block is set to air in the world. Called regardless of if the player's tool can actually collect
	 * this block
	 */
	@Override
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		
		TileEntity te = world.func_175625_s(pos);
		
		if(te != null && !te.func_145837_r() && (te instanceof TileUrn)) {
    		
    		UrnLivingEvent.Collide collide = new UrnLivingEvent.Collide( (TileUrn)te,  player);
    		
    		if(MinecraftForge.EVENT_BUS.post(collide)) {
    			return; }}}

	
	/** Overriding stops items from dropping on block break
	 */@Override 
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {}

	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// With one pixel as 1/16, the box spans pixels 3 to 13 on both horizontal axes and runs
		// from 2/16 up to 0.68 in height.
		float px = (float)1/16;
		return new AxisAlignedBB(px*3, 2*px, px*3, px*13, 0.68, px*13);}
	
	
	@SideOnly(Side.CLIENT) @Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
	
	
	@SideOnly(Side.CLIENT) @Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		// Adds one creative stack per ITypeMud type, each with that type's metadata and a matching
		// "type" NBT string.
		for (ITypeMud.EnumType type : ITypeMud.EnumType.values()) {
			
			ItemStack stack = new ItemStack(this, 1, type.getMetadata());	
			NBTHelper.setString(stack, "type", type.func_176610_l());
			list.add(stack);
		}
	}
	
	
	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		
		TileEntity te = world.func_175625_s(pos);
		// A covered urn yields a stack carrying its type as both metadata and the "type" tag, plus
		// data from NBTHelper.getStackBlockNBT; any other case uses the superclass stack.
		if(te != null && !te.func_145837_r() && te instanceof TileUrn && ((TileUrn)te).isCovered()) {
			ItemStack stack = new ItemStack(this, 1, ITypeMud.EnumType.byName(((TileUrn)te).getType()).getMetadata());
			NBTHelper.setString(stack, "type", ((TileUrn)te).getType());
			NBTHelper.getStackBlockNBT(world, pos, state, stack);
			return stack;
		}
		
		return super.func_185473_a(world, pos, state);

	}

}
