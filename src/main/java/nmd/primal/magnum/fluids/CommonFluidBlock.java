package nmd.primal.magnum.fluids;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * A flowing fluid block for the fluid registered under fluidName (CommonFluid), named after it and
 * registered as a block under the same name. ModFluids must build the fluid first.
 */
public class CommonFluidBlock extends BlockFluidClassic {

	public CommonFluidBlock(String fluidName, Material material) {
		// The fluid is looked up by name here, so it must already be registered under fluidName.
		// FluidRegistry.getFluid gives null for an unknown name.
		super(FluidRegistry.getFluid(fluidName), material);
		func_149663_c(fluidName);
		GameRegistry.registerBlock(this, fluidName);
	}

	/**
	 * The hiss and smoke of a fluid hardening against another (lava into stone or obsidian).
	 */
	protected void playEffects(World world, int x, int y, int z) {
		// Pitch is 2.6 plus up to 0.8 either way. The difference of two nextFloat values lies
		// between -1 and 1, so the pitch runs from 1.8 to 3.4.
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);
		for (int i = 0; i < 8; ++i) {
			// Eight puffs are scattered over the cell, 1.2 above its base.
			world.func_72869_a("largesmoke", x + world.field_73012_v.nextDouble(), y + 1.2D, z + world.field_73012_v.nextDouble(), 0.0D, 0.0D, 0.0D);
		}
	}
}
