/*
 * Uses its metadata as a countdown from 7 that picks its top texture and light value and decides
 * when it reverts to ModBlocks.netherEarth. Each func_149674_a call resets the metadata to 7 when
 * findMagma or findSalt finds their block. Otherwise it lowers the value by one, and at zero it
 * becomes netherEarth unless findPlants sees a supported PlantBase above. func_149695_a also
 * reverts it when the material above passes func_76220_a. Drops and the picked item both come from
 * netherEarth.
 */
package nmd.primal.magnum.blocks.plants.soil;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.common.ModRegistries;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.fluids.ModFluids;

public class NetherSoil extends CommonBlock {
	
	/**
	 * Set in func_149651_a and chosen by func_149691_a from side and metadata.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon textureWet;
	@SideOnly(Side.CLIENT)
	private IIcon textureDry;
	@SideOnly(Side.CLIENT)
	private IIcon textureSide;
	
	public NetherSoil(float hardness, float resistance, String name)
	{
		super(Material.field_151578_c, hardness, resistance, name);
		this.func_149675_a(true);
		// Bounds stop at 0.9375 in y, while func_149668_a still returns a full cube.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9375F, 1.0F);
		this.func_149713_g(1);
		this.func_149658_d(name);
		this.func_149672_a(field_149767_g);
		this.setHarvestLevel("shovel", 1);
		
		GameRegistry.registerBlock(this, name);
	}
	
	public void func_149674_a(World world, int x, int y, int z, Random random) 
	{
		if (findMagma(world, x, y, z) || findSalt(world, x, y, z))
		{
			// With no magma or salt nearby, metadata 7 reaches 0 after seven calls, and the block
			// converts on the eighth if no plant is found.
			world.func_72921_c(x, y, z, 7, 2);
		}
		else {
			int meta = world.func_72805_g(x, y, z);
				if (meta > 0)
				{	
					world.func_72921_c(x, y, z, meta - 1, 2);
				}
				else if (!findPlants(world, x, y, z))
				{
					world.func_147449_b(x, y, z, ModBlocks.netherEarth);
				}
		}
	}
	
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		super.func_149695_a(world, x, y, z, block);
		Material plant = world.func_147439_a(x, y + 1, z).func_149688_o();
		
		if (plant.func_76220_a())
		{
			world.func_147449_b(x, y, z, ModBlocks.netherEarth);
		}
	}
	
	@Override
	public void func_149746_a(World world, int x, int y, int z, Entity entity, float fall)
	{
		// Acts only at metadata 7, only when field_72995_K is false, and never for
		// EntityNetherSheep. The chance is fall − 0.5: a fall of 1.0 gives 50%, 1.5 or more always
		// hits, and 0.5 or less never does.
		if (!world.field_72995_K && world.func_72805_g(x, y, z) == 7 && !(entity instanceof EntityNetherSheep))
		{
			if (world.field_73012_v.nextFloat() < fall - 0.5F)
			{
				entity.func_70097_a(DamageSource.field_76370_b, 1.0F);
			}
		}
	}
	
	@Override
	public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
	{
		// True when ModRegistries.plantSoilBlock maps the plant at y+1 to this block; otherwise
		// the parent's rule decides.
		return ModRegistries.plantSoilBlock.get(plantable.getPlant(world, x, y + 1, z)) == this || super.canSustainPlant(world, x, y, z, direction, plantable);
	}
	
	private boolean findPlants(World world, int x, int y, int z)
	{
		
		// With range 0 the loops visit only (x, y+1, z).
		byte range = 0;
		
		for (int lx = x - range; lx <= x + range; ++lx)
		{
			for (int lz = z - range; lz <= z + range; ++lz)
			{
				Block block = world.func_147439_a(lx, y + 1, lz);
				if (block instanceof PlantBase && canSustainPlant(world, x, y, z, ForgeDirection.UP, (IPlantable) block))
				{
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Scans a 9×9 area on this level and the one above, 162 positions in all, for field_151586_h
	 * material.
	 */
	private boolean findWater(World world, int x, int y, int z)
	{
		for (int n = x - 4; n <= x + 4; ++n)
		{
			for (int v = y; v <= y + 1; ++v)
			{
				for (int m = z - 4; m <= z + 4; ++m)
				{
					Material material = world.func_147439_a(n, v, m).func_149688_o();

					if (material == Material.field_151586_h)
					{
						return true;
					}
				}
			}
		}

		return false;
	}
	
private boolean findLava(World world, int x, int y, int z)
{
	for (int n = x - 4; n <= x + 4; ++n)
	{
		// Counts downward, covering this level and the one below.
		for (int v = y; v >= y - 1; --v)
		{
			for (int m = z - 4; m <= z + 4; ++m)
			{
				Material material = world.func_147439_a(n, v, m).func_149688_o();

				if (material == Material.field_151587_i)
				{
					return true;
				}
			}
		}
	}

	return false;
}

private boolean findMagma(World world, int x, int y, int z)
{
	for (int n = x - 4; n <= x + 4; ++n)
	{
		// Covers this level and the one below over 9×9, 162 positions, and stops at the first
		// ModFluids.magmaBlock.
		for (int v = y; v >= y - 1; --v)
		{
			for (int m = z - 4; m <= z + 4; ++m)
			{
				Block material = world.func_147439_a(n, v, m);

				if (material.equals(ModFluids.magmaBlock))
				{
					return true;
				}
			}
		}
	}

	return false;
}

private boolean findSalt(World world, int x, int y, int z)
{
	for (int n = x - 4; n <= x + 4; ++n)
	{
			for (int m = z - 4; m <= z + 4; ++m)
			{
				// Only the layer directly below is checked, 81 positions.
				Block material = world.func_147439_a(n, y - 1, m);

				if (material.equals(ModBlocks.saltOreFire))
				{
					return true;
				}
			}
	}

	return false;
}

	
	public Item func_149650_a(int metadata, Random rand, int fortune)
	{
		// Delegates with metadata 0, so breaking this block yields whatever netherEarth yields.
		return ModBlocks.netherEarth.func_149650_a(0, rand, fortune);
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Side 1 shows the wet texture while metadata is above 0 and the dry one at 0. Every other
		// side uses textureSide.
		return side == 1 ? (meta > 0 ? this.textureWet : this.textureDry) : this.textureSide;
	}
	
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return Item.func_150898_a(ModBlocks.netherEarth);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		this.textureWet = register.func_94245_a("nmd:" + this.func_149641_N() + "_wet");
		this.textureDry = register.func_94245_a("nmd:" + this.func_149641_N() + "_dry");
		this.textureSide = register.func_94245_a("nmd:" + this.func_149641_N() + "_side");
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a((double)x, (double)y, (double)z, (double)(x + 1), (double)(y + 1), (double)(z + 1));
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		int meta = world.func_72805_g(x, y, z);
		// Light 12 while any countdown remains, 0 once it reaches zero.
		int light = meta > 0 ? 12 : 0;
		
		return light;
	}
}
