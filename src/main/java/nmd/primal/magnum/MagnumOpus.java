/*
 * Loads and wires up the whole mod across the three FML start-up phases. Pre-init reads the
 * config, opens the network channel and GUI handler, and registers blocks, fluids, items, entities
 * and potions. Init connects the sided proxy, event listeners, fuel handler and world hooks.
 * Post-init adds spawning, ore names, recipes, dispenser behaviour, loot and cross-mod support.
 * FML calls the three handlers in that order, so each phase can use what the earlier ones set up.
 */
package nmd.primal.magnum;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.potion.Potion;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.client.ClientEvents;
import nmd.primal.magnum.client.gui.GuiHandler;
import nmd.primal.magnum.common.CommonEvents;
import nmd.primal.magnum.common.CommonProxy;
import nmd.primal.magnum.common.DeathEvents;
import nmd.primal.magnum.common.FuelHandler;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.common.ModDispenser;
import nmd.primal.magnum.common.ModLoot;
import nmd.primal.magnum.common.ModRegistries;
import nmd.primal.magnum.compat.ModCompatibility;
import nmd.primal.magnum.compat.ModDictionary;
import nmd.primal.magnum.crafting.CraftingEvents;
import nmd.primal.magnum.crafting.ModCrafting;
import nmd.primal.magnum.entities.ModEntities;
import nmd.primal.magnum.fluids.FluidEvents;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.potions.ModPotions;
import nmd.primal.magnum.potions.PotionEvents;
import nmd.primal.magnum.world.ModProviderHell;
import nmd.primal.magnum.world.ModWorldGeneration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The "after:" entries only order loading: each named mod, if present, loads before this one, but
 * none of them is required.
 */
@Mod(modid="MagnumOpus", name="MagnumOpus", version="1.7.10-0.7.57", dependencies = "after:BiomesOPlenty;after:Natura;after:TConstruct;after:enviromine")
public class MagnumOpus {
	public static final Logger logger = LogManager.getLogger("MagnumOpus");
	/**
	 * A single shared generator that any class can draw from.
	 */
	public static Random random = new Random();
	/**
	 * Stays null until preInit opens the channel, so nothing may send packets before then.
	 */
	public static SimpleNetworkWrapper network;
	public static Potion PotionMagnumOpus;
	/**
	 * FML fills this with the running mod object.
	 */
	@Mod.Instance("MagnumOpus") public static MagnumOpus instance;
	/**
	 * FML picks ClientProxy on the client and CommonProxy on a dedicated server, so the proxy
	 * calls in init run side-specific code.
	 */
	@SidedProxy(clientSide = "nmd.primal.magnum.client.ClientProxy", serverSide = "nmd.primal.magnum.common.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		logger.info("MagnumOpus PreInit");
		logger.debug("Debug Logging is Enabled");
		// Runs first because init later reads ModConfig.overrideNether and
		// ModConfig.enableWorldGeneration.
		ModConfig.init(event.getSuggestedConfigurationFile());



		// Waila integration is attempted only when that mod is loaded.
		if(Loader.isModLoaded("Waila")) {
			try {
				// The message names a static callback by its full class path as a string, so
				// renaming or moving that method silently breaks the integration.
				FMLInterModComms.sendMessage("Waila", "register", "nmd.primal.magnum.compat.MagnumProvider.callbackRegister");
				logger.info("Waila Test Integration Complete");
			}catch(RuntimeException e){
				logger.warn("Waila Integration Has Failed..");
			}
		}

		network = NetworkRegistry.INSTANCE.newSimpleChannel("nmd-magnum");
		// The GUI handler is tied to this mod instance.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		
		ModBlocks.registerBlocks();
		ModRegistries.registerTileEntities();
		ModRegistries.registerHeatSources();
		ModRegistries.registerPlantSoils();
		
		ModFluids.registerFluids();
		ModFluids.buildFluidLists();
		
		ModItems.registerItems();
		ModItems.registerFoods();
		ModItems.registerTools();
		ModItems.registerArmor();
		
		ModEntities.registerProjectiles();
		ModEntities.registerMonsters();
		ModEntities.registerEffects();
		
		ModPotions.registerPotionTypes();
		ModPotions.registerPotions();
		
	}
	
	/**
	 * Runs after pre-init, so the registered blocks and items already exist here.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.registerTickHandler();
		proxy.registerSounds();
		
		proxy.registerRenderer();
		proxy.setClientEnvironment();
		
		MinecraftForge.EVENT_BUS.register(new ClientEvents());
		MinecraftForge.EVENT_BUS.register(new CommonEvents());
		MinecraftForge.EVENT_BUS.register(new DeathEvents());
		MinecraftForge.EVENT_BUS.register(new FluidEvents());
		MinecraftForge.EVENT_BUS.register(new PotionEvents());
		// CraftingEvents is registered on both the Forge bus and the FML bus, as two separate
		// instances, because each bus carries its own set of events.
		MinecraftForge.EVENT_BUS.register(new CraftingEvents());
		
		FMLCommonHandler.instance().bus().register(new CraftingEvents());

		GameRegistry.registerFuelHandler(new FuelHandler());

		if(ModConfig.overrideNether) {
			// Id -1 is unregistered first because Forge's registerProviderType refuses an id that
			// is already taken.
			DimensionManager.unregisterProviderType(-1);
			// The false argument tells Forge not to keep this dimension loaded.
			DimensionManager.registerProviderType(-1, ModProviderHell.class, false);
		}

		if(ModConfig.enableWorldGeneration) {
			// The 0 is the generator's weight, which orders it against other generators.
			GameRegistry.registerWorldGenerator(new ModWorldGeneration(), 0);
		}
	}
	
	/**
	 * Runs after every mod's init, so recipes and registrations from the mods named in the
	 * dependencies are present.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event){		
		ModEntities.registerSpawning();
		
		ModDictionary.registerNames();

		// Removal runs before the additions, so it only ever sees recipes that existed before this
		// mod adds its own.
		ModCrafting.removeRecipes();
		ModCrafting.addRecipes();
		ModCrafting.addTorchCrafting();
		ModCrafting.addSmelting();
		ModCrafting.addHearthStoneRecipes();
		
		ModDispenser.initDispenserBehavior();
		
		ModLoot.initGrassSeeds();
		ModLoot.initChestLoot();
		
		ModCompatibility.initModSupport();
	}
}
