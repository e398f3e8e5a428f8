// Stand-in for Forge's BlockFluidBase (1.7.10): a fluid block whose metadata is its flow level (0 the source).
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockFluidBase extends Block {
	protected int quantaPerBlock = 8, tickRate = 20, densityDir = -1, density = 1, temperature = 295;
	protected final String fluidName;
	protected final Fluid definedFluid;

	public BlockFluidBase(Fluid fluid, Material material) {
		super(material);
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		func_149675_a(true);
		fluidName = fluid.getName();
		definedFluid = fluid;
		density = fluid.getDensity();
		temperature = fluid.getTemperature();
		// tickRate keeps 20 in this stub; the loader's constructor derives it as the fluid's
		// viscosity divided by 200.
		densityDir = density > 0 ? -1 : 1;
		func_149715_a(fluid.getLuminosity() / 15.0F);
		if (fluid.getBlock() == null) fluid.setBlock(this);
	}

	public BlockFluidBase setQuantaPerBlock(int quanta) { quantaPerBlock = quanta > 16 || quanta < 1 ? 8 : quanta; return this; }
	public BlockFluidBase setTickRate(int rate) { tickRate = rate <= 0 ? 20 : rate; return this; }
	public BlockFluidBase setDensity(int value) { density = value == 0 ? 1 : value; densityDir = density > 0 ? -1 : 1; return this; }

	public Fluid getFluid() { return definedFluid; }

	@Override public int func_149738_a(World world) { return tickRate; }
	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	/**
	 * A fixed render type in this stub; the loader's class returns the fluid registry's render id.
	 */
	@Override public int func_149645_b() { return 4; }

	/** Air, replaceable blocks and lighter fluids give way. */
	public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (block.isAir(world, x, y, z)) return true;
		if (block == this) return false;
		if (block instanceof BlockFluidBase other) return density > other.density;
		return !block.func_149688_o().func_76230_c() && !block.func_149688_o().func_76224_d();
	}

	public boolean displaceIfPossible(World world, int x, int y, int z) {
		if (!canDisplace(world, x, y, z)) return false;
		Block block = world.func_147439_a(x, y, z);
		if (!block.isAir(world, x, y, z)) block.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
		return true;
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) { world.func_147464_a(x, y, z, this, tickRate); }

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour) { world.func_147464_a(x, y, z, this, tickRate); }
}
