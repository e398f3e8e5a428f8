/*
 * Forge mod entry class that owns the mod's shared static handles (instance, sided proxy, network
 * channel, logger and lists) and drives startup through Forge's lifecycle events. In each phase it
 * logs, lets the proxy act first, and then runs the common init classes in a fixed order. Pre-init
 * registers capabilities, tile entities, blocks and items. Init runs compat, repair items and
 * recipes, dispenser items and ModWorld, and post-init finishes compat.
 */
package nmd.primal.magnum.common;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLFingerprintViolationEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLModIdMappingEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import nmd.primal.magnum.common.capability.CapabilityHandler;
import nmd.primal.magnum.common.init.ModBlocks;
import nmd.primal.magnum.common.init.ModCompat;
import nmd.primal.magnum.common.init.ModDispenser;
import nmd.primal.magnum.common.init.ModItems;
import nmd.primal.magnum.common.init.ModRecipes;
import nmd.primal.magnum.common.init.ModWorld;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "magnum",
        name = "magnum",
        version = "0.0.40",
        acceptedMinecraftVersions = "[1.12.0, 1.13.0)",
        dependencies = "required-after:forge@[14.21.1.2400,);required-after:primal@[0.6.101,);after:thaumcraft;after:toroquest;after:stellarapi;after:stellarsky;",
        updateJSON = "http://updates.example/update-magnum.json",
        certificateFingerprint = "67a0e286dc0d4b502f3c92ac20b953517b52d0a9"
)
public class MagnumOpus {

    @Mod.Instance("magnum") public static MagnumOpus INSTANCE;
    /**
     * Forge injects the client class named here on the physical client and CommonProxy on a
     * dedicated server. Calls through PROXY therefore reach client code only on the client, and
     * the field is set before preInit runs.
     */
    @SidedProxy(clientSide = "nmd.primal.magnum.client.ClientProxy", serverSide = "nmd.primal.magnum.common.CommonProxy") public static CommonProxy PROXY;
    /**
     * The channel is created during class initialisation, so "magnum" exists before any event
     * handler runs and can be registered against in any phase.
     */
    public static SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("magnum");
    public static Logger LOGGER = LogManager.getLogger("magnum");
    /**
     * These lists are final, so their references never change, though their contents may;
     * NonNullList does not accept null elements.
     */
    public static final NonNullList<Block> BLOCKS = NonNullList.func_191196_a();
    public static final NonNullList<Item> ITEMS = NonNullList.func_191196_a();
    public static final NonNullList<ItemBlock> ITEM_BLOCKS = NonNullList.func_191196_a();

    static {
        // This sets the JVM-wide default locale when this class is first loaded, ahead of every
        // event handler. Locale-sensitive formatting and case conversion then behave as in English
        // for every mod in the same process.
        Locale.setDefault(Locale.ENGLISH);
        LOGGER.info("Sanguis Enim Eorum Pro Anima");
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        LOGGER.info("Pre-Init");
        // The proxy runs before the common registrations, so its preInit cannot rely on the blocks
        // or items added by the calls below.
        PROXY.preInit();
        CapabilityHandler.register();
        ModBlocks.registerTiles();
        ModBlocks.addBlocks();
        ModItems.addItems();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        LOGGER.info("Init");
        PROXY.init();
        // Compat setup comes before recipes, dispenser items and ModWorld in this phase, and its
        // postInit half runs only after the proxy's postInit.
        ModCompat.init();
        ModRecipes.registerRepairItems();
        ModRecipes.registerRecipes();
        ModDispenser.addDispenserItems();
        ModWorld.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        LOGGER.info("Post-Init");
        PROXY.postInit();
        ModCompat.postInit();
    }

    @Mod.EventHandler
    public void loadComplete(FMLLoadCompleteEvent event) {
        LOGGER.info("MagnumOpus Complete");
    }

    @Mod.EventHandler
    public void onFingerprintViolation(FMLFingerprintViolationEvent event) {
        // This only logs a warning; loading carries on with the mismatched signature.
        LOGGER.warn("Invalid fingerprint detected!");
    }

    @Mod.EventHandler
    public void modIDMapping(FMLModIdMappingEvent event) {
    }

    @Mod.EventHandler
    public void serverStopping(FMLServerStoppingEvent event) {
    }

    @Mod.EventHandler
    public void serverStarted(FMLServerStartedEvent event) {
    }

    @Mod.EventHandler
    public void serverStopped(FMLServerStoppedEvent event) {
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
    }
}
