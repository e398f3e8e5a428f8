/*
 * Shared base for the mod's plant blocks. The constructor registers each block with GameRegistry
 * under its name and sets a small centred box. Both placement (func_149742_c) and survival
 * (func_149718_j) ask the block below whether it can sustain this plant. Neighbour changes and the
 * Random-taking update both run checkAndDropBlock, which drops the block's items and replaces it
 * when survival fails. The static helpers plantSoil and canPlantSeed pick soil by comparing the
 * plant against ModBlocks instances. getPlantType and getCustomPlantType map the same instances to
 * EnumPlantType.
 */
package nmd.primal.magnum.blocks.plants;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Hashtable;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.invasive.MonksHood;
import nmd.primal.magnum.blocks.plants.invasive.NetherGrassGrowing;
import nmd.primal.magnum.blocks.plants.soil.NetherSoil;

public class PlantBase extends CommonBlock implements IPlantable {
	
	public static Hashtable<Block, Block> plantSoilBlock = new Hashtable<Block, Block>();

	public PlantBase(Material material, float hardness, float resistance, String name) {
		super(material, hardness, resistance, name);
		this.func_149675_a(true);
		this.func_149672_a(Block.field_149779_h);
		this.func_149713_g(0);
		float f = 0.2F;
		// With f = 0.2 the box spans 0.3 to 0.7 on x and z, and 0 to 0.6 in height.
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 3.0F, 0.5F + f);
		GameRegistry.registerBlock(this, name);
	}
	
	/**
	 * The plant type comes from the block getPlant returns for the position above, and the block
	 * at x, y, z is compared against soil blocks. Any type other than Nether, Crop or Cave gives false.
	 */
	public static boolean plantSoil(IBlockAccess world, int x, int y, int z, IPlantable plantable) {
		// The plant is asked for at y + 1, the spot above the soil being tested; a PlantBase
		// answers with itself at any position.
		Block plant = plantable.getPlant(world, x, y + 1, z);	
		Block soil = world.func_147439_a(x, y, z);
		// The static mapping is used rather than the instance one, so maizStalk counts as Crop
		// here and is matched against Blocks.field_150458_ak instead of reporting Plains.
		EnumPlantType plantType = PlantBase.getCustomPlantType(plant);
		Block[] tallPlants = {ModBlocks.maizStalk, ModBlocks.valusOmniferum, ModBlocks.daucusMurn, ModBlocks.netherReed};
		switch(plantType) {
		case Nether:
			return soil == ModBlocks.netherSoil;
		case Crop:			
			return soil == Blocks.field_150458_ak;
		case Cave:
			// Cave plants accept any block whose top face isSideSolid reports as solid, with no
			// identity check.
			return soil.isSideSolid(world, x, y, z, ForgeDirection.UP);		
		default:
			return false;
		}
	}
	
	/**
	 * Checks the block at x, y, z against a soil list chosen by the plant's identity or class. The
	 * first matching branch decides, and a plant matching no branch gets false. Metadata matters
	 * only for ashLayer, which must be exactly 7.
	 */
	public static boolean canPlantSeed(World world, int x, int y, int z, Block plant) {		
		Block soil = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y , z);
		if(plant.equals(ModBlocks.maizStalk)) {
			return soil instanceof BlockFarmland || soil.equals(ModBlocks.netherSoil);
		}
		else if(plant.equals(ModBlocks.valusOmniferum)) {
			// The first alternative needs the provider's field_76575_d flag. The second accepts
			// its blocks in any world, so netherSoil passes whatever the flag.
			return (world.field_73011_w.field_76575_d && (soil.equals(Blocks.field_150425_aM) || soil.equals(ModBlocks.netherClay) || soil.equals(ModBlocks.netherSoil))) || 
			       (soil.equals(ModBlocks.netherSoil) || soil.equals(ModBlocks.desiccatedSoil) || (soil.equals(ModBlocks.ashLayer) && meta == 7));
		}		
		else if(plant.equals(ModBlocks.daucusMurn) || plant.equals(ModBlocks.devilsTongue) || plant.equals(ModBlocks.netherPalmSprout)) {			
			// Same shape as the valusOmniferum rule, adding Blocks.field_150424_aL under the flag
			// and netherGrowth in any world.
			return ((world.field_73011_w.field_76575_d && (soil.equals(Blocks.field_150425_aM) || soil.equals(Blocks.field_150424_aL) || soil.equals(ModBlocks.netherClay) || soil.equals(ModBlocks.netherSoil))) || 
					(soil.equals(ModBlocks.netherSoil) || soil.equals(ModBlocks.desiccatedSoil) || soil.equals(ModBlocks.netherGrowth) || (soil.equals(ModBlocks.ashLayer) && meta == 7)));
		}		
		else if(plant instanceof NetherGrassGrowing) {		
			// Here the field_76575_d flag alone is enough: when it is true, every soil passes.
			return ((world.field_73011_w.field_76575_d || soil.equals(ModBlocks.netherSoil) || soil.equals(ModBlocks.netherGrowth) || soil.equals(ModBlocks.desiccatedSoil) || (soil.equals(ModBlocks.ashLayer) && meta == 7)));
		}
		else if(plant instanceof MonksHood) {		
			// Both the plant and the soil are matched by class, so subclasses of these types also
			// qualify.
			return (soil instanceof BlockDirt || soil instanceof BlockGrass || soil instanceof BlockFarmland || soil instanceof NetherSoil || soil instanceof nmd.primal.magnum.blocks.plants.soil.NetherEarth);
		}
		else if(plant.equals(ModBlocks.netherReed)) {
			// The reed looks at the eight horizontal neighbours at the soil's own level, not at
			// the level of the plant.
			Block pX = world.func_147439_a(x + 1, y, z);
			Block pZ = world.func_147439_a(x, y, z + 1);
			Block mX = world.func_147439_a(x - 1, y, z);
			Block mZ = world.func_147439_a(x, y, z - 1);

			Block pXmZ = world.func_147439_a(x + 1, y, z - 1);
			Block pXpZ = world.func_147439_a(x + 1, y, z + 1);
			Block mXmZ = world.func_147439_a(x - 1, y, z - 1);
			Block mXpZ = world.func_147439_a(x - 1, y, z + 1);

			// True only when the soil is one of the listed blocks and at least one of the eight
			// neighbours has Material.field_151587_i.
			return (soil.equals(Blocks.field_150424_aL) || soil.equals(Blocks.field_150425_aM) || soil.equals(Blocks.field_150351_n) || 
					soil.equals(ModBlocks.netherGrowth) || soil.equals(ModBlocks.netherSoil) || 
					soil.equals(ModBlocks.netherEarth) || soil.equals(ModBlocks.desiccatedSoil) ||
					soil.equals(ModBlocks.ashBlock) || soil.equals(ModBlocks.porphyryOre) || soil.equals(ModBlocks.limeStoneNether) ||
					soil.equals(ModBlocks.vanadiumOreNether) || soil.equals(ModBlocks.daciteBlack) ||
					soil.equals(ModBlocks.netherBlock) || soil.equals(ModBlocks.desiccatedBlock) || soil.equals(ModBlocks.earthWax) || 
					soil.equals(ModBlocks.netherClay)) &&					
					(pX.func_149688_o().equals(Material.field_151587_i) ||
					pZ.func_149688_o().equals(Material.field_151587_i) || 
					mX.func_149688_o().equals(Material.field_151587_i) || 
					mZ.func_149688_o().equals(Material.field_151587_i) || 
					pXmZ.func_149688_o().equals(Material.field_151587_i) || 
					pXpZ.func_149688_o().equals(Material.field_151587_i) || 
					mXmZ.func_149688_o().equals(Material.field_151587_i) || 
					mXpZ.func_149688_o().equals(Material.field_151587_i));		
		}
		return false;
	}
	
	/**
	 * Compares this block, not the block at the position, with ModBlocks.netherSoil, so for any
	 * other instance the result is false whatever the metadata.
	 */
	public boolean isNetherFertile(World world, int x, int y, int z) {
		//Nether soil with a nonzero metadata counts as fertile.
		return this == ModBlocks.netherSoil && world.func_72805_g(x, y, z) > 0;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) {
		if(this == ModBlocks.maizStalk) return EnumPlantType.Plains;
		if(this == ModBlocks.valusOmniferum) return EnumPlantType.Nether;
		if(this == ModBlocks.daucusMurn) return EnumPlantType.Nether;
		if(this == ModBlocks.deadBush) return EnumPlantType.Cave;
		if(this == ModBlocks.netherBloom) return EnumPlantType.Cave;
		if(this == ModBlocks.burningBlossom) return EnumPlantType.Cave;
		if(this == ModBlocks.netherGrass) return EnumPlantType.Cave;
		if(this == ModBlocks.netherPalm) return EnumPlantType.Cave;
		if(this == ModBlocks.netherPalmSprout) return EnumPlantType.Cave;		
		return EnumPlantType.Plains;
	}
	
	/**
	 * Matches getPlantType except that maizStalk reports Crop; new plants need entries in both
	 * lists to behave the same in both paths.
	 */
	public static EnumPlantType getCustomPlantType(Block plant) {
		if(plant == ModBlocks.maizStalk) return EnumPlantType.Crop;
		if(plant == ModBlocks.valusOmniferum) return EnumPlantType.Nether;
		if(plant == ModBlocks.daucusMurn) return EnumPlantType.Nether;
		if(plant == ModBlocks.deadBush) return EnumPlantType.Cave;
		if(plant == ModBlocks.netherBloom) return EnumPlantType.Cave;
		if(plant == ModBlocks.burningBlossom) return EnumPlantType.Cave;
		if(plant == ModBlocks.netherGrass) return EnumPlantType.Cave;
		if(plant == ModBlocks.netherPalm) return EnumPlantType.Cave;
		if(plant == ModBlocks.netherPalmSprout) return EnumPlantType.Cave;
		return EnumPlantType.Plains;
	}

	@Override
	public Block getPlant(IBlockAccess world, int x, int y, int z) {
		return this;		
	}

	public int getPlantMetadata(IBlockAccess world, int x, int y, int z) {
		return world.func_72805_g(x, y, z);
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		// Placement must also pass the survival test used by checkAndDropBlock, so the block
		// cannot be placed where the next check would drop it.
		return super.func_149742_c(world, x, y, z) && this.func_149718_j(world, x, y, z);
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		super.func_149695_a(world, x, y, z, neighbor);
		this.checkAndDropBlock(world, x, y, z);
	}
	
	@Override
    public boolean func_149718_j(World world, int x, int y, int z) {
	    Block floor = world.func_147439_a(x, y - 1, z);
	    // The floor decides, and it receives this block as the IPlantable, so its answer can
	    // depend on getPlantType.
	    return floor.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, this);
	}
	
	protected boolean canPlaceBlockOn(Block block) {
		return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150458_ak;
	}
	
	public boolean canBlockGrow(World world, int x, int y, int z) {
		// && binds tighter than ||, so a light value of 13 or less from func_72883_k is enough by
		// itself. For example, daytime with a value of 10 gives true.
		return world.func_72937_j(x, y, z) && !world.field_73011_w.isDaytime() || world.func_72883_k(x, y, z) <= 13;
	}
	
	@Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_149637_q() {
        return false;
    }

    /**
     * Shared by neighbour changes and the Random-taking update. On failure it drops items for the
     * current metadata with chance argument 0, then writes func_149729_e(0) with metadata 0 and
     * flag 2.
     */
    protected void checkAndDropBlock(World world, int x, int y, int z) {
		
		if(!this.func_149718_j(world, x, y, z)) {
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147465_d(x, y, z, this.func_149729_e(0), 0, 2);
		}
		
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		
		// The base update only rechecks survival; subclasses run their own growth first and then
		// call this.
		this.checkAndDropBlock(world, x, y, z);
		
	}
	
	protected boolean func_149700_E() {
        return false;
    }
	
	@Override
    public boolean func_149659_a(Explosion explosion) {
        return false;
    }

}
