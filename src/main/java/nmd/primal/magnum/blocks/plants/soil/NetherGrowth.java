/*
 * Reacts to its surroundings in func_149674_a, but only when world.field_73011_w.field_76574_g is
 * zero or more. If ModConfig.enableGrowthDeath is on and field_72995_K is false, it becomes the
 * netherrack block at once. Otherwise it may convert one adjacent torch or Blocks.field_150426_aN
 * through changeAdjacentTorch, and may decay into netherrack under sunlight or when surrounded.
 * Client-side methods spawn cloud, bubble, smoke and flame particles by the surroundings.
 * func_149670_a slows living entities outside an exempt list and calls func_70015_d(6) on them.
 */
package nmd.primal.magnum.blocks.plants.soil;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.living.EntityBaseNonCorporeal;
import nmd.primal.magnum.entities.living.EntityNetherCreeper;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.armor.types.DwarfArmor;
import nmd.primal.magnum.items.armor.types.SheepArmor;

public class NetherGrowth extends CommonBlock {
	
	/**
	 * Read from ModBlocks.netherrackPlaced when each instance is built, so that field must already
	 * be set by then or this holds null.
	 */
	public Block netherrack = ModBlocks.netherrackPlaced;
	
	
	public NetherGrowth(float hardness, float resistance, String name) 
	{
		
		super(Material.field_151578_c, hardness, resistance, name);
		this.func_149675_a(true);
		this.func_149672_a(Block.field_149767_g);
		this.func_149715_a(0.6F);
		this.setHarvestLevel("shovel", 2);
		
		GameRegistry.registerBlock(this, name);
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		// For a negative field_76574_g, everything but the super call is skipped.
		if (world.field_73011_w.field_76574_g >= 0)
		{
			// The else branch is also taken when field_72995_K is true. There the torch roll still
			// runs, but the decay replacement is guarded again below.
			if (!world.field_72995_K && ModConfig.enableGrowthDeath)
			{
				world.func_147465_d(x, y, z, netherrack, 0, 2);
			}
			else
			{
				// Odds per call: 1 in 6 to try a torch change when not surrounded, 1 in 36 to
				// decay when the space above sees sunlight, and 1 in 2160 (36×60) when surrounded.
				int torchPeriod = 6;
				int decayPeriod = 36;
				int coverFactor = 60;
				
				if (random.nextInt(torchPeriod) == 0 && !ModUtils.blockIsSurrounded(world, x, y, z))
					{
					this.changeAdjacentTorch(world, x, y, z);
					}
				
				// The sunlight clause short-circuits. The surrounded roll is drawn only when the
				// sunlight clause is false.
				if (
						(
							(
							ModUtils.isExposedToSunlight(world, x, y + 1, z) && random.nextInt(decayPeriod) == 0
							)
							||
							(
							ModUtils.blockIsSurrounded(world, x, y, z) && random.nextInt(decayPeriod*coverFactor) == 0
							)
						)
						&& !world.field_72995_K
					)
				{	
						world.func_147465_d(x, y, z, netherrack, 0, 2);
				}

			}
			
			
		}
		// Runs on every call, whatever branch was taken.
		super.func_149674_a(world, x, y, z, random);
	}
    
	/**
	 * Checks the six neighbours in the order +x, +y, +z, −x, −y, −z and acts on the first match
	 * only, then returns. Blocks.field_150426_aN becomes ModBlocks.darkGlowstone. Any torch in
	 * torchBlocks becomes ModBlocks.torchNetherOff with the neighbour's metadata.
	 */
	public void changeAdjacentTorch(World world, int x, int y, int z)
	{
		{
		Block[] adjBlocks = new Block[] {
				world.func_147439_a(x+1, y, z),
				world.func_147439_a(x, y+1, z),
				world.func_147439_a(x, y, z+1),
				world.func_147439_a(x-1, y, z),
				world.func_147439_a(x, y-1, z),
				world.func_147439_a(x, y, z-1)
				};
		Block[] torchBlocks = new Block[] {
				Blocks.field_150478_aa,
				ModBlocks.torchOn,
				ModBlocks.torchOff,
				ModBlocks.torchBoneOn,
				ModBlocks.torchBoneOff
				};
					
		
		// The switch recomputes these coordinates for each index, so its cases must stay in the
		// same order as adjBlocks.
		int adjX = x;
		int adjY = y;
		int adjZ = z;
		
		for (int i = 0; i < adjBlocks.length; i++) {
			
				switch (i)
				{
				case 0:
					adjX = x + 1;
					adjY = y;
					adjZ = z;
					break;
				case 1:
					adjX = x;
					adjY = y + 1;
					adjZ = z;
					break;
				case 2:
					adjX = x;
					adjY = y;
					adjZ = z + 1;
					break;
				case 3:
					adjX = x - 1;
					adjY = y;
					adjZ = z;
					break;
				case 4:
					adjX = x;
					adjY = y - 1;
					adjZ = z;
					break;
				case 5:
					adjX = x;
					adjY = y;
					adjZ = z - 1;
					break;
				}
				
				// Within one neighbour, glowstone is tested before the torch list. A torch at an
				// earlier index still wins over glowstone at a later one.
				if (adjBlocks[i].equals(Blocks.field_150426_aN))
				{
					// The sound plays whatever field_72995_K is; only the block change is guarded.
					// The pitch spans 1.8 to 3.4.
					world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.5F, 2.6F + (MagnumOpus.random.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
					if (!world.field_72995_K) {
						world.func_147465_d(adjX, adjY, adjZ, ModBlocks.darkGlowstone, 0, 2);
					}
					return;
				}
				else
				{
					for (int j = 0; j < torchBlocks.length; j++)
					{
						if (adjBlocks[i].equals(torchBlocks[j]))
						{
							world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.5F, 2.6F + (MagnumOpus.random.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
							// Metadata is read before the replacement so that it can be carried
							// over to the new torch.
							int meta = world.func_72805_g(adjX, adjY, adjZ);
							if (!world.field_72995_K) {
								world.func_147465_d(adjX, adjY, adjZ, ModBlocks.torchNetherOff, meta, 2);
							}
							return;
						}
					}
				}
		}
		}
	}
	
	@SideOnly(Side.CLIENT)
	  public void func_149734_b(World world, int x, int y, int z, Random random)
	  {
		// No particles when surrounded. Otherwise: cloud if the space above is exposed to weather
		// or its material is one of the four listed, bubble for field_151586_h, and largesmoke in
		// all other cases.
		if (!ModUtils.blockIsSurrounded(world, x, y, z))
		{
	    Block above = world.func_147439_a(x, y + 1, z);
	    Material material = above.func_149688_o();
	    float posX = x + random.nextFloat();
	    // Random point across the top face, with height between y+0.8 and y+1.
	    float posY = y + 1 - random.nextFloat() * 0.2F;
	    float posZ = z + random.nextFloat();

	    if (ModUtils.isExposedToWeather(world, x, y + 1, z) || (material.equals(Material.field_151597_y)) || (material.equals(Material.field_151596_z))
	      || (material.equals(Material.field_151588_w)) || (material.equals(Material.field_151598_x)))
	    {
	      world.func_72869_a("cloud", posX, posY, posZ, 0.0D, 0.0D, 0.0D);
	    }
	    else if (material.equals(Material.field_151586_h))
	    {
	      world.func_72869_a("bubble", posX, posY, posZ, 0.0D, 0.0D, 0.0D);
	    }
	    else
	    {
	      world.func_72869_a("largesmoke", posX, posY, posZ, 0.0D, 0.0D, 0.0D);
	    }
		}
		super.func_149734_b(world, x, y, z, random);
	  }
	
	@SideOnly(Side.CLIENT)
	  public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer)
	  {
	    // Runs nine times (0 to 8). Each pass spawns one largesmoke and one flame at the fixed
	    // point (x+0.8, y+0.8, z+0.8), with each velocity component within ±0.05.
	    for (int i = 0; i <= 8; i++)
	    {
	      world.func_72869_a("largesmoke", x + 0.8D, y + 0.8D, z + 0.8D, (Math.random() - 0.5D) / 10.0D, (Math.random() - 0.5D) / 10.0D, (Math.random() - 0.5D) / 10.0D);
	      world.func_72869_a("flame", x + 0.8D, y + 0.8D, z + 0.8D, (Math.random() - 0.5D) / 10.0D, (Math.random() - 0.5D) / 10.0D, (Math.random() - 0.5D) / 10.0D);
	    }
	    return true;
	  }
	
	@SideOnly(Side.CLIENT)
	  public boolean addHitEffects(World world, MovingObjectPosition target, EffectRenderer effectRenderer)
	  {
	    world.func_72869_a("smoke", target.field_72311_b + 0.5D, target.field_72312_c + 0.5D, target.field_72309_d + 0.5D, (Math.random() - 0.5D) / 10.0D, (Math.random() - 0.5D) / 10.0D, (Math.random() - 0.5D) / 10.0D);
	    return true;
	  }

	  public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face)
	  {
	    return false;
	  }

	  public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face)
	  {
	    return 0;
	  }

	  public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face)
	  {
	    // Returns a nonzero spread speed even though getFlammability returns 0 and isFlammable
	    // returns false.
	    return 60;
	  }

	  public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side)
	  {
	    return false;
	  }

	  public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
	  {
	    // Refuses every creature type at every position.
	    return false;
	  }

	  protected boolean func_149700_E()
	  {
	    return true;
	  }

	  public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	  {
	    float f = 0.125F;
	    // Top of the box is lowered by 0.125, so it spans y to y+0.875.
	    return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - f, z + 1);
	  }

	  public void func_149670_a(World world, int x, int y, int z, Entity entity)
	  {
	    // Exempt: the three listed Nether mobs, EntityBaseNonCorporeal, entities ModUtils.isDwarf
	    // accepts, and entities for which checkFullArmor matches DwarfArmor or SheepArmor.
	    if ((entity instanceof EntityLivingBase) && 
	      (!(entity instanceof EntityNetherSheep)) && 
	      (!(entity instanceof EntityNetherDwarf)) && 
	      (!(entity instanceof EntityNetherCreeper)) && 
	      (!(entity instanceof EntityBaseNonCorporeal)) && 
	      (!ModUtils.isDwarf(entity)) && 
	      (!ModUtils.checkFullArmor(entity, DwarfArmor.class)) && 
	      (!ModUtils.checkFullArmor(entity, SheepArmor.class)))
	    {
	      // Applied on each call, so the slowdown compounds: two calls in a row leave 0.16 of the
	      // original velocity.
	      entity.field_70159_w *= 0.4D;
	      entity.field_70179_y *= 0.4D;
	      entity.func_70015_d(6);
	    }
	  }
	
}
