package nmd.primal.magnum.blocks.plants.invasive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.items.ModItems;

/**
 * The mature grass HybridGrassGrowing turns into: a NetherGrass that yields plant fibres and,
 * when shorn, sometimes a hybrid grass root. Tinted like grass.
 */
public class HybridGrass extends NetherGrass {

	public HybridGrass(String name) {
		super(name);
	}

	/**
	 * Fortune is ignored; the fibre count comes from the block's metadata.
	 */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// Half the time nothing drops; otherwise metadata plus 0 or 1 fibres.
		if (world.field_73012_v.nextInt(2) == 0) drops.add(new ItemStack(ModItems.plantFibers, metadata + world.field_73012_v.nextInt(2)));
		return drops;
	}

	/**
	 * Shearing always yields exactly one fibre, whatever the fortune.
	 */
	@Override
	public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// One shear in four also yields a root.
		if (MagnumOpus.random.nextInt(4) == 0) drops.add(new ItemStack(ModItems.hybridGrassRoot, 1));
		drops.add(new ItemStack(ModItems.plantFibers, 1));
		return drops;
	}

	/**
	 * A fixed grass tint for temperature 0.5 and rainfall 1.0, used where no world position is
	 * known.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149635_D() {
		return ColorizerGrass.func_77480_a(0.5D, 1.0D);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149741_i(int meta) {
		return this.func_149635_D();
	}

	/**
	 * Once placed, the tint follows the biome's grass colour at this position.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return world.func_72807_a(x, z).func_150558_b(x, y, z);
	}
}
