/*
 * Holds lookup tables shared as public static fields and fills them at startup, along with Forge's
 * tile entity registry. registerTileEntities binds each tile class to a string id,
 * registerPlantSoils maps plants to their soil block, and registerHeatSources lists the blocks
 * that count as heat sources. The fill methods read ModBlocks fields when they are called, so
 * those blocks must be created first.
 */
package nmd.primal.magnum.common;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.tiles.TileAnchoredBlock;
import nmd.primal.magnum.tiles.TileBitumenReduction;
import nmd.primal.magnum.tiles.TileBrickOven;
import nmd.primal.magnum.tiles.TileCloneBlock;
import nmd.primal.magnum.tiles.TileCraftTable;
import nmd.primal.magnum.tiles.TileFurnacePlaced;
import nmd.primal.magnum.tiles.TileHearthStone;
import nmd.primal.magnum.tiles.TileIgnitor;
import nmd.primal.magnum.tiles.TileLeatherChest;
import nmd.primal.magnum.tiles.TileLiquidWeb;
import nmd.primal.magnum.tiles.TileMoonPhaseDetector;
import nmd.primal.magnum.tiles.TileMoonStone;
import nmd.primal.magnum.tiles.TileNetherChest;
import nmd.primal.magnum.tiles.TileRift;
import nmd.primal.magnum.tiles.TileSpiderEgg;
import nmd.primal.magnum.tiles.TileWatcherStone;
import nmd.primal.magnum.tiles.TileWorkTable;

/** --- Primal Bootstrap --- **/

public class ModRegistries 
{
	/** Heat Source Behaviour **/
	public static List<Block> heatSources = new ArrayList<>();
	
	/** Associated Nether Soils **/
	public static Hashtable<Block, Block> plantSoilBlock = new Hashtable<>();
	
	/** Hearth Item Crafting Behaviour **/
	public static Hashtable<Item, Item> hearthCrafting = new Hashtable<>();
	
	/** Bitumen Item Crafting Behaviour **/
	public static Hashtable<Item, Item> bitumentCrafting = new Hashtable<>();
	
	/** Tile Entity Registration **/
	public static void registerTileEntities()
	{
		// Saved worlds store these string ids for the tiles, so renaming one means tiles already
		// placed can no longer be matched to their class. A reused id is rejected with an
		// IllegalArgumentException.
		GameRegistry.registerTileEntity(TileAnchoredBlock.class, "anchoredBlock");
		
		GameRegistry.registerTileEntity(TileLeatherChest.class, "leatherChest");
		
		GameRegistry.registerTileEntity(TileNetherChest.class, "netherChest");
		
		// The id differs from the class name here, as with cloneTexture and theWatcher below. Keep
		// the ids as they are, because the ids, not the class names, identify the saved data.
		GameRegistry.registerTileEntity(TileBrickOven.class, "pittedOven");
		
		GameRegistry.registerTileEntity(TileFurnacePlaced.class, "furnacePlaced");
		
		GameRegistry.registerTileEntity(TileBitumenReduction.class, "bitumenReduction");

		GameRegistry.registerTileEntity(TileCloneBlock.class, "cloneTexture");
		
		GameRegistry.registerTileEntity(TileCraftTable.class, "craftTable");
		
		GameRegistry.registerTileEntity(TileWorkTable.class, "workTable");
		
		GameRegistry.registerTileEntity(TileHearthStone.class, "hearthStone");
		
		GameRegistry.registerTileEntity(TileIgnitor.class, "ignitor");
		
		GameRegistry.registerTileEntity(TileMoonPhaseDetector.class, "moonDetector");
				
		GameRegistry.registerTileEntity(TileMoonStone.class, "moonStone");
				
		GameRegistry.registerTileEntity(TileWatcherStone.class, "theWatcher");
		
		/** Primal Blocks **/
		GameRegistry.registerTileEntity(TileSpiderEgg.class, "spiderEgg");
		
		GameRegistry.registerTileEntity(TileLiquidWeb.class, "liquidWeb");
		
		GameRegistry.registerTileEntity(TileRift.class, "rift");
	}
	
	/** Plant/Nether Soil Registration **/
	public static void registerPlantSoils()
	{
		// Hashtable throws a NullPointerException for a null key or value, so this must run after
		// ModBlocks has created these blocks. Putting the same plant again replaces its soil.
		plantSoilBlock.put(ModBlocks.valusOmniferum, ModBlocks.netherSoil);
		plantSoilBlock.put(ModBlocks.daucusMurn, ModBlocks.netherSoil);
	}
	
	/** Heat Source Registration **/
	public static void registerHeatSources()
	{
		// Order carries no meaning in this list. An ArrayList accepts a repeated block or a null
		// without complaint, so calling this before ModBlocks is set up adds nulls.
		heatSources.add(ModBlocks.obsidianLamp);
		
		// Both the unlit and the lit lamp are listed, so the lamp counts as heat in either state,
		// whereas only the lit oven variants are listed.
		heatSources.add(ModBlocks.obsidianLampOn);
		
		heatSources.add(ModBlocks.pittedOvenOn);
		
		heatSources.add(ModBlocks.netherOvenOn);
		
		/** Lit Furnace and Fire **/
		heatSources.add(Blocks.field_150470_am);
		
		heatSources.add(Blocks.field_150480_ab);
	}
}
