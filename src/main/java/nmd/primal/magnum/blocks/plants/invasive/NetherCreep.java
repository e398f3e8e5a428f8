/*
 * A thin creeping plant layer that spreads over solid ground on random server ticks and hampers
 * most entities that walk through it. Each random tick may copy the block to a nearby air cell,
 * chosen by a Gaussian offset, where the stay check passes. Placement accepts air or fire above an
 * upward-solid face, while staying only needs that face below. Regular breaking drops nothing, but
 * shearing or silk harvesting yields the block itself.
 */
package nmd.primal.magnum.blocks.plants.invasive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.living.EntityNetherCreeper;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.armor.types.DwarfArmor;
import nmd.primal.magnum.items.armor.types.SheepArmor;
import nmd.primal.magnum.items.armor.types.SinuousArmor;

public class NetherCreep extends PlantBase implements IShearable {
	//A creeping layer of blocks that blanket existing blocks
	//Beings of the Nether are not affected by this growth, effectively being immune.
	
	public NetherCreep(float hardness, float resistance, String name) {
		super(Material.field_151582_l, hardness, resistance, name);
		// The box spans the full cell horizontally but is only 2/16 = 0.125 of a block high.
		func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 2.0f * 0.0625f, 1.0f);
		this.setHarvestLevel("axe", 1);
	}
		
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) 
	{
		// Spreading runs only on the server, so new blocks reach clients through the world update
		// flags.
		if (!world.field_72995_K) //Server
		{			
			//Rate factors
			final int blockChecks = 8;
	
			final int spreadAdjustment = 16;
					
			// Spreading happens on about one random tick in 32, and only when canBlockGrow also
			// agrees.
			if(random.nextInt(spreadAdjustment * 2) == 0 && canBlockGrow(world, x, y, z)){
				// There are at most 8 attempts, and the loop stops after the first successful
				// placement.
				for(int i = 0; i < blockChecks; ++i)
				{
					int spreadX = x;
					int spreadY = y;
					int spreadZ = z;
					// Offsets are floored, with a spread of about 1 block horizontally and 2
					// vertically; for example, x = 10 with an offset of -0.3 gives floor(9.7) = 9.
					spreadX = MathHelper.func_76128_c(x + random.nextGaussian() * 1.0D);
					spreadY = MathHelper.func_76128_c(y + random.nextGaussian() * 2.0D);
					spreadZ = MathHelper.func_76128_c(z + random.nextGaussian() * 1.0D);

					// The target must be air here, so unlike manual placement, spreading never
					// replaces fire.
					if (world.func_147437_c(spreadX, spreadY, spreadZ) && func_149718_j(world, spreadX, spreadY, spreadZ))
					{
						ModUtils.debugLogger(2, this.func_149739_a() + " invasive", "@" + spreadX + ":" + spreadY + ":" + spreadZ);
						// Metadata 0 is placed with flag 2, which sends the change to clients.
						world.func_147465_d(spreadX, spreadY, spreadZ, this, 0, 0x02);	//Spawns itself as a creep 
						break;
					}
					else ModUtils.debugLogger(2, this.func_149739_a() + " fail", "@" + spreadX + ":" + spreadY + ":" + spreadZ);
				}				
			}				
		}
	}		
	
	//Can be placed in air or fire on top of a solid surface
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		// Fire is accepted so that placing the creep overwrites a burning cell.
		return 	(world.func_147437_c(x, y, z) || block instanceof BlockFire) //will destroy fire
						&& world.isSideSolid(x, y - 1, z, ForgeDirection.UP, true);
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z) //canBlockStay(World, x , y,z)
	{
		// Only the face below matters, so the creep stays even where the upper cell no longer fits
		// the placement rules.
		return world.isSideSolid(x, y - 1, z, ForgeDirection.UP, true);
	}

	@Override
	public void func_149683_g() {
		// The same low box is reapplied for inventory rendering.
		func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 2.0f * 0.0625f, 1.0f);
	}

	@Override
	public boolean func_149662_c() { return false; }

	@Override
	public boolean func_149686_d() { return false; }

	 //Flat lily pad style renderer
	@Override
	public int func_149645_b() { return 23; }
	
	// Registers the block icon
	@Override
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon)
    {
        this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
    }
	
	/**
     * Triggered whenever an entity collides with this block (calls onEntityCollidedWithBlock)
     */
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
	    // Nether creatures, ghasts, dwarves and wearers of Sinuous body armor or full Dwarf or
	    // Sheep sets pass through unhindered.
	    if(!(entity instanceof EntityNetherSheep)
	    		&& !(entity instanceof EntityNetherDwarf)
	    		&& !(entity instanceof EntityNetherCreeper)
	    		&& !(entity instanceof EntityGhast)
	    		&& !ModUtils.isDwarf(entity)
	    		&& !ModUtils.checkBodyArmor(entity, SinuousArmor.class)
	    		&& !ModUtils.checkFullArmor(entity, DwarfArmor.class)
	    		&& !ModUtils.checkFullArmor(entity, SheepArmor.class)
	    		)
	    {
	    	//Slows the entity as a web would
	    	entity.func_70110_aj();	
	    }
	}
	
	//Does not drop anything
	@Override
	public int func_149745_a(Random random) {
		// A zero count means normal breaking drops nothing, unlike shearing.
		return 0;
	}
	
	// Can be silk harvested
	@Override
	protected boolean func_149700_E()
	{
		return true;
	}
  
	@Override
	public boolean func_149659_a(Explosion explosion) {
		return false;
	}
	
	//It can be mechanically sheared no harvest needed.
	@Override
	public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z){
		// Shearing works at any metadata, since the creep has no growth stages.
		return true;
	}
  
  	@Override
	public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune)
    {
    	ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        ret.add(new ItemStack(this, 1));
        return ret;
    }
}
