package nmd.primal.magnum.blocks.plants.invasive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.living.EntityBaseNonCorporeal;
import nmd.primal.magnum.entities.living.EntityNetherCreeper;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.armor.types.DwarfArmor;
import nmd.primal.magnum.items.armor.types.SheepArmor;

/**
 * Growth stage is kept in metadata 0-4. The bloom ages, spreads copies of itself and turns blocks
 * into nether growth. It can be harvested at stage 4 and sheared at stage 3.
 */
public class NetherBloom extends PlantBase implements IShearable{	
	//Blacklist replacement blocks
	public Block[] blockBlacklist = new Block[]{
			//Vanilla
			Blocks.field_150357_h,
			Blocks.field_150321_G,
			Blocks.field_150324_C,
			Blocks.field_150461_bJ,
			Blocks.field_150462_ai,
			Blocks.field_150467_bQ,
			Blocks.field_150380_bt,
			Blocks.field_150385_bj,
			Blocks.field_150387_bl,
			Blocks.field_150386_bk,
			Blocks.field_150388_bm,
			Blocks.field_150425_aM,
			Blocks.field_150426_aN,
			Blocks.field_150343_Z,
			//wotm
			ModBlocks.spiderEgg,
			ModBlocks.netherCreep,
			ModBlocks.netherGrass,
			ModBlocks.netherVine,
			ModBlocks.netherSpur,
			ModBlocks.netherReed,
			ModBlocks.torchNetherOff,
			ModBlocks.torchNetherOn,
			ModBlocks.torchBoneOff,
			ModBlocks.torchBoneOn,
			ModBlocks.torchOff,
			ModBlocks.torchOn,
			ModBlocks.bracken,
			//Dacite
			ModBlocks.daciteBlack,
			ModBlocks.daciteWhite,
			ModBlocks.daciteGreen,
			//Sarsen
			ModBlocks.sarsenStone,
			ModBlocks.sarsenDeep,
			
			//Clay Brick
			ModBlocks.netherClayBricks,
			ModBlocks.slabNetherClayBrick,
			//Altar
			ModBlocks.altarStone,
			ModBlocks.hearthStone,
			ModBlocks.gateStoneClosed,
			ModBlocks.gateStone,
			
			//Wax
			ModBlocks.earthWax,
			
			//salt
			ModBlocks.saltOreRock,
			ModBlocks.saltOreFire,
			ModBlocks.saltOreVoid,
			ModBlocks.saltFlatNetjry,
			
			//Fusions
			ModBlocks.hardenedStone,
			ModBlocks.spawnAnchor,
			ModBlocks.anchoredStone,
			ModBlocks.anchoredGlass,
			ModBlocks.phasedStone,
			ModBlocks.phasedGlass,
			ModBlocks.phasedMoonStone,
			ModBlocks.ephemeralStone
			
	};
		
	public NetherBloom(float hardness, float resistance, String name) {
		super(Material.field_151582_l, hardness, resistance, name);
		this.setHarvestLevel("axe", 1);
	}
	
	//Force checks the block coords
	protected final void checkBlockCoordValid(World world, int x, int y, int z){
		// Drops items for the current metadata before clearing the block. The neighbour-change
		// path below removes it without drops.
		if (!this.func_149718_j(world, x, y, z)) // canBlockStay
		{
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0); // drop block without harvesting
			world.func_147468_f(x, y, z); // remove plant from world
		}
	}	
	
	@Override
	public boolean func_149718_j(World world, int x, int y, int z) //canBlockStay(World, x , y,z)
	{
		return func_149742_c(world, x, y, z);
	}	
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) //func_149742_c == canPlace
	{
		Block block = world.func_147439_a(x, y - 1, z);
		int meta = world.func_72805_g(x, y - 1, z);
		
		// Never stands on another bloom. An ash layer only counts at metadata 7. Leaves count even
		// though their top face is not solid.
		return !block.equals(this) && (block.isSideSolid(world, x, y - 1, z, ForgeDirection.UP) 
				|| block.equals(ModBlocks.ashLayer) && meta == 0x07 
				|| block.equals(ModBlocks.netherSoil)
				|| block.equals(Blocks.field_150458_ak)
				|| block.isLeaves(world, x, y-1, z)
				);//Allow for other leaves
	}
	
	//Breaks without drops when it can no longer stay
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (!this.func_149718_j(world, x, y, z))
		{
			world.func_147480_a(x, y, z, false);
		}
	}
	
	//Turns any non-Nether torch into an unlit Nether torch
	public void changeTorch(World world, int x, int y, int z)
	{
		Block target = world.func_147439_a(x, y, z);
		// Nether torches are excluded, so a lit one is never reset to unlit. Metadata 0 with flag
		// 2 notifies clients only.
		if (target instanceof BlockTorch && (target != ModBlocks.torchNetherOff && target != ModBlocks.torchNetherOn))
		{
			world.func_147465_d(x, y, z, ModBlocks.torchNetherOff, 0, 2);
		}
	}
	
	//Stage 0 blooms next to water
	public boolean isSafeFromWater(World world, int x, int y, int z)
	{
		// True only for a stage 0 bloom touching still or flowing water.
		return world.func_72805_g(x, y, z) < 1 && (ModUtils.isBlockAdjacent(world, x, y, z, Blocks.field_150355_j)
				|| ModUtils.isBlockAdjacent(world, x, y, z, Blocks.field_150358_i));
	}
	
	@SideOnly(Side.CLIENT)
	private IIcon[] iconArray;	//array of icons for this plant/block
	
	//Tick rates.
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) 
	{
		if (!world.field_72995_K) //Server
		{		
			if(ModConfig.enableBloomDeath)
				world.func_147480_a(x, y, z , false);	//Blooms instantly destroyed
			else
			{
				int meta = world.func_72805_g(x, y, z);
						
				int lightBase = world.func_72957_l(x, y, z);
				//Rate factors
				int lightFactor = 1; //Default light factor, will be set based on light brightnes
				final int blockChecks = 16;
		
				//Check for sky exposure without rain
				if(world.func_72937_j(x, y, z) && !world.func_72896_J() && lightBase > 10){
					// Chance per tick is 1/n, so a larger factor slows everything. Open sky
					// without rain at light 15 makes each roll 1600 times rarer. Light 10 or
					// lower, rain or a roof keeps it at 1.
					switch(lightBase){  //Factor is implicitly 1
					case 11: lightFactor = 8; break;
					case 12: lightFactor = 60; break;
					case 13: lightFactor = 120; break;
					case 14: lightFactor = 800; break;
					case 15: lightFactor = 1600; break;
					default: break; //Default factor is 1
					}
				}		
				// At stage 0 with factor 1, the odds are 1/12 to grow, 1/6 to spread and 1/36 for
				// growth. At stage 3 they are 1/30, 1/12 and 1/9.
				int bloomStageAdjustment = (12 + (6 * meta)) * lightFactor; //rate at which it grows stage by factor of (stage * 6)
				int bloomSpreadAdjustment = (6 + (2 * meta)) * lightFactor; //rate at which the bloom spreads by factor of (2 * stage)
				// Integer division: stage 4 gives 36/5 = 7.
				int netherGrowthAdjustment = (36 / (meta + 1)) * lightFactor; //rate at which nether growth spreads by (36 / (meta + 1))		
						
				//Kill the bloom if not buried and exposed to rainfall or snowfall
				if(meta < 1 && ModUtils.isExposedToWeather(world, x, y, z)){
					ModUtils.debugLogger(2, "bloom", "factor: " + bloomSpreadAdjustment);
					world.func_147480_a(x, y, z , false);								
				}
				
				//Growth!
				if (meta < 4 && random.nextInt(bloomStageAdjustment) == 0)
				{					
					//Increase the Growth Stage
					if(meta < 3 || (meta == 3 && canBlockGrow(world, x, y, z))) //Meta <3 plant can always grow, if meta is 3 then it must pass the first check
					{
						++meta;
						world.func_72921_c(x, y, z, meta, 0x02);
					}	
							
					//Replace the block below with Nether Growth once past stage 2
					if(meta > 2 && canGrowthReplaceBlock(world, x, y - 1, z))
					{
						world.func_147465_d(x, y - 1, z, ModBlocks.netherGrowth, 0, 2);																						
					}										
				}
			
				//In the Nether, stop here if too many blooms are nearby
				if (world.field_73011_w.field_76575_d)
				{
					final int RANGE = 4;			
					int bloomCount = 5;
					for (int posX = x - RANGE; posX <= x + RANGE; ++posX) 
					{
						for (int posZ = z - RANGE; posZ <= z + RANGE; ++posZ) 
						{
							for(int posY = y - 1; posY <= y + 1; ++posY)	
							{
								if(world.func_147439_a(posX, posY, posZ) == this)
								{
									if(--bloomCount <= 0)
										return;
								}
							}
						}
					}
				}
				
				//Spread
				if (meta <= 4 && random.nextInt(bloomSpreadAdjustment) == 0) 	//spread anywhere from 0-4
				{
					//Attempt to spread to a nearby air block where it can stay
					for(int i = 0; i < blockChecks; ++i)
					{
						int spreadX = x;
						int spreadY = y;
						int spreadZ = z;
						// Floored gaussian offsets: standard deviation 3 horizontally and 6
						// vertically. Most tries land within a few blocks, but rare ones go much
						// further.
						spreadX = MathHelper.func_76128_c(x + random.nextGaussian() * 3.0D);
						spreadY = MathHelper.func_76128_c(y + random.nextGaussian() * 6.0D);
						spreadZ = MathHelper.func_76128_c(z + random.nextGaussian() * 3.0D);
		
						if (world.func_147437_c(spreadX, spreadY, spreadZ) && this.func_149718_j(world, spreadX, spreadY, spreadZ) && this.canBlockGrow(world, x, y, z))
						{		
							world.func_147465_d(spreadX, spreadY, spreadZ, this, 0, 2);	//Spawns immature version of itself  
							break;
						}
					}
				}
				
				//Nether Growth, at stage 0 it does not spawn
				if(!world.field_73011_w.field_76575_d && meta > 0 && random.nextInt(netherGrowthAdjustment) == 0) {
					for(int i = 0; i < blockChecks; ++i) //replaces nearby blocks with Nether Growth
					{						
						// The difference of two rolls gives -3..3 horizontally and -5..5
						// vertically, weighted toward the centre. Unlike spreading, all 16 tries
						// may convert a block.
						int growthX = x + random.nextInt(4) - random.nextInt(4);
						int growthY = y + random.nextInt(6) - random.nextInt(6);
						int growthZ = z + random.nextInt(4) - random.nextInt(4);
						if(canGrowthReplaceBlock(world, growthX, growthY, growthZ))
						{	
							world.func_147465_d(growthX, growthY, growthZ, ModBlocks.netherGrowth, 0, 2);								
						}										
					}

				}	
			}	
		}
	}	
	
	//Used by nether growth and nether bloom to ensure blocks aren't ignored by growth
	public boolean canGrowthReplaceBlock(World world, int x, int y, int z)
	{
		Block checkBlock = world.func_147439_a(x, y, z);
		int checkMeta = world.func_72805_g(x, y, z);		

		// Shared rule for what growth may replace. It excludes air, this plant, existing growth,
		// netherrack, liquids, two further materials, any block with a tile entity and the
		// blacklist.
		return  (!checkBlock.isAir(world, x, y, z) 	//not air
				&& !checkBlock.equals(this) //this plant cannot grow atop of itself ever
				&& !checkBlock.equals(ModBlocks.netherGrowth)	//not already growth
				&& !checkBlock.equals(Blocks.field_150424_aL)	//netherrack
				&& !checkBlock.func_149688_o().func_76224_d()	//not liquid
				&& !checkBlock.func_149688_o().equals(Material.field_151581_o)
				&& !checkBlock.func_149688_o().equals(Material.field_151594_q)
				&& !checkBlock.hasTileEntity(checkMeta) //Does not damage tile entities
				&& !ModUtils.blockInArray(checkBlock, blockBlacklist)
				);   //instances where it can spawn
	}
	
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
    	//Meta 4 is the stage where it can be picked
    	if(meta >= 4) return iconArray[4];  
    	else return iconArray[meta];
    }
    
	// Registers one icon per growth stage
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) { 

    	iconArray = new IIcon[5];	//5 icon stages 0-4
    
    	for(int i = 0; i < iconArray.length; ++i)
    	{
    		// substring(5) strips the "tile." prefix of the unlocalized name, giving
    		// "nmd:<name>_stage_0" through "_stage_4".
    		iconArray[i] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_stage_" + i);
    	}    	    
	}
	
	//show particles above the bloom
	@SideOnly(Side.CLIENT)
    @Override
    public void func_149734_b(World world, int x, int y, int z, Random random) {
		super.func_149734_b(world, x, y, z, random);
		if(random.nextInt(10) == 0)
			world.func_72869_a("townaura", x+random.nextFloat(), y + 1.1F, z+random.nextFloat(), 0.0D, 0.0D, 0.0D);
    }
	
    /**
     * Triggered whenever an entity collides with this block (calls onEntityCollidedWithBlock)
     */
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
		final int meta = world.func_72805_g(x, y, z);
	    // Only stage 3 and 4 hurt. Horizontal speed drops to 40% and the entity burns for 3 or 4
	    // seconds. Nether mobs, dwarves and wearers of full dwarf or sheep armour are exempt.
	    if(meta > 2
	    		&& !(entity instanceof EntityNetherSheep)
	    		&& !(entity instanceof EntityNetherDwarf)
	    		&& !(entity instanceof EntityNetherCreeper)
	    		&& !(entity instanceof EntityBaseNonCorporeal)
	    		&& !ModUtils.isDwarf(entity)
	    		&& !ModUtils.checkFullArmor(entity, DwarfArmor.class)
	    		&& !ModUtils.checkFullArmor(entity, SheepArmor.class)
	    	)
	    {
			entity.field_70159_w *= 0.4D;
			entity.field_70179_y *= 0.4D;
			entity.func_70015_d(meta);
	    } 
    }     
    
    //Show destruction particles
    @SideOnly(Side.CLIENT)
    @Override
    public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer){
		// Inclusive bound, so nine smoke puffs.
		for(int i = 0; i <= 8; ++i)
			world.func_72869_a("smoke", x + 0.5d, y + 0.5d, z + 0.5d, (Math.random() - 0.5d) / 10.0d, (Math.random() - 0.5d) / 10.0d, (Math.random() - 0.5d) / 10.0d);	
		return true;
    }
    
    //Show sprite hitting particles
    @SideOnly(Side.CLIENT)
    @Override
    public boolean addHitEffects(World world, MovingObjectPosition target, EffectRenderer effectRenderer){    
    	// One hit in three shows particles. It shows cloud when rain reaches the block, smoke
    	// otherwise.
    	if(MagnumOpus.random.nextInt(3) == 0){
    		if(world.func_72896_J() && world.func_72937_j(target.field_72311_b, target.field_72312_c, target.field_72309_d))
    			world.func_72869_a("cloud", target.field_72311_b + 0.5d, target.field_72312_c + 0.5d, target.field_72309_d + 0.5d, (Math.random() - 0.5d) / 10.0d, (Math.random() - 0.5d) / 10.0d, (Math.random() - 0.5d) / 10.0d);
        	else
        		world.func_72869_a("smoke", target.field_72311_b + 0.5d, target.field_72312_c + 0.5d, target.field_72309_d + 0.5d, (Math.random() - 0.5d) / 10.0d, (Math.random() - 0.5d) / 10.0d, (Math.random() - 0.5d) / 10.0d);
    	}    	
    	return true;
    }
    
	@Override
    public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face)
    {
        // Spreads fire to neighbours, yet with flammability 0 and isFlammable false the bloom
        // itself is not consumed.
        return 120;
    }

	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face)
	{
	    return 0;
	}

	@Override
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face)
    {
        return false;
    }
	
	//Returns a quantity of drops if it is broken.
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) 
	{	
		ArrayList<ItemStack> itemDrops = new ArrayList<ItemStack>();
		// Metadata 4 is the max age for this plant
		if (metadata >= 4)
		{	
			//Get fortune condition.
			int count = 1 + world.field_73012_v.nextInt(2) + (fortune > 0 ? world.field_73012_v.nextInt(fortune + 1) : 0);
			for (int i = 0; i < count; ++i)						
				itemDrops.add(new ItemStack(Items.field_151044_h, 1 + world.field_73012_v.nextInt(3), 1));
		}
		
		return itemDrops;
	}	

	// Can be silk harvested
	@Override
	protected boolean func_149700_E()
	{
		return true;
	}
	
	@Override
	public boolean func_149659_a(Explosion explosion) {
		return true;
	}	
	
	/**
	 * Called upon block activation ( Right click on the block. )
	 */
	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) 
	{    
		final int meta = world.func_72805_g(x, y, z);
				     
		// The client only reports success. The server steps back to stage 3 with flag 3 so the
		// change is synced, then gives 1-8 items.
		if (meta >= 4){
			if (world.field_72995_K) return true;
			// lower the stage and hand the player charcoal
			world.func_147465_d(x, y, z, this, meta-1, 0x03);

			// Spawned one block below the player's position.
			EntityItem entityitem = new EntityItem(world, player.field_70165_t, player.field_70163_u-1, player.field_70161_v, new ItemStack(Items.field_151044_h, 1 + world.field_73012_v.nextInt(8), 1));
			world.func_72838_d(entityitem);
			// Picked up at once by real players. Fake players leave it in the world.
			if( !(player instanceof FakePlayer) )entityitem.func_70100_b_(player);
			
			return true;						
		}
		
		return false;
	} 
	
	@Override
  	public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z)
    {
        // Only stage 3 can be sheared.
        return world.func_72805_g(x, y, z) == 0x03;
    }
  
    @Override
	public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune)
    {
    	ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        // Always yields a stage 0 bloom, whatever the sheared stage.
        ret.add(new ItemStack(this, 1));
        return ret;
    }		
}
