/*
 * Sets up this mod's blocks in two steps. registerTiles binds eight tile entity classes to names,
 * and addBlocks builds twelve blocks through RegistryHelper and stores each in its
 * MagnumAPI.Blocks field. Later the nested handler hands the contents of MagnumOpus.BLOCKS and
 * MagnumOpus.ITEM_BLOCKS to the block and item registries. The handler only reads those lists, so
 * anything addBlocks queues must already be in them when the registry events fire.
 */
package nmd.primal.magnum.common.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.blocks.Altar;
import nmd.primal.magnum.common.blocks.Anchored;
import nmd.primal.magnum.common.blocks.Candle;
import nmd.primal.magnum.common.blocks.ElementalCore;
import nmd.primal.magnum.common.blocks.EphemeralStone;
import nmd.primal.magnum.common.blocks.RainDetector;
import nmd.primal.magnum.common.blocks.SpiderEgg;
import nmd.primal.magnum.common.blocks.Urn;
import nmd.primal.magnum.common.blocks.VitrifiedStone;
import nmd.primal.magnum.common.blocks.VoidBlock;
import nmd.primal.magnum.common.helper.RegistryHelper;
import nmd.primal.magnum.common.tiles.TileAltar;
import nmd.primal.magnum.common.tiles.TileAnchored;
import nmd.primal.magnum.common.tiles.TileBreaker;
import nmd.primal.magnum.common.tiles.TileElemental;
import nmd.primal.magnum.common.tiles.TileSpiderEgg;
import nmd.primal.magnum.common.tiles.TileUrn;
import nmd.primal.magnum.common.tiles.TileVoid;
import nmd.primal.magnum.common.tiles.TileWatcher;

/**
 * Builds the blocks in pre-init and queues them with their item blocks in MagnumOpus.BLOCKS and
 * ITEM_BLOCKS; the handler below registers both lists when the registry events fire.
 */
public final class ModBlocks
{
    /**
     * Each tile class is bound to a fixed name. Saved tiles are looked up by that name when a
     * world loads, so renaming one strands the tiles saved under the old name.
     */
    public static void registerTiles()
    {
        RegistryHelper.registerTileEntity(TileAltar.class, "altar");
        RegistryHelper.registerTileEntity(TileAnchored.class, "anchored");
        RegistryHelper.registerTileEntity(TileBreaker.class, "breaker");
        RegistryHelper.registerTileEntity(TileElemental.class, "elemental");
        RegistryHelper.registerTileEntity(TileSpiderEgg.class, "spider_egg");
        RegistryHelper.registerTileEntity(TileUrn.class, "urn");
        RegistryHelper.registerTileEntity(TileVoid.class, "void");
        RegistryHelper.registerTileEntity(TileWatcher.class, "watcher");
    }

    public static void addBlocks()
    {
        // Each line builds a block and keeps what RegistryHelper.addBlock returns in a
        // MagnumAPI.Blocks field, which is how other code reaches the block.
        MagnumAPI.Blocks.VOID_BLOCK = RegistryHelper.addBlock("void_block", new VoidBlock());
        MagnumAPI.Blocks.VITRIFIED_STONE = RegistryHelper.addBlock("vitrified_stone", new VitrifiedStone());
        MagnumAPI.Blocks.SPIDER_EGG = RegistryHelper.addBlock("spider_egg", new SpiderEgg());
        MagnumAPI.Blocks.ELEMENTAL_CORE = RegistryHelper.addBlock("elemental_core", new ElementalCore());
        MagnumAPI.Blocks.EPHEMERAL_STONE = RegistryHelper.addBlock("ephemeral_stone", new EphemeralStone());
        // The two anchored blocks share one class and differ only in the Material passed to the
        // constructor.
        MagnumAPI.Blocks.ANCHORED_STONE = RegistryHelper.addBlock("anchored_stone", new Anchored(Material.field_151576_e));
        MagnumAPI.Blocks.ANCHORED_GLASS = RegistryHelper.addBlock("anchored_glass", new Anchored(Material.field_151592_s));
        // Lit and unlit candles are separate blocks made from one class and told apart by the
        // boolean.
        MagnumAPI.Blocks.CANDLE_LIT = RegistryHelper.addBlock("candle_lit", new Candle(true));
        MagnumAPI.Blocks.CANDLE = RegistryHelper.addBlock("candle", new Candle(false));
        MagnumAPI.Blocks.ALTAR = RegistryHelper.addBlock("altar", new Altar());
        MagnumAPI.Blocks.URN = RegistryHelper.addBlock("urn", new Urn());
        MagnumAPI.Blocks.RAIN_DETECTOR = RegistryHelper.addBlock("rain_detector", new RainDetector());
    }

    /**
     * Forge finds this nested class through the annotation and subscribes its static methods for
     * the mod id magnum.
     */
    @Mod.EventBusSubscriber(modid = "magnum")
    public static class RegistrationHandler
    {
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event)
        {
            IForgeRegistry<Block> registry = event.getRegistry();
            // Registers the blocks in list order; only blocks already in MagnumOpus.BLOCKS at this
            // point get registered.
            for (Block block : MagnumOpus.BLOCKS)
            {
                registry.register(block);
            }
        }

        /**
         * RegistryHelper.addBlock names only the block, so each item block takes its block's name.
         */
        @SubscribeEvent
        public static void registerItemBlocks(RegistryEvent.Register<Item> event)
        {
            IForgeRegistry<Item> registry = event.getRegistry();
            for (ItemBlock item : MagnumOpus.ITEM_BLOCKS)
            {
                // Forge registries need a name on each entry, so the name must be set before
                // register is called.
                item.setRegistryName(item.func_179223_d().getRegistryName());
                registry.register(item);
            }
        }
    }
}
