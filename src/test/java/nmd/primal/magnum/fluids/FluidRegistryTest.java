/*
 * Reads the Forge fluid and container registries after the mod starts. Each named fluid must
 * exist, and magma and anemoi must carry the given properties. Clay and quartz buckets must
 * convert to and from 1000-unit fluid stacks. A second test matches the stable-liquid list against
 * pouring in a nether world: a stable liquid's source vanishes, while an unstable fuel's source
 * stays.
 */
package nmd.primal.magnum.fluids;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import nmd.primal.magnum.fluids.buckets.BucketBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** 1.7.10 fluids, their buckets as fluid containers, and the stable-liquid list. */
class FluidRegistryTest {

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void fluidsAndFilledBucketsAreRegistered() {
		for (String name : new String[] {"magma", "bitumen", "bitumenboiling", "paraffin", "ethanol", "tannin", "lacquer", "phosphor",
				"nethermilk", "anemoi", "arges", "aether", "liquidweb", "smoke"})
			assertNotNull(FluidRegistry.getFluid(name), name);
		assertSame(ModFluids.magmaFluid, FluidRegistry.getFluid("magma"));
		assertEquals(6600, ModFluids.magmaFluid.getViscosity());
		assertTrue(ModFluids.anemoiFluid.getDensity() < 0 && ModFluids.anemoiFluid.isGaseous());
		FluidStack magma = FluidContainerRegistry.getFluidForFilledItem(new ItemStack(ModFluids.clayBucket_magma));
		assertSame(ModFluids.magmaFluid, magma.getFluid());
		// A filled bucket holds 1000 units.
		assertEquals(1000, magma.amount);
		assertSame(ModFluids.clayBucket_magma, FluidContainerRegistry.fillFluidContainer(magma, new ItemStack(ModFluids.clayBucket_empty)).func_77973_b());
		// The quartz empty also takes vanilla water and comes back as quartzBucket_water.
		assertSame(ModFluids.quartzBucket_water, FluidContainerRegistry.fillFluidContainer(FluidRegistry.getFluidStack("water", 1000), new ItemStack(ModFluids.quartzBucket_empty)).func_77973_b());
		// An empty bucket holds no fluid, so the lookup gives null.
		assertNull(FluidContainerRegistry.getFluidForFilledItem(new ItemStack(ModFluids.netherBucket_empty)));
	}

	@Test
	void inTheNetherStableLiquidsFizzWhileUnstableFuelsPour() {
		// By default liquid fuels are unstable, so only liquid web, tannin and lacquer count as stable.
		assertEquals(3, ModFluids.stableLiquids.size());
		World nether = new World(-1, false);
		// Tannin, which is on the stable list, and paraffin, which is not, are poured at separate
		// spots so each result can be checked alone.
		assertTrue(((BucketBase) ModFluids.clayBucket_tannin).func_77875_a(nether, 0, 64, 0));
		assertTrue(nether.func_147437_c(0, 64, 0));
		assertTrue(((BucketBase) ModFluids.clayBucket_paraffin).func_77875_a(nether, 2, 64, 0));
		assertSame(ModFluids.paraffinBlock, nether.func_147439_a(2, 64, 0));
		// The list holds six dangerous lava buckets, and the first is the stack of
		// Items.field_151129_at.
		assertEquals(6, ModFluids.dangerousLavaBuckets.length);
		assertSame(Items.field_151129_at, ModFluids.dangerousLavaBuckets[0].func_77973_b());
	}
}
