/*
 * Holds the mod's fluids, the blocks that place them, and every bucket item as public static
 * fields, and builds item lists from them. The caller must run registerFluids first. It fills the
 * fields in a fixed order: fluids, then fluid blocks, then buckets that take those blocks, then
 * milk buckets that take the empty buckets made just before. buildFluidLists then reads those
 * fields to fill stableLiquids and dangerousLavaBuckets. Until registerFluids has run, every
 * Fluid, Block and Item field here is null, so nothing else should read them before then.
 */
package nmd.primal.magnum.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;

import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.fluids.buckets.BucketsOfMilk;
import nmd.primal.magnum.fluids.buckets.ClayBucket;
import nmd.primal.magnum.fluids.buckets.ClayBucketMilk;
import nmd.primal.magnum.fluids.buckets.IronBucket;
import nmd.primal.magnum.fluids.buckets.IronBucketMilk;
import nmd.primal.magnum.fluids.buckets.NetherBucket;
import nmd.primal.magnum.fluids.buckets.NetherBucketMilk;
import nmd.primal.magnum.fluids.buckets.ObsidianBucket;
import nmd.primal.magnum.fluids.buckets.ObsidianBucketMilk;
import nmd.primal.magnum.fluids.buckets.QuartzBucket;
import nmd.primal.magnum.fluids.buckets.QuartzBucketMilk;
import nmd.primal.magnum.fluids.fluidblocks.Anemoi;
import nmd.primal.magnum.fluids.fluidblocks.Arges;
import nmd.primal.magnum.fluids.fluidblocks.Bitumen;
import nmd.primal.magnum.fluids.fluidblocks.BitumenBoiling;
import nmd.primal.magnum.fluids.fluidblocks.LiquidWeb;
import nmd.primal.magnum.fluids.fluidblocks.Magma;
import nmd.primal.magnum.fluids.fluidblocks.NetherMilk;
import nmd.primal.magnum.fluids.fluidblocks.Paraffin;
import nmd.primal.magnum.fluids.fluidblocks.Smoke;
import nmd.primal.magnum.fluids.fluidblocks.Tannin;
import nmd.primal.magnum.items.RawItem;

/**
 * Static-only holder; nothing creates an instance, and all state lives in the class's static
 * fields.
 */
public class ModFluids 
	{

	/**
	 * Fluid fields are set only inside registerFluids; brineFluid and phosphorFluid's neighbours
	 * follow the same pattern, one field per fluid name.
	 */
	public static Fluid magmaFluid;
	public static Fluid bitumenFluid;
	public static Fluid bitumenBoilingFluid;
	public static Fluid paraffinFluid;
	public static Fluid brineFluid;
	public static Fluid phosphorFluid;
	public static Fluid tanninFluid;
	public static Fluid lacquerFluid;
	public static Fluid ethanolFluid;
	public static Fluid netherMilkFluid;
	public static Fluid anemoiFluid;
	public static Fluid argesFluid;
	public static Fluid aetherFluid;
	
	/**
	 * Liquid web and smoke get a fluid and a block but no bucket of any material below.
	 */
	public static Fluid liquidwebFluid;
	public static Fluid smokeFluid;

	// FLUID BLOCKS //
	public static Block magmaBlock;
	public static Block bitumenBlock;
	public static Block bitumenBoilingBlock;
	public static Block paraffinBlock;
	public static Block brineBlock;
	public static Block phosphorBlock;
	public static Block lacquerBlock;
	public static Block ethanolBlock;
	public static Block tanninBlock;
	public static Block netherMilkBlock;
	public static Block anemoiBlock;
	public static Block argesBlock;
	public static Block aetherBlock;
	
	public static Block liquidwebBlock;
	public static Block smokeBlock;

	/**
	 * Iron buckets exist only for the mod's own fluids: there is no empty, lava, water or milk
	 * iron bucket here, and nether milk uses the IronBucketMilk class instead of IronBucket.
	 */
	public static Item ironBucket_magma;
	public static Item ironBucket_bitumen;
	public static Item ironBucket_bitumenBoiling;
	public static Item ironBucket_paraffin;
	public static Item ironBucket_ethanol;
	public static Item ironBucket_brine;
	public static Item ironBucket_phosphor;
	public static Item ironBucket_tannin;
	public static Item ironBucket_lacquer;
	public static Item ironBucket_netherMilk;
	public static Item ironBucket_anemoi;
	public static Item ironBucket_arges;

	/**
	 * Clay and nether are the only materials with a raw item; obsidian and quartz start directly
	 * at the empty bucket.
	 */
	public static Item clayBucket_raw;
	public static Item clayBucket_empty;
	public static Item clayBucket_lava;
	public static Item clayBucket_water;
	public static Item clayBucket_milk;
	public static Item clayBucket_magma;
	public static Item clayBucket_bitumen;
	public static Item clayBucket_bitumenBoiling;
	public static Item clayBucket_paraffin;
	public static Item clayBucket_ethanol;
	public static Item clayBucket_brine;
	public static Item clayBucket_phosphor;
	public static Item clayBucket_tannin;
	public static Item clayBucket_lacquer;
	public static Item clayBucket_netherMilk;
	public static Item clayBucket_anemoi;
	public static Item clayBucket_arges;
	
	public static Item netherBucket_raw;
	public static Item netherBucket_empty;
	public static Item netherBucket_lava;
	public static Item netherBucket_water;
	public static Item netherBucket_milk;
	public static Item netherBucket_magma;
	public static Item netherBucket_bitumen;
	public static Item netherBucket_bitumenBoiling;
	public static Item netherBucket_paraffin;
	public static Item netherBucket_ethanol;
	public static Item netherBucket_brine;
	public static Item netherBucket_phosphor;
	public static Item netherBucket_tannin;
	public static Item netherBucket_lacquer;
	public static Item netherBucket_netherMilk;
	public static Item netherBucket_anemoi;
	public static Item netherBucket_arges;
	
	/**
	 * Obsidian and quartz buckets cover the same set of contents as clay and nether: empty, lava,
	 * water, milk and each mod fluid that has a bucket.
	 */
	public static Item obsidianBucket_empty;
	public static Item obsidianBucket_lava;
	public static Item obsidianBucket_water;
	public static Item obsidianBucket_milk;
	public static Item obsidianBucket_magma;
	public static Item obsidianBucket_bitumen;
	public static Item obsidianBucket_bitumenBoiling;
	public static Item obsidianBucket_paraffin;
	public static Item obsidianBucket_ethanol;
	public static Item obsidianBucket_brine;
	public static Item obsidianBucket_phosphor;
	public static Item obsidianBucket_tannin;
	public static Item obsidianBucket_lacquer;
	public static Item obsidianBucket_netherMilk;
	public static Item obsidianBucket_anemoi;
	public static Item obsidianBucket_arges;

	public static Item quartzBucket_empty;
	public static Item quartzBucket_lava;
	public static Item quartzBucket_water;
	public static Item quartzBucket_milk;
	public static Item quartzBucket_magma;
	public static Item quartzBucket_bitumen;
	public static Item quartzBucket_bitumenBoiling;
	public static Item quartzBucket_paraffin;
	public static Item quartzBucket_ethanol;
	public static Item quartzBucket_brine;
	public static Item quartzBucket_phosphor;
	public static Item quartzBucket_tannin;
	public static Item quartzBucket_lacquer;
	public static Item quartzBucket_netherMilk;
	public static Item quartzBucket_anemoi;
	public static Item quartzBucket_arges;
	
	/**
	 * Null until buildFluidLists runs; then always six stacks in a fixed order.
	 */
	public static ItemStack [ ] dangerousLavaBuckets;
	/**
	 * Created empty at class load and only appended to, so calling buildFluidLists twice leaves
	 * duplicate entries.
	 */
	public static List<ItemStack> stableLiquids = new ArrayList<ItemStack>();

	/**
	 * Order inside this method matters: blocks take no fluid reference, but each bucket takes a
	 * block, and the four milk buckets at the end take empty buckets, so those must be built after
	 * the blocks and empty buckets they use.
	 */
	public static void registerFluids() 
		{
		
		// Each setter returns the fluid, so the chain ends with the configured object assigned to
		// the field. Magma has the highest viscosity (6600), density (4600) and temperature (1600)
		// of the set.
		magmaFluid = new CommonFluid("magma").setViscosity(6600).setDensity(4600).setTemperature(1600).setLuminosity(12);
		bitumenFluid = new CommonFluid("bitumen").setViscosity(3000).setDensity(3600).setTemperature(660);
		bitumenBoilingFluid = new CommonFluid("bitumenboiling").setViscosity(1600).setDensity(2600).setTemperature(1360);
		paraffinFluid = new CommonFluid("paraffin").setViscosity(1600).setDensity(800).setTemperature(295);
		// Ethanol, tannin, lacquer and phosphor call no setters and keep whatever values
		// CommonFluid's constructor leaves.
		ethanolFluid = new CommonFluid("ethanol");
		tanninFluid = new CommonFluid("tannin");
		lacquerFluid = new CommonFluid("lacquer");
		phosphorFluid = new CommonFluid("phosphor");
		netherMilkFluid = new CommonFluid("nethermilk").setViscosity(2400).setDensity(1600).setTemperature(600);
		
		// Anemoi and arges differ only in density, -1000 against 1000; viscosity 0, luminosity 15,
		// temperature 100 and the gaseous flag match.
		anemoiFluid = new CommonFluid("anemoi").setViscosity(0).setDensity(-1000).setLuminosity(15).setTemperature(100).setGaseous(true);
		argesFluid = new CommonFluid("arges").setViscosity(0).setDensity(1000).setLuminosity(15).setTemperature(100).setGaseous(true);
		aetherFluid = new CommonFluid("aether").setViscosity(600).setDensity(1000).setLuminosity(15).setTemperature(1000).setGaseous(true);
		
		// Smoke is the other fluid with a negative density (-6); liquid web has density 1 and is
		// marked gaseous as well.
		liquidwebFluid = new CommonFluid("liquidweb").setViscosity(60).setDensity(1).setLuminosity(6).setTemperature(295).setGaseous(true);
	    smokeFluid = new CommonFluid("smoke").setViscosity(2000).setDensity(-6).setLuminosity(0).setTemperature(600).setGaseous(true);
	    
	    // The five fuel blocks (magma, bitumen, boiling bitumen, paraffin, ethanol) receive
	    // ModConfig.liquidFuelsAreUnstable; buildFluidLists reads the same flag to decide whether
	    // these blocks count as stable.
	    magmaBlock = new Magma("magma", Material.field_151587_i, ModConfig.liquidFuelsAreUnstable);
	    bitumenBlock = new Bitumen("bitumen", Material.field_151586_h, ModConfig.liquidFuelsAreUnstable);
	    bitumenBoilingBlock = new BitumenBoiling("bitumenboiling", Material.field_151586_h, ModConfig.liquidFuelsAreUnstable);
	    paraffinBlock = new Paraffin("paraffin", Material.field_151586_h, ModConfig.liquidFuelsAreUnstable);
	    // Ethanol is built with the Paraffin block class under its own name, so it shares that
	    // class's behaviour.
	    ethanolBlock = new Paraffin("ethanol", Material.field_151586_h, ModConfig.liquidFuelsAreUnstable);
	    tanninBlock = new Tannin("tannin", Material.field_151586_h);
	    lacquerBlock = new CommonFluidBlock("lacquer", Material.field_151586_h);
	    phosphorBlock = new CommonFluidBlock("phosphor", Material.field_151586_h);
	    // Nether milk and magma use one Material constant; the other blocks use a second one.
	    netherMilkBlock = new NetherMilk("nethermilk", Material.field_151587_i);
	    anemoiBlock = new Anemoi("anemoi", Material.field_151586_h);
	    argesBlock = new Arges("arges", Material.field_151586_h);
	    // Aether reuses the Arges block class, and no bucket of any material is made for it.
	    aetherBlock = new Arges("aether", Material.field_151586_h);
	    
	    liquidwebBlock = new LiquidWeb("liquidweb", Material.field_151586_h);
	    smokeBlock = new Smoke("smoke", Material.field_151586_h);
	    
	    // Raw items have no block and are created before the buckets, though no bucket constructor
	    // here takes them.
	    clayBucket_raw = new RawItem("clayBucket_raw");
	    
	    netherBucket_raw = new RawItem("netherBucket_raw");
	    
		// Nether milk gets a Milk subclass in each of the five materials; the rest use the plain
		// bucket class of that material.
		ironBucket_netherMilk = new IronBucketMilk(netherMilkBlock, "nethermilk");
		ironBucket_magma = new IronBucket(magmaBlock, "magma");
		ironBucket_bitumen = new IronBucket(bitumenBlock, "bitumen");
		ironBucket_bitumenBoiling = new IronBucket(bitumenBoilingBlock, "bitumenboiling");
		ironBucket_paraffin = new IronBucket(paraffinBlock, "paraffin");
		ironBucket_ethanol = new IronBucket(ethanolBlock, "ethanol");		
		ironBucket_tannin = new IronBucket(tanninBlock, "tannin");
		ironBucket_lacquer = new IronBucket(lacquerBlock, "lacquer");
		ironBucket_phosphor = new IronBucket(phosphorBlock, "phosphor");
		ironBucket_anemoi = new IronBucket(anemoiBlock, "anemoi");
		ironBucket_arges = new IronBucket(argesBlock, "arges");
		
		// Each non-iron material gets three buckets from the same three vanilla blocks, named
		// empty, lava and water; the empty one is reused by the milk bucket further down.
		clayBucket_empty = new ClayBucket(Blocks.field_150350_a, "empty");
		clayBucket_lava = new ClayBucket(Blocks.field_150356_k, "lava");
		clayBucket_water = new ClayBucket(Blocks.field_150358_i, "water");
		clayBucket_netherMilk = new ClayBucketMilk(netherMilkBlock, "nethermilk");
		clayBucket_magma = new ClayBucket(magmaBlock, "magma");
		clayBucket_bitumen = new ClayBucket(bitumenBlock, "bitumen");
		clayBucket_bitumenBoiling = new ClayBucket(bitumenBoilingBlock, "bitumenboiling");
		clayBucket_paraffin = new ClayBucket(paraffinBlock, "paraffin");
		clayBucket_ethanol = new ClayBucket(ethanolBlock, "ethanol");
		clayBucket_tannin = new ClayBucket(tanninBlock, "tannin");
		clayBucket_lacquer = new ClayBucket(lacquerBlock, "lacquer");
		clayBucket_phosphor = new ClayBucket(phosphorBlock, "phosphor");
		clayBucket_anemoi = new ClayBucket(anemoiBlock, "anemoi");
		clayBucket_arges = new ClayBucket(argesBlock, "arges");
		
		// Same pattern as the clay buckets, with NetherBucket and NetherBucketMilk.
		netherBucket_empty = new NetherBucket(Blocks.field_150350_a, "empty");
		netherBucket_lava = new NetherBucket(Blocks.field_150356_k, "lava");
		netherBucket_water = new NetherBucket(Blocks.field_150358_i, "water");
		netherBucket_netherMilk = new NetherBucketMilk(netherMilkBlock, "nethermilk");
		netherBucket_magma = new NetherBucket(magmaBlock, "magma");
		netherBucket_bitumen = new NetherBucket(bitumenBlock, "bitumen");
		netherBucket_bitumenBoiling = new NetherBucket(bitumenBoilingBlock, "bitumenboiling");
		netherBucket_paraffin = new NetherBucket(paraffinBlock, "paraffin");
		netherBucket_ethanol = new NetherBucket(ethanolBlock, "ethanol");
		netherBucket_tannin = new NetherBucket(tanninBlock, "tannin");
		netherBucket_lacquer = new NetherBucket(lacquerBlock, "lacquer");
		netherBucket_phosphor = new NetherBucket(phosphorBlock, "phosphor");
		netherBucket_anemoi = new NetherBucket(anemoiBlock, "anemoi");
		netherBucket_arges = new NetherBucket(argesBlock, "arges");
		
		// Same pattern again for obsidian.
		obsidianBucket_empty = new ObsidianBucket(Blocks.field_150350_a, "empty");
		obsidianBucket_lava = new ObsidianBucket(Blocks.field_150356_k, "lava");
		obsidianBucket_water = new ObsidianBucket(Blocks.field_150358_i, "water");
		obsidianBucket_netherMilk = new ObsidianBucketMilk(netherMilkBlock, "nethermilk");
		obsidianBucket_magma = new ObsidianBucket(magmaBlock, "magma");
		obsidianBucket_bitumen = new ObsidianBucket(bitumenBlock, "bitumen");
		obsidianBucket_bitumenBoiling = new ObsidianBucket(bitumenBoilingBlock, "bitumenboiling");
		obsidianBucket_paraffin = new ObsidianBucket(paraffinBlock, "paraffin");
		obsidianBucket_ethanol = new ObsidianBucket(ethanolBlock, "ethanol");
		obsidianBucket_tannin = new ObsidianBucket(tanninBlock, "tannin");
		obsidianBucket_lacquer = new ObsidianBucket(lacquerBlock, "lacquer");
		obsidianBucket_phosphor = new ObsidianBucket(phosphorBlock, "phosphor");
		obsidianBucket_anemoi = new ObsidianBucket(anemoiBlock, "anemoi");
		obsidianBucket_arges = new ObsidianBucket(argesBlock, "arges");
		
		// Same pattern again for quartz.
		quartzBucket_empty = new QuartzBucket(Blocks.field_150350_a, "empty");
		quartzBucket_lava = new QuartzBucket(Blocks.field_150356_k, "lava");
		quartzBucket_water = new QuartzBucket(Blocks.field_150358_i, "water");
		quartzBucket_netherMilk = new QuartzBucketMilk(netherMilkBlock, "nethermilk");
		quartzBucket_magma = new QuartzBucket(magmaBlock, "magma");
		quartzBucket_bitumen = new QuartzBucket(bitumenBlock, "bitumen");
		quartzBucket_bitumenBoiling = new QuartzBucket(bitumenBoilingBlock, "bitumenboiling");
		quartzBucket_paraffin = new QuartzBucket(paraffinBlock, "paraffin");
		quartzBucket_ethanol = new QuartzBucket(ethanolBlock, "ethanol");
		quartzBucket_tannin = new QuartzBucket(tanninBlock, "tannin");
		quartzBucket_lacquer = new QuartzBucket(lacquerBlock, "lacquer");
		quartzBucket_phosphor = new QuartzBucket(phosphorBlock, "phosphor");
		quartzBucket_anemoi = new QuartzBucket(anemoiBlock, "anemoi");
		quartzBucket_arges = new QuartzBucket(argesBlock, "arges");
		
		// Each milk bucket receives the empty bucket of its own material, so these four lines must
		// stay after the empty buckets above. Their name strings carry the material prefix, unlike
		// the other bucket names.
		clayBucket_milk = new BucketsOfMilk(clayBucket_empty, "clayBucket_milk");
		netherBucket_milk = new BucketsOfMilk(netherBucket_empty, "netherBucket_milk");
		obsidianBucket_milk = new BucketsOfMilk(obsidianBucket_empty, "obsidianBucket_milk");
		quartzBucket_milk = new BucketsOfMilk(quartzBucket_empty, "quartzBucket_milk");
		
		}

	/**
	 * Reads fields set by registerFluids and must run after it; each call appends to stableLiquids
	 * again and replaces dangerousLavaBuckets.
	 */
	public static void buildFluidLists() 
		{
		
		// These three blocks are added whatever the config says.
		stableLiquids.add(new ItemStack(liquidwebBlock));
		stableLiquids.add(new ItemStack(tanninBlock));
		stableLiquids.add(new ItemStack(lacquerBlock));
		
		// When fuels are not unstable, six more blocks are added: 3 + 6 = 9 entries after one
		// call, against 3 when the flag is true. Phosphor sits in this group even though its block
		// gets no config flag.
		if(!ModConfig.liquidFuelsAreUnstable)
			{
			
			stableLiquids.add(new ItemStack(bitumenBlock));
			stableLiquids.add(new ItemStack(bitumenBoilingBlock));
			stableLiquids.add(new ItemStack(paraffinBlock));
			stableLiquids.add(new ItemStack(ethanolBlock));
			stableLiquids.add(new ItemStack(phosphorBlock));
			stableLiquids.add(new ItemStack(magmaBlock));
			
			}

		// Six stacks: one vanilla item, then lava in clay and quartz, then magma in iron, clay and
		// quartz. Nether and obsidian buckets do not appear, and neither does any bucket of
		// another fluid.
		dangerousLavaBuckets = new ItemStack [ ] { new ItemStack (Items.field_151129_at),
				new ItemStack (clayBucket_lava), new ItemStack (quartzBucket_lava),
				new ItemStack (ironBucket_magma), new ItemStack (clayBucket_magma), new ItemStack (quartzBucket_magma) };
		
		}

	}
