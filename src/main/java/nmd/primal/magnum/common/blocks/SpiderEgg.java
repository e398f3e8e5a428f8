/*
 * An egg block that holds a spider type in its TileSpiderEgg tile and hatches horde spiders of
 * that type. Eggs come from player placement, where onBlockPlacedBy copies the stack's "type" tag
 * into the tile, or from layEgg, which sets the block on a random solid side and then writes the
 * type. Hatching is triggered when a living non-arthropod falls onto the egg or when the block
 * receives redstone power. The attachment facing lives in metadata, while the type is read back
 * from the tile for the actual state, the drops and the pick-block stack.
 */
package nmd.primal.magnum.common.blocks;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.common.blocks.AbstractContainer;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.magnum.api.enums.SpiderType;
import nmd.primal.magnum.api.events.SpiderHatchEvent;
import nmd.primal.magnum.common.entity.living.EntityHordeSpider;
import nmd.primal.magnum.common.tiles.TileSpiderEgg;

public class SpiderEgg extends AbstractContainer<TileSpiderEgg> implements IFace
{
    /**
     * The box spans 0.1875 to 0.8125 on each axis, a cube 10/16 of a block wide centred in the
     * space, and func_185496_a returns it for every state.
     */
    protected static final AxisAlignedBB SPIDER_EGG_AABB = new AxisAlignedBB(0.1875D, 0.1875D, 0.1875D, 0.8125D, 0.8125D, 0.8125D);
    
	public SpiderEgg() 
	{
		super(Material.field_151566_D, MapColor.field_151678_z);
		func_149672_a(SoundType.field_185859_l);
		func_149711_c(10.0F);
		func_149752_b(20.0F);
		func_149713_g(0);
		// DOWN is what metadata 0 decodes to, and it is also the fallback facing used in
		// getStateForPlacement.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(IFace.FACING_FULL, EnumFacing.DOWN));
	}

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced)
	{
		tooltip.add(TextFormatting.RED + "Can hatch horde spiders");
	}
    
	@Override
	public TileEntity func_149915_a(World world, int meta) 
    {
		// Any exception from the tile constructor is rethrown unchecked, so creation never returns
		// null.
		try {return new TileSpiderEgg();} catch (Exception e) {throw new RuntimeException(e);}
    }
	
	/**
	 * Places an egg only into air, into the one vanilla block named here, or into replaceable
	 * material. `flag` goes straight to setBlockState. Returns true once the block is set, even if
	 * the new tile turns out not to be a TileSpiderEgg.
	 */
	public boolean layEgg(World world, BlockPos pos, String type, int flag)
    {
        IBlockState state = world.func_180495_p(pos);
		
		if (world.func_175623_d(pos) || state.func_177230_c() == Blocks.field_150321_G || state.func_185904_a().func_76222_j())
		{
			// Shuffling a fresh copy of the faces means that when several neighbours are solid,
			// the one picked is random rather than always the first in enum order.
			List<EnumFacing> many_faced_god = Arrays.asList(EnumFacing.values());
			Collections.shuffle(many_faced_god);
			
			for (EnumFacing face : many_faced_god)
			{
				if (world.isSideSolid(pos.func_177972_a(face), face.func_176734_d()))
				{
					// The stored facing points away from the support. For example, a solid block
					// below gives face DOWN and facing UP, which is the arrangement canBlockStay
					// checks by looking at pos offset by the opposite of the facing.
					if (world.func_180501_a(pos, func_176223_P().func_177226_a(IFace.FACING_FULL, face.func_176734_d()), flag))
					{
						// The tile is fetched only after setBlockState succeeds, because it is the
						// block change that creates the TileSpiderEgg whose type is set here.
						TileEntity tile = world.func_175625_s(pos);

						if (tile instanceof TileSpiderEgg) ((TileSpiderEgg) tile).setType(type);
		 
						return true;
					}
				}
			}
		}
		
		return false;
    }
	
	/**
	 * Runs only on the server and only for a live TileSpiderEgg. It returns false if the hatch
	 * event is cancelled or nothing was done, and otherwise returns the result of removing the
	 * block.
	 */
	public boolean hatchEgg(World world, BlockPos pos)
    {
        if (!world.field_72995_K)
        {
            TileEntity tile = world.func_175625_s(pos);

            if (tile != null && !tile.func_145837_r())
            {
            	if (tile instanceof TileSpiderEgg)
            	{
                    // A cancelled event keeps the egg from hatching.
                    if (MinecraftForge.EVENT_BUS.post(new SpiderHatchEvent(world, pos, null, null, 0, 0F))) return false;

                    String type = ((TileSpiderEgg) tile).getType();

            		// The number of spiders spawned is drawn from the superclass RANDOM with these
            		// two bounds.
            		int amount = RANDOM.nextInt(3, 5);
            		
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					
	                for (int i = 0; i < amount; i++)
	                {
	    				EntityHordeSpider entity = new EntityHordeSpider(world);
	    				// Each spider is placed at the block's x/z centre and bottom y, with a
	    				// random yaw wrapped into the −180 to 180 range and zero pitch.
	    				entity.func_70012_b((double) x + 0.5D, (double) y, (double) z + 0.5D, MathHelper.func_76142_g(RANDOM.nextFloat() * 360.0F), 0.0F);
	    				// Head and body yaw are copied from the spawn yaw so the spider does not
	    				// visibly turn on its first tick.
	    				entity.field_70759_as = entity.field_70177_z;
	    		        entity.field_70761_aq = entity.field_70177_z;
	    		        entity.func_70656_aK();
	    		        entity.initSpiderType(type);
	    				world.func_72838_d(entity);
	    				
	    				if (PrimalAPI.randomCheck(2)) entity.func_70642_aH();
	    			}
	                
	                // Removing the block with drops off means a hatched egg never also yields its
	                // item.
	                return world.func_175655_b(pos, false);
            	}
            }
        }
        
        return false;
    }

    /**
     * Only living entities count, and arthropods never trigger a hatch.
     */
    public boolean canEntityHatch(Entity entity)
    {
        return entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70668_bt() != EnumCreatureAttribute.ARTHROPOD;
    }

    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type)
    {
        return false;
    }
    
    /**
     * Silk touch is refused, so every harvest goes through getDrops and keeps the type tag.
     */
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        return false;
    }
    
	@Override
    public boolean func_176214_u(IBlockState state)
    {
        return false;
    }  
    
	@Override
    public boolean func_149659_a(Explosion explosionIn) 
    {
        // An explosion yields no drop. The resistance of 20 set in the constructor also applies.
        return false;
    }	

	@Override
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) 
	{
        // The block is passable exactly when its material does not block movement.
        return !field_149764_J.func_76230_c();
    }
    
	@Override
    public EnumPushReaction func_149656_h(IBlockState state)
    {
        // Pushing the egg with a piston destroys it instead of moving it.
        return EnumPushReaction.DESTROY;
    }
	
    /**
     * Called after the block is set in the world
     */
	@Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state) 
	{
        super.func_176213_c(world, pos, state);
    }
	
    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
    	super.func_180650_b(world, pos, state, rand);
    }

    /**
     * Called When an Entity Collided with the Block
     */
	@Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
    {
		super.func_180634_a(world, pos, state, entity);
    }

    /**
     * Called when an entity lands on the block
     */
	@Override
    public void func_176216_a(World world, Entity entity)
    {
    	super.func_176216_a(world, entity);
    }

    /**
     * Called when an entity impacts the ground from a falling distance
     */
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance)
    {
    	// This override does not call super, so the fall only decides whether the egg hatches.
    	if (canEntityHatch(entity)) hatchEgg(world, pos);
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos)
    {
    	if (world.field_72995_K) return;
    	
    	// Power is checked first. A hatch removes the block, after which canBlockStay returns true
    	// and the drop below is skipped.
    	if (world.func_175640_z(pos)) hatchEgg(world, pos);
    	
    	// canBlockStay tests the block the egg is attached to. If that fails, the egg drops its
    	// item and is removed without a further drop.
    	if (!this.canBlockStay(world, pos))
        {
            // The drop must come before the removal, because getItemStack reads the spider type
            // from the tile that removal deletes.
            this.dropItemBlock(world, pos, state, 0);
            world.func_175655_b(pos, false);
        }
    }
	
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        // The clicked face is kept as the facing only if the block behind it can hold the egg.
        // Otherwise DOWN is used, even though nothing checks a support for DOWN at this point.
        return canPlaceBlock(world, pos, face.func_176734_d()) ? func_176223_P().func_177226_a(IFace.FACING_FULL, face) : func_176223_P().func_177226_a(IFace.FACING_FULL, EnumFacing.DOWN);
    }

    /**
     * Checks if this block can be placed exactly at the given position.
     *
     * @param world The world.
     * @param pos   The position.
     * @param side  The side which the block must be placed on.
     * @return True if the block can be placed there.
     */
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side)
    {
        return canPlaceBlock(world, pos, side.func_176734_d());
    }

    /**
     * Checks if this block can be placed exactly at the given position.
     *
     * @param world The world to check in.
     * @param pos   The position.
     * @return True if the block can be placed there.
     */
    public boolean func_176196_c(World world, BlockPos pos)
    {
        for (EnumFacing facing : EnumFacing.values())
        {
            if (canPlaceBlock(world, pos, facing))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks if this block can be attached to the neighbour on the given side.
     *
     * @param world  The world to check in.
     * @param pos    The position.
     * @param facing The side to check.
     * @return True if the block can be placed there.
     */
    private static boolean canPlaceBlock(World world, BlockPos pos, EnumFacing facing)
    {
        BlockPos other = pos.func_177972_a(facing);
        IBlockState state = world.func_180495_p(other);

        // The neighbour's solidity is tested on the side facing the egg, using the egg's own
        // position as the query position. A block that accepts a torch on top also qualifies.
        return state.isSideSolid(world, pos, facing.func_176734_d()) || state.func_177230_c().canPlaceTorchOnTop(state, world, pos);
    }
    
    private void dropItemBlock(World world, BlockPos pos, IBlockState state, int fortune)
    {
    	// A chance of 1.0 means the drop built by getDrops is always spawned.
    	func_180653_a(world, pos, state, 1.0F, fortune);
    }

    public boolean canBlockStay(World world, BlockPos pos)
    {
        IBlockState state = world.func_180495_p(pos);
        // A hatched egg has left the position, so there is nothing left to hold up.
        if (state.func_177230_c() != this) return true;
        EnumFacing facing = state.func_177229_b(IFace.FACING_FULL);
        // Staying needs only a support whose material blocks movement. This is a different test
        // from the one canPlaceBlock uses when placing.
        return world.func_180495_p(pos.func_177972_a(facing.func_176734_d())).func_185904_a().func_76230_c();
    }
    
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
    	// No face reports a shape, so neighbouring blocks do not treat the egg as a surface to
    	// connect or attach to.
    	return BlockFaceShape.UNDEFINED;
    }

    public boolean func_185481_k(IBlockState state)
    {
        return false;
    }

    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
    	// Every face is drawn regardless of neighbours, which suits the partial, cutout-rendered
    	// model.
    	return true;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) 
    {
        return SPIDER_EGG_AABB;
	}
    
    //DROPS

    @SideOnly(Side.CLIENT)
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list)
    {
    	// One creative stack per SpiderType, with both the metadata and the "type" tag set, so the
    	// stack is placed with a known type.
    	for (SpiderType spiderType : SpiderType.values())
        {
    		ItemStack stack = new ItemStack(this, 1, spiderType.getMetadata());
            NBTHelper.setString(stack, "type", spiderType.func_176610_l());
    		list.add(stack);
        }
    }
    
    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
    	TileEntity tile = world.func_175625_s(pos);
    	
    	// The tile takes whatever string is in the stack's "type" tag. A stack without the tag
    	// passes along NBTHelper's default.
    	if (tile != null && tile instanceof ITypeNBT)
    	{
    		((ITypeNBT) tile).setType(NBTHelper.getString(stack ,"type"));
    	}
    }
    
    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
    {
    	return getItemStack(world, pos, state);
    }
 
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        // The result is added even when it is the empty stack, which happens when the tile is
        // missing.
        drops.add(getItemStack(world, pos, state));
    }
    
    public ItemStack getItemStack(IBlockAccess world, BlockPos pos, IBlockState state)
    {
    	TileEntity tile = world.func_175625_s(pos);

    	if (tile != null && tile instanceof ITypeNBT)
    	{
    		// The metadata comes from looking up the tile's type by name, and the name is also
    		// written to the tag so placement can restore it.
    		ItemStack stack = new ItemStack(this, 1, SpiderType.byName(((ITypeNBT) tile).getType()).getMetadata());
            NBTHelper.setString(stack, "type", ((ITypeNBT) tile).getType());
    		return stack;
    	}

    	// Without a typed tile there is nothing to describe the egg, so pick-block and drops get
    	// the empty stack.
    	return ItemStack.field_190927_a;
    }
    
    //STATE

    protected BlockStateContainer func_180661_e()
    {
        // TYPE is a property of the state but is never encoded in metadata. It exists only in the
        // actual state filled in from the tile.
        return new BlockStateContainer(this, new IProperty[] {IFace.FACING_FULL, TYPE});
    }

    public static PropertyEnum<SpiderType> TYPE = PropertyEnum.func_177709_a("type", SpiderType.class);
    
    @Override 
    public IBlockState func_176203_a(int meta)
    {
        EnumFacing enumfacing;

        // Only the low three bits hold the facing. Values 5 to 7 all decode to UP, and bit 8 is
        // ignored.
        switch (meta & 7)
        {
            case 0:
                enumfacing = EnumFacing.DOWN;
                break;
            case 1:
                enumfacing = EnumFacing.EAST;
                break;
            case 2:
                enumfacing = EnumFacing.WEST;
                break;
            case 3:
                enumfacing = EnumFacing.SOUTH;
                break;
            case 4:
                enumfacing = EnumFacing.NORTH;
                break;
            default:
                enumfacing = EnumFacing.UP;
                break;
        }

        return this.func_176223_P().func_177226_a(IFace.FACING_FULL, enumfacing);
    }

	@Override
    public int func_176201_c(IBlockState state)
    {
        int i;

        // This is the inverse of func_176203_a. For example, NORTH encodes to 4 and decodes back
        // to NORTH, while UP encodes to 5 and comes back through the default branch.
        switch (state.func_177229_b(IFace.FACING_FULL))
        {
            case EAST:
                i = 1;
                break;
            case WEST:
                i = 2;
                break;
            case SOUTH:
                i = 3;
                break;
            case NORTH:
                i = 4;
                break;
            case DOWN:
                i = 0;
                break;
            default:
                i = 5;
                break;
        }

        return i;
    }
    
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        TileEntity tile = world.func_175625_s(pos);
        
        if (tile instanceof ITypeNBT)
        {
        	String type = ((ITypeNBT) tile).getType();
        	
            // The tile's type name is turned into a SpiderType here so that rendering can choose a
            // model per type.
            return state.func_177226_a(TYPE, SpiderType.byName(type));
        }
        
        return state;
    }
}
