/*
 * Builds the mod's block objects and keeps each one in a public static field of ModBlocks so other
 * code can reach it by field name. The single method, registerBlocks, constructs them in one pass.
 * The order of its statements matters because many constructors take an earlier block as a parent
 * or texture source. Full blocks come first, then slabs, then thin slabs built from those slabs,
 * then trap doors built from thin slabs, and last smoke grates and pressure plates built from thin
 * slabs or trap doors. Fields set by registerBlocks hold null until it has run.
 */
package nmd.primal.magnum.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

import nmd.primal.magnum.blocks.ingenium.AshBlock;
import nmd.primal.magnum.blocks.ingenium.AshLayer;
import nmd.primal.magnum.blocks.ingenium.CalciteStone;
import nmd.primal.magnum.blocks.ingenium.CompressedMetal;
import nmd.primal.magnum.blocks.ingenium.DaciteStone;
import nmd.primal.magnum.blocks.ingenium.DesiccatedStone;
import nmd.primal.magnum.blocks.ingenium.HardenedStone;
import nmd.primal.magnum.blocks.ingenium.MossyStone;
import nmd.primal.magnum.blocks.ingenium.NetherStone;
import nmd.primal.magnum.blocks.ingenium.ObsidianGlass;
import nmd.primal.magnum.blocks.ingenium.PittedBricks;
import nmd.primal.magnum.blocks.ingenium.SarsenStone;
import nmd.primal.magnum.blocks.ingenium.SoulGlass;
import nmd.primal.magnum.blocks.ingenium.SoulStone;
import nmd.primal.magnum.blocks.ingenium.ores.CalciteCoal;
import nmd.primal.magnum.blocks.ingenium.ores.CalciteIron;
import nmd.primal.magnum.blocks.ingenium.ores.EarthWax;
import nmd.primal.magnum.blocks.ingenium.ores.GarnetOre;
import nmd.primal.magnum.blocks.ingenium.ores.NetherClay;
import nmd.primal.magnum.blocks.ingenium.ores.NetherClayOre;
import nmd.primal.magnum.blocks.ingenium.ores.NetherGrowthOre;
import nmd.primal.magnum.blocks.ingenium.ores.PorphyryOre;
import nmd.primal.magnum.blocks.ingenium.ores.SaltFlat;
import nmd.primal.magnum.blocks.ingenium.ores.SaltOre;
import nmd.primal.magnum.blocks.ingenium.ores.SilverOre;
import nmd.primal.magnum.blocks.ingenium.ores.VanadiumOre;
import nmd.primal.magnum.blocks.machina.BrickOven;
import nmd.primal.magnum.blocks.machina.CraftTable;
import nmd.primal.magnum.blocks.machina.FurnacePlaced;
import nmd.primal.magnum.blocks.machina.Ignitor;
import nmd.primal.magnum.blocks.machina.InvertedRedstoneLamp;
import nmd.primal.magnum.blocks.machina.LeverPlaced;
import nmd.primal.magnum.blocks.machina.MoonPhaseDetector;
import nmd.primal.magnum.blocks.machina.MossyPiston;
import nmd.primal.magnum.blocks.machina.NetherChest;
import nmd.primal.magnum.blocks.machina.NetherPistonBase;
import nmd.primal.magnum.blocks.machina.NetherRedstoneTorch;
import nmd.primal.magnum.blocks.machina.ObsidianLamp;
import nmd.primal.magnum.blocks.machina.ObsidianRedstoneLamp;
import nmd.primal.magnum.blocks.machina.Rift;
import nmd.primal.magnum.blocks.machina.TorchFading;
import nmd.primal.magnum.blocks.machina.TorchSpent;
import nmd.primal.magnum.blocks.machina.WorkTable;
import nmd.primal.magnum.blocks.parts.Button;
import nmd.primal.magnum.blocks.parts.Door;
import nmd.primal.magnum.blocks.parts.Fence;
import nmd.primal.magnum.blocks.parts.FenceGate;
import nmd.primal.magnum.blocks.parts.NetherLadder;
import nmd.primal.magnum.blocks.parts.NetherLever;
import nmd.primal.magnum.blocks.parts.PressurePlates;
import nmd.primal.magnum.blocks.parts.Slabs;
import nmd.primal.magnum.blocks.parts.SlabsGlass;
import nmd.primal.magnum.blocks.parts.SmokeGrate;
import nmd.primal.magnum.blocks.parts.Stairs;
import nmd.primal.magnum.blocks.parts.ThinSlab;
import nmd.primal.magnum.blocks.parts.TrapDoor;
import nmd.primal.magnum.blocks.parts.Wall;
import nmd.primal.magnum.blocks.plants.crops.DaucusMurn;
import nmd.primal.magnum.blocks.plants.crops.DevilsTongue;
import nmd.primal.magnum.blocks.plants.crops.JuteStalk;
import nmd.primal.magnum.blocks.plants.crops.MaizStalk;
import nmd.primal.magnum.blocks.plants.crops.SinuousWeed;
import nmd.primal.magnum.blocks.plants.crops.ValusOmniferum;
import nmd.primal.magnum.blocks.plants.invasive.HuskStalk;
import nmd.primal.magnum.blocks.plants.invasive.HybridGrass;
import nmd.primal.magnum.blocks.plants.invasive.HybridGrassGrowing;
import nmd.primal.magnum.blocks.plants.invasive.MonksHood;
import nmd.primal.magnum.blocks.plants.invasive.NetherBloom;
import nmd.primal.magnum.blocks.plants.invasive.NetherCreep;
import nmd.primal.magnum.blocks.plants.invasive.NetherGrass;
import nmd.primal.magnum.blocks.plants.invasive.NetherGrassGrowing;
import nmd.primal.magnum.blocks.plants.invasive.NetherVine;
import nmd.primal.magnum.blocks.plants.invasive.OldMansBeard;
import nmd.primal.magnum.blocks.plants.invasive.StrangleWeed;
import nmd.primal.magnum.blocks.plants.perenial.DeadBush;
import nmd.primal.magnum.blocks.plants.perenial.SearingLace;
import nmd.primal.magnum.blocks.plants.soil.DesiccatedSoil;
import nmd.primal.magnum.blocks.plants.soil.NetherEarth;
import nmd.primal.magnum.blocks.plants.soil.NetherGrowth;
import nmd.primal.magnum.blocks.plants.soil.NetherSoil;
import nmd.primal.magnum.blocks.plants.soil.NetherrackTransition;
import nmd.primal.magnum.blocks.plants.trees.NetherPalm;
import nmd.primal.magnum.blocks.plants.trees.NetherPalmSprout;
import nmd.primal.magnum.blocks.plants.trees.TreesLeaf;
import nmd.primal.magnum.blocks.plants.trees.TreesLog;
import nmd.primal.magnum.blocks.plants.trees.TreesPlank;
import nmd.primal.magnum.blocks.plants.trees.TreesSapling;
import nmd.primal.magnum.blocks.prodigium.AltarMold;
import nmd.primal.magnum.blocks.prodigium.AltarStone;
import nmd.primal.magnum.blocks.prodigium.BitumenReduction;
import nmd.primal.magnum.blocks.prodigium.BoneLadder;
import nmd.primal.magnum.blocks.prodigium.DarkGlowstone;
import nmd.primal.magnum.blocks.prodigium.DecayBlock;
import nmd.primal.magnum.blocks.prodigium.EphemeralStone;
import nmd.primal.magnum.blocks.prodigium.GateStone;
import nmd.primal.magnum.blocks.prodigium.HearthStone;
import nmd.primal.magnum.blocks.prodigium.IgnisFatuus;
import nmd.primal.magnum.blocks.prodigium.LeatherChest;
import nmd.primal.magnum.blocks.prodigium.NetherWool;
import nmd.primal.magnum.blocks.prodigium.SpiderEgg;
import nmd.primal.magnum.blocks.prodigium.WatcherStone;
import nmd.primal.magnum.blocks.prodigium.anchored.AnchoredGlass;
import nmd.primal.magnum.blocks.prodigium.anchored.AnchoredStone;
import nmd.primal.magnum.blocks.prodigium.anchored.PhasedGlass;
import nmd.primal.magnum.blocks.prodigium.anchored.PhasedMoonStone;
import nmd.primal.magnum.blocks.prodigium.anchored.PhasedStone;
import nmd.primal.magnum.blocks.prodigium.anchored.SpawnAnchor;
import nmd.primal.magnum.blocks.texture.CloneBlock;
import nmd.primal.magnum.items.blocks.ItemAnchoredStone;
import nmd.primal.magnum.items.blocks.ItemObsidianGlass;
import nmd.primal.magnum.items.blocks.ItemObsidianLamp;
import nmd.primal.magnum.items.blocks.ItemSarsenStone;
import nmd.primal.magnum.items.blocks.ItemSoulStone;

/**
 * Has no instance state: every member is static, so the class works as a shared table of block
 * objects. Because the fields are public and not final, any code can read them, and any code can
 * also reassign them.
 */
public class ModBlocks 
{	

	//Special
	public static Block decayBlock;
	/**
	 * The fields from here down are assigned inside registerBlocks, often far from where they are
	 * declared. Search the method for a name to find how that block is built.
	 */
	public static Block ignisFatuus;
	public static Block ephemeralStone;
	public static Block darkGlowstone;
	public static Block boneLadder;
	public static Block netherWool;
	public static Block spiderEgg;
	public static Block altarStone;
	public static Block altarMold;
	public static Block rift;
	public static Block ashLayer;
	public static Block ashBlock;
	public static Block netherPistonBase;
	public static Block netherPistonExtention;
	public static Block netherPistonMoving;
	public static Block netherPistonSticky;
	/**
	 * This pair is built from NetherRedstoneTorch with the same name pattern. The only difference
	 * in the constructor call is the boolean: true for the On field and false for Off.
	 */
	public static Block netherRedstoneTorchOn;
	public static Block netherRedstoneTorchOff;
	/**
	 * gateStone is built from GateStone with 80.0 and 2000.0, the largest first float passed to
	 * any constructor in registerBlocks.
	 */
	public static Block hearthStone;
	public static Block gateStone;
	public static Block gateStoneClosed;
	/**
	 * Both bitumen fields hold BitumenReduction instances built with identical floats. Only the
	 * name string tells them apart.
	 */
	public static Block bitumenReduction;
	public static Block bitumenLeather;
	
	/**
	 * All five metal blocks are CompressedMetal instances that differ only in their float pair and
	 * name. For example, silverBlock gets 0.6 and 1.0 while vanadiumBlock gets 2.6 and 10.0.
	 */
	public static Block silverBlock;
	public static Block copperBlock;
	public static Block tinBlock;
	public static Block leadBlock;
	public static Block vanadiumBlock;
	
	/**
	 * Both active mossy blocks wrap a vanilla Blocks field plus an int, 0 for the cobble field and
	 * 1 for the brick field. slabCobbleMossy and slabStoneBrickMossy reuse the same field and int
	 * pairs.
	 */
	public static Block activeMossyCobble;
	public static Block activeMossyBrick;
	public static Block mossyPistonBase;
	
	public static Block earthWax;
	public static Block netherClay;
	public static Block saltOreRock;
	public static Block saltOreFire;
	public static Block saltOreVoid;
	public static Block saltFlatNetjry;	
	public static Block garnetOreOverworld;
	public static Block garnetOreNether;
	public static Block vanadiumOreNether;
	public static Block silverOreOverworld;
	
	public static Block porphyryOre;
	/**
	 * In the limestone family, the two brick fields are the parents of the limestone stairs,
	 * walls, plates and slabs. The thin slabs, trap doors and smoke grates for limestone descend
	 * from those slabs in turn.
	 */
	public static Block limeStone;
	public static Block limeStoneNether;
	public static Block limeStoneNetherIron;
	public static Block limeStoneNetherCoal;
	public static Block limeStoneBrick;
	public static Block limeStoneNetherBrick;
	public static Block limeStoneStair;
	public static Block limeStoneNetherStair;
	public static Block slabLimeStone;
	public static Block slabLimeStoneNether;
	public static Block limeStoneWall;
	public static Block limeStoneNetherWall;
	public static Block trapDoorLimeStone;
	public static Block trapDoorLimeStoneNether;
	public static Block limeStonePlate;
	public static Block limeStoneNetherPlate;
	
	public static Block netherClayTin;
	/**
	 * netherBlock and desiccatedBlock each feed a stair, a wall, a slab and, through the slab, a
	 * whole thin-slab chain. They must therefore be assigned before any of those.
	 */
	public static Block netherBlock;
	public static Block netherBlockStair;
	public static Block desiccatedBlock;
	public static Block desiccatedBlockStair;		
	
	public static Block ignitorNether;
	public static Block ignitorDesiccated;
	
	/**
	 * The two sarsen fields and the three dacite fields are all sized by the length of
	 * ItemSarsenStone.blockNames. Changing that array changes the count passed to all five
	 * constructors.
	 */
	public static Block sarsenStone;
	public static Block sarsenDeep;
	public static Block daciteBlack;
	public static Block daciteGreen;
	public static Block daciteWhite;
	public static Block soulStone;
	public static Block soulGlass;
	public static Block pittedBricks;
	public static Block netherClayBricks;
	/**
	 * obsidianGlass is the parent of all three SlabsGlass slabs, so it must be built before them.
	 */
	public static Block obsidianGlass;
	public static Block obsidianLamp;
	public static Block hardenedStone;
	/**
	 * The obsidian lamp pair takes true for On and false for Off. The inverted lamp pair just
	 * below is passed the reverse, false for On and true for Off. Check InvertedRedstoneLamp
	 * before making the two pairs match.
	 */
	public static Block obsidianLampOn;
	public static Block obsidianLampOff;
	public static Block invertedLampOn;
	public static Block invertedLampOff;
	public static Block moonPhaseDetector;
	public static Block netherPhaseDetector;
	public static Block watcherStone;
	public static Block leverPlaced;
	public static Block leverBlock;
	public static Block buttonBlock;
	public static Block trapBlock;
	public static Block cloneBlock;
	public static Block anchoredStone;
	public static Block anchoredGlass;
	public static Block phasedStone;
	public static Block phasedGlass;
	public static Block phasedMoonStone;
	public static Block spawnAnchor;
	public static Block leatherChest;
	public static Block netherChest;
	public static Block craftTable;
	public static Block craftTableNether;
	public static Block workTable;
	public static Block netherCrafting;
	/**
	 * Each oven pair shares a base name passed as the fourth argument, pittedOven or netherOven.
	 * The boolean is true for the On instance and false for the Off one.
	 */
	public static Block pittedOvenOn;
	public static Block pittedOvenOff;
	public static Block netherOvenOn;
	public static Block netherOvenOff;

	/**
	 * The three torch pairs all come from TorchFading, with true for On and false for Off.
	 * torchSpent is a separate TorchSpent built before them.
	 */
	public static Block torchOn;
	public static Block torchOff;
	public static Block torchBoneOn;
	public static Block torchBoneOff;
	public static Block torchNetherOn;
	public static Block torchNetherOff;
	public static Block torchSpent;


	public static Block deadBush;
	public static Block oldMansBeard;
	public static Block strangleWeed;
	public static Block monksHood;
	public static Block maizStalk;
	public static Block valusOmniferum;
	public static Block netherBloom;
	public static Block netherGrowth;
	public static Block netherGrowthOpal;
	public static Block netherVine;
	public static Block netherCreep;
	public static Block netherReed;
	public static Block netherPalm;
	/**
	 * netherPalmPlank is the parent of the palm fence, gate, steps, slab and crafting table, so it
	 * must exist before any of them.
	 */
	public static Block netherPalmPlank;
	public static Block netherPalmSprout;
	public static Block netherPalmLadder;
	public static Block netherPalmDoor;
	public static Block netherPalmFence;
	public static Block netherPalmGate;
	public static Block trapDoorNetherPalm;			
	public static Block pressurePlateNetherPalm;
	
	public static Block netherSoil;
	public static Block netherEarth;
	public static Block desiccatedSoil;
	public static Block desiccatedSoilSeed;
	public static Block ironwoodSapling;
	public static Block ironwoodLog;
	public static Block ironwoodLeaf;
	/**
	 * ironwoodPlank plays the same parent role for the ironwood steps, fence, gate, slab and
	 * craftTable.
	 */
	public static Block ironwoodPlank;
	public static Block ironwoodDoor;
	public static Block trapDoorIronwood;
	public static Block pressurePlateIronwood;
	public static Block ironwoodFence;
	public static Block ironwoodGate;
	public static Block bracken;
	
	//Invasives
	public static Block hybridGrass;
	public static Block netherGrass;
	public static Block netherGrassGrowing;
	public static Block hybridGrassGrowing;
	public static Block netherSpur;
	public static Block huskStalk;
	
	//Crops
	public static Block daucusMurn;
	public static Block devilsTongue;
	public static Block devilsToenail;
	public static Block juteStalk;
	public static Block burningBlossom;
	
	/**
	 * The two wood slabs need their planks, which is why all slab construction comes after the
	 * tree blocks in registerBlocks.
	 */
	public static Block slabIronwood;
	public static Block slabNetherPalm;
	
	public static Block slabSarsenStone;
	public static Block slabSarsenDeep;
	public static Block slabPittedBrick;
	public static Block slabNetherClayBrick;
	public static Block slabNetherStone;
	public static Block slabDesiccatedBlock;
	public static Block slabGlass;
	public static Block slabCobbleMossy;
	public static Block slabStoneBrickMossy;
	public static Block slabSoulstone;
	public static Block slabObsidianGlassNatural;
	public static Block slabObsidianGlassTrans;
	public static Block slabObsidianGlassFramed;
	
	// Thin Slabs/ Trap Doors
	public static Block thinSlabGlass;
	public static Block thinSlabSandstone;
	public static Block thinSlabSoulstone;
	public static Block thinSlabNetherBrick;
	public static Block thinSlabStone;
	public static Block thinSlabStoneBrick;
	public static Block thinSlabStoneBrickMossy;
	public static Block thinSlabCobble;
	public static Block thinSlabCobbleMossy;
	public static Block thinSlabSarsen;
	public static Block thinSlabSarsenDeep;
	public static Block thinSlabPitted;
	public static Block thinSlabNetherClay;
	public static Block thinSlabLimeStone;
	public static Block thinSlabLimeNether;
	public static Block thinSlabNetherStone;
	public static Block thinSlabDesiccated;
	public static Block thinSlabNetherrack;
	public static Block thinSlabIronwood;
	public static Block thinSlabNetherPalm;
	
	/**
	 * The plain smoke grates take a thin slab and false. The Trap variants in the next group take
	 * a trap door and true.
	 */
	public static Block smokeGrateGlass;
	public static Block smokeGrateSandstone;
	public static Block smokeGrateSoulstone;
	public static Block smokeGrateStone;
	public static Block smokeGrateStoneBrick;
	public static Block smokeGrateStoneBrickMossy;
	public static Block smokeGrateNetherBrick;
	public static Block smokeGrateCobble;
	public static Block smokeGrateCobbleMossy;
	public static Block smokeGrateSarsen;
	public static Block smokeGrateSarsenDeep;
	public static Block smokeGratePitted;
	public static Block smokeGrateNetherClay;
	public static Block smokeGrateLimeStone;
	public static Block smokeGrateLimeNether;
	public static Block smokeGrateNetherStone;
	public static Block smokeGrateDesiccated;
	public static Block smokeGrateNetherrack;
	public static Block smokeGrateIronwood;
	public static Block smokeGrateNetherPalm;
	
	/**
	 * Each Trap grate's parent is the trap door of the same material. The chain runs, for example,
	 * slabGlass, then thinSlabGlass, then trapDoorGlass, then smokeGrateGlassTrap, so all four
	 * steps must run in that order.
	 */
	public static Block smokeGrateGlassTrap;
	public static Block smokeGrateSandstoneTrap;
	public static Block smokeGrateSoulstoneTrap;
	public static Block smokeGrateStoneTrap;
	public static Block smokeGrateStoneBrickTrap;
	public static Block smokeGrateStoneBrickMossyTrap;
	public static Block smokeGrateNetherBrickTrap;
	public static Block smokeGrateCobbleTrap;
	public static Block smokeGrateCobbleMossyTrap;
	public static Block smokeGrateSarsenTrap;
	public static Block smokeGrateSarsenDeepTrap;
	public static Block smokeGratePittedTrap;
	public static Block smokeGrateNetherClayTrap;
	public static Block smokeGrateLimeStoneTrap;
	public static Block smokeGrateLimeNetherTrap;
	public static Block smokeGrateNetherStoneTrap;
	public static Block smokeGrateDesiccatedTrap;
	public static Block smokeGrateNetherrackTrap;
	public static Block smokeGrateIronwoodTrap;
	public static Block smokeGrateNetherPalmTrap;

	/**
	 * Plates built from thin slabs use Sensitivity.players. The dirt, grass and two limestone
	 * plates use Sensitivity.everything.
	 */
	public static Block pressurePlateGlass;
	public static Block pressurePlateStone;
	public static Block pressurePlateCobble;
	public static Block pressurePlateNetherStone;
	public static Block pressurePlateDesiccated;
	public static Block pressurePlateLimeStone;
	public static Block pressurePlateLimeNether;
	public static Block pressurePlateSandstone;
	public static Block pressurePlateSoulstone;
	public static Block pressurePlateStoneBrick;
	public static Block pressurePlateStoneBrickMossy;
	public static Block pressurePlateCobbleMossy;
	public static Block pressurePlateNetherBrick;
	public static Block pressurePlateSarsen;
	public static Block pressurePlateSarsenDeep;
	
	/**
	 * Most trap doors take a thin slab as parent. trapDoorDirt and trapDoorGrass take vanilla
	 * Blocks fields directly, so they have no ordering need inside this method.
	 */
	public static Block trapDoorGlass;
	public static Block trapDoorDirt;
	public static Block trapDoorGrass;
	public static Block trapDoorNetherStone;
	public static Block trapDoorDesiccated;
	public static Block trapDoorSarsen;
	public static Block trapDoorSarsenDeep;
	public static Block trapDoorSandstone;
	public static Block trapDoorSoulstone;
	public static Block trapDoorNetherBrick;
	public static Block trapDoorStone;
	public static Block trapDoorStoneBrick;
	public static Block trapDoorStoneBrickMossy;
	public static Block trapDoorCobble;
	public static Block trapDoorCobbleMossy;
	
		/**
		 * This indented group mixes stairs, walls, plates, trap doors and netherrack parts. They
		 * are assigned in several separate places in registerBlocks, not in one run.
		 */
		public static Block netherrackPlaced;
		public static Block obsidianPlaced;
		public static Block furnacePlacedOn;
		public static Block furnacePlacedOff;
		public static Block netherClayBrickWall;
		public static Block netherClaySteps;
		public static Block pittedBrickWall;
		public static Block pittedBrickSteps;
		public static Block ironwoodSteps;
		public static Block netherPalmSteps;
		public static Block wallNetherStone;
		public static Block wallDesiccatedStone;
		public static Block dirtSteps;
		public static Block pressurePlateDirt;
		public static Block grassSteps;
		public static Block pressurePlateGrass;
		public static Block netherrackSteps;
		public static Block netherrackWall;
		public static Block pressurePlateNetherrack;
		public static Block netherrackLever;
		public static Block netherrackButton;
		public static Block trapDoorNetherrack;
		public static Block trapDoorPittedBrick;
		public static Block trapDoorNetherClay;
		public static Block slabNetherrack;
		
	/**
	 * Constructs each block with new and stores it in its field, in an order where every block
	 * passed as an argument was assigned earlier in the same call. A block read before its
	 * assignment would be passed as null. Calling the method again replaces each field with a
	 * fresh instance, so references taken from an earlier call would keep pointing at the old
	 * objects.
	 */
	public static void registerBlocks()
	{
		
		//Base Materials
		earthWax = new EarthWax(1.2F, 0.8F, "earthWax");
		netherClay = new NetherClay(0.8F,1.6F,"netherClay");
		// The three salt ores share one class and differ only by float pair. For example,
		// saltOreFire gets 4.0 and 8.0 against 2.0 and 2.0 for saltOreVoid.
		saltOreRock = new SaltOre(3.0F, 3.0F, "saltOreRock");
		saltOreFire = new SaltOre(4.0F, 8.0F, "saltOreFire");
		saltOreVoid = new SaltOre(2.0F, 2.0F, "saltOreVoid");
		saltFlatNetjry = new SaltFlat(0.2F, 0.0F, "saltFlatNetjry");			
		// The int literal 8 is widened to float by Java, so this call receives the same 4.0 and
		// 8.0 as garnetOreNether.
		garnetOreOverworld = new GarnetOre(4.0F, 8, "garnetOreOverworld");
		garnetOreNether = new GarnetOre(4.0F, 8.0F, "garnetOreNether");
		silverOreOverworld = new SilverOre(3.0F, 5.0F, "silverOreOverworld");
		vanadiumOreNether = new VanadiumOre(2.0F, 8.0F, "vanadiumOreNether");	
		porphyryOre = new PorphyryOre(1.8F, 6.0F, "porphyryOre");
	
		
		// netherClayTin takes the same 0.8 and 1.6 as netherClay but uses the NetherClayOre class.
		netherClayTin = new NetherClayOre(0.8F,1.6F, "netherClayTin");
		
		//Results
		limeStone = new CalciteStone(1.6F, 2.0F, "limeStone");
		limeStoneBrick = new CalciteStone(3.6F, 6.0F, "limeStoneBrick");
		limeStoneNetherBrick = new CalciteStone(3.6F, 6.0F, "limeStoneNetherBrick");
		limeStoneNether = new CalciteStone(1.6F, 2.0F, "limeStoneNether");
		limeStoneNetherIron = new CalciteIron(1.6F, 2.0F, "limeStoneNetherIron");
		limeStoneNetherCoal = new CalciteCoal(1.6F, 2.0F, "limeStoneNetherCoal");
		
		// Must follow limeStoneBrick. If it were moved above that line, Stairs would receive null,
		// because a static Block field stays null until it is assigned.
		limeStoneStair = new Stairs("limeStoneStair", limeStoneBrick, 3.6F, 6.0F);
		limeStoneNetherStair = new Stairs("limeStoneNetherStair", limeStoneNetherBrick, 3.6F, 6.0F);
		// The limestone plates sit here with the other limestone derivatives rather than with the
		// later plate group, and take Sensitivity.everything with the brick's 3.6 and 6.0.
		limeStonePlate = new PressurePlates("limeStonePlate", limeStoneBrick, 3.6F, 6.0F, BlockPressurePlate.Sensitivity.everything);
		limeStoneNetherPlate = new PressurePlates("limeStoneNetherPlate", limeStoneNetherBrick, 3.6F, 6.0F, BlockPressurePlate.Sensitivity.everything);
		limeStoneWall =  new Wall("limeStoneWall", limeStoneBrick, 3.6F, 6.0F);
		limeStoneNetherWall =  new Wall("limeStoneNetherWall", limeStoneNetherBrick, 3.6F, 6.0F);
		// Each stone is assigned just before the stair built from it. Both use 3.2 and 8.0, and
		// their walls below copy that pair.
		netherBlock = new NetherStone(3.2F, 8.0F, "netherBlock");
		netherBlockStair = new Stairs("netherBlockStair", netherBlock, 3.2F, 8.0F);
		desiccatedBlock = new DesiccatedStone(3.2F, 8.0F, "desiccatedBlock");
		desiccatedBlockStair = new Stairs("desiccatedBlockStair", desiccatedBlock, 3.2F, 8.0F);
		
		// wallNetherStone and wallDesiccatedStone depend on the two stones above, so they must
		// stay below them.
		wallNetherStone =  new Wall("wallNetherStone", netherBlock, 3.2F, 8.0F);
		wallDesiccatedStone =  new Wall("wallDesiccatedStone", desiccatedBlock, 3.2F, 8.0F);
		
		silverBlock = new CompressedMetal(0.6F, 1.0F, "silverBlock"); 
		copperBlock = new CompressedMetal(0.8F, 2.0F, "copperBlock");
		tinBlock = new CompressedMetal(1.2F, 1.6F, "tinBlock");
		leadBlock = new CompressedMetal(0.6F, 6.0F, "leadBlock");
		vanadiumBlock = new CompressedMetal(2.6F, 10.0F, "vanadiumBlock");
		
		
		
		
		// These four special blocks take no block argument and can be reordered freely among
		// themselves.
		darkGlowstone = new DarkGlowstone(0.3F, 0.0F, "darkGlowstone");
		boneLadder = new BoneLadder(0.4F, 0.0F, "boneLadder");
		netherWool = new NetherWool(0.4F, 0.0F, "netherWool");
		spiderEgg = new SpiderEgg(8.0F, 6.0F, "spiderEgg");

		altarStone = new AltarStone(4.0F, 10.0F, "altarStone");
		altarMold = new AltarMold(4.0F, 10.0F, "altarMold");
		// decayBlock and ephemeralStone share the second float 6000000.0, three thousand times the
		// 2000.0 given to the obsidian blocks. decayBlock also takes -1.0 as its first float.
		decayBlock = new DecayBlock(-1.0F, 6000000.0F, "decayBlock");
		ephemeralStone = new EphemeralStone(10.0F, 6000000.0F, "ephemeralStone");
		ignisFatuus = new IgnisFatuus(0.0F, 0.0F, "ignisFatuus");
		// Rift, AshLayer and AshBlock take only a name string, so their other settings come from
		// their own classes.
		rift = new Rift( "rift");
		
		ashLayer = new AshLayer("ashLayer");
		ashBlock = new AshBlock("ashBlock");
		
		bitumenReduction = new BitumenReduction(0.6F, 0.0F, "bitumenReduction");
		bitumenLeather = new BitumenReduction(0.6F, 0.0F, "bitumenLeather");

		// The vanilla Blocks fields used here need no ordering inside this method, unlike the mod
		// blocks passed elsewhere.
		activeMossyCobble = new MossyStone("activeMossyCobble", Blocks.field_150341_Y, 0);
		activeMossyBrick = new MossyStone("activeMossyBrick", Blocks.field_150417_aV, 1);
		
		// The boolean is false here, the same value netherPistonBase gets. netherPistonSticky is
		// the only piston given true.
		mossyPistonBase = new MossyPiston("mossyPistonBase", false);
		
		cloneBlock = new CloneBlock(0.3F, 0.0F, "cloneBlock");
		netherrackPlaced = new NetherrackTransition(0.4F, 0.0F, "netherrackPlaced");	
		// furnacePlacedOn gets true and furnacePlacedOff gets false, following the same On/Off
		// flag pattern as the torches and ovens.
		furnacePlacedOn = new FurnacePlaced("furnacePlacedOn", true);
		furnacePlacedOff = new FurnacePlaced("furnacePlacedOff", false);
		// workTable and netherCrafting are two WorkTable instances with the same Material field
		// and floats, 1.0 and 0.8, distinguished only by name.
		workTable = new WorkTable("workTable", Material.field_151576_e, 1.0F, 0.8F);
		netherCrafting = new WorkTable("netherCrafting",Material.field_151576_e, 1.0F, 0.8F);
		leatherChest = new LeatherChest(1.0F, 0.8F,"leatherChest");
		netherChest = new NetherChest(1.0F, 0.8F,"netherChest");
		
		// All four ovens share 2.0 and 10.0. The base name groups them into two pairs, and the
		// boolean picks the lit member of each pair.
		pittedOvenOn = new BrickOven(2.0F, 10.0F,"pittedOvenOn","pittedOven",true);
		pittedOvenOff = new BrickOven(2.0F, 10.0F,"pittedOvenOff","pittedOven",false);
		netherOvenOn = new BrickOven(2.0F, 10.0F,"netherOvenOn","netherOven",true);
		netherOvenOff = new BrickOven(2.0F, 10.0F,"netherOvenOff","netherOven",false);
		// Both ignitors are built from the name alone.
		ignitorNether = new Ignitor("ignitorNether");
		ignitorDesiccated = new Ignitor("ignitorDesiccated");
			
		// None of the torch constructors shown here receives another block, so this ordering is
		// not needed by any argument visible in this method.
		torchSpent = new TorchSpent(0.0F, 0.0F, "torchSpent");
		torchOn = new TorchFading( "torchOn",true);
		torchOff = new TorchFading("torchOff",false);
		torchBoneOn = new TorchFading( "torchBoneOn",true);
		torchBoneOff = new TorchFading("torchBoneOff",false);
		torchNetherOn = new TorchFading( "torchNetherOn",true);
		torchNetherOff = new TorchFading("torchNetherOff",false);
		
		// As with the obsidian lamps below, the two instances share every argument except the name
		// and the boolean.
		invertedLampOn = new InvertedRedstoneLamp(0.3F, 0.0F, "invertedLampOn", false);
		invertedLampOff = new InvertedRedstoneLamp(0.3F, 0.0F, "invertedLampOff", true);
		
		obsidianLampOn = new ObsidianRedstoneLamp(50.0F, 2000.0F, "obsidianLampOn", true);
		obsidianLampOff = new ObsidianRedstoneLamp(50.0F, 2000.0F, "obsidianLampOff", false);

		gateStone = new GateStone(80.0F,2000.0F, "gateStone");	
		
		// moonPhaseDetector and netherPhaseDetector use the same class and the same 0.2 and 0.1
		// floats. Only the name differs.
		moonPhaseDetector = new MoonPhaseDetector(0.2F, 0.1F, "moonPhaseDetector");
		netherPhaseDetector = new MoonPhaseDetector(0.2F, 0.1F, "netherPhaseDetector");
		
		watcherStone = new WatcherStone(6.0F, 8.0F, "watcherStone");

		hearthStone = new HearthStone("hearthStone");
		// The same ItemSarsenStone count is passed for both sarsen stones and all three dacites,
		// while their floats differ. daciteBlack gets 8.0 and 16.0, daciteGreen 6.0 and 12.0, and
		// daciteWhite 4.0 and 8.0.
		sarsenStone = new SarsenStone(ItemSarsenStone.blockNames.length, 6.0F, 12.0F, "sarsenStone");
		sarsenDeep = new SarsenStone(ItemSarsenStone.blockNames.length, 6.0F, 12.0F,"sarsenDeep");
		daciteBlack = new DaciteStone(ItemSarsenStone.blockNames.length, 8.0F, 16.0F, "daciteBlack");
		daciteGreen = new DaciteStone(ItemSarsenStone.blockNames.length, 6.0F, 12.0F, "daciteGreen");
		daciteWhite = new DaciteStone(ItemSarsenStone.blockNames.length, 4.0F, 8.0F, "daciteWhite");
		
		// soulStone is sized by ItemSoulStone.blockNames, and the obsidian glass and lamp by their
		// own item classes. hardenedStone takes its count from ItemAnchoredStone.blockNames.
		soulStone = new SoulStone(ItemSoulStone.blockNames.length, 2.0F, 10.0F, "soulStone");
		soulGlass = new SoulGlass(0.6F, 0.2F, "soulGlass");
		pittedBricks = new PittedBricks(2.0F, 10.0F, "pittedBricks");
		// netherClayBricks is a second PittedBricks instance with the same 2.0 and 10.0. It is the
		// parent of the nether clay slab, wall and steps.
		netherClayBricks = new PittedBricks(2.0F, 10.0F, "netherClayBricks");	
		obsidianGlass = new ObsidianGlass(ItemObsidianGlass.blockNames.length, 50.0F, 2000.0F, "obsidianGlass");
		obsidianLamp = new ObsidianLamp(ItemObsidianLamp.blockNames.length, 50.0F, 2000.0F, "obsidianLamp");
		hardenedStone = new HardenedStone(ItemAnchoredStone.blockNames.length, 50.0F, 2000.0F, "hardenedStone");
		
		
		// The anchored and phased blocks and spawnAnchor take only a name, so none of them depends
		// on an earlier block here.
		anchoredStone = new AnchoredStone("anchoredStone");
		anchoredGlass = new AnchoredGlass("anchoredGlass");
		phasedStone =  new PhasedStone("phasedStone");
		phasedGlass =  new PhasedGlass("phasedGlass");	
		phasedMoonStone =  new PhasedMoonStone("phasedMoonStone");
		spawnAnchor =  new SpawnAnchor("spawnAnchor");

		// Plants and crops take only floats and a name, so they can move freely within this group.
		deadBush = new DeadBush(0.2F, 0.0F, "deadBush");
		oldMansBeard = new OldMansBeard(0.2F, 0.0F, "oldMansBeard");
		strangleWeed = new StrangleWeed(0.3F, 0.0F, "strangleWeed");
		maizStalk = new MaizStalk(0.4F, 0.0F, "maizStalk");
		valusOmniferum = new ValusOmniferum(0.6F, 0.2F, "valusOmniferum");
		daucusMurn = new DaucusMurn(0.3F, 0.0F, "daucusMurn");
		devilsTongue = new DevilsTongue(0.3F, 0.0F, "devilsTongue");
		juteStalk = new JuteStalk(0.3F, 0.0F, "juteStalk");
		monksHood = new MonksHood(0.1F, 0.0F, "monksHood");
		// The field burningBlossom holds a SearingLace instance.
		burningBlossom = new SearingLace(0.1F, 0.0F, "burningBlossom");
		huskStalk = new HuskStalk(6.6F, 8.0F,"huskStalk");
		
		// desiccatedSoil and desiccatedSoilSeed are two DesiccatedSoil instances with the same 0.4
		// and 0.0 floats.
		desiccatedSoil = new DesiccatedSoil(0.4F, 0.0F, "desiccatedSoil");
		desiccatedSoilSeed = new DesiccatedSoil(0.4F, 0.0F, "desiccatedSoilSeed");
		netherSoil = new NetherSoil(1.0F, 0.8F, "netherSoil");
		netherEarth = new NetherEarth(1.0F,0.8F, "netherEarth");
				
		netherBloom = new NetherBloom(3.0F, 6.0F, "netherBloom");
		// netherGrowth and netherGrowthOpal share 12.0 and 16.0 but use different classes,
		// NetherGrowth and NetherGrowthOre.
		netherGrowth = new NetherGrowth(12.0F, 16.0F, "netherGrowth");
		netherGrowthOpal = new NetherGrowthOre(12.0F, 16.0F, "netherGrowthOpal");
		
		
		// The growing and grown grass variants are four separate classes that each take only a
		// name.
		netherGrass = new NetherGrass("netherGrass");
		netherGrassGrowing = new NetherGrassGrowing("netherGrassGrowing");	
		hybridGrass = new HybridGrass("hybridGrass");
		hybridGrassGrowing = new HybridGrassGrowing("hybridGrassGrowing");		
		netherCreep = new NetherCreep(8.0F, 8.0F, "netherCreep");
		netherVine = new NetherVine(4.0F, 4.0F, "netherVine");
		// The field netherReed holds a SinuousWeed.
		netherReed = new SinuousWeed(0.2F, 0.2F, "netherReed");
		
		// The sprout and palm take no block arguments. The plank takes a Material field and the
		// int 1, where ironwoodPlank takes 2.
		netherPalmSprout = new NetherPalmSprout(0.6F, 0.2F, "netherPalmSprout");
		netherPalm = new NetherPalm(5.0F, 10.0F, "netherPalm");
		netherPalmPlank = new TreesPlank(Material.field_151575_d, 2.6F, 8.0F,   1, "netherPalmPlank"); 
		
		// These three need netherPalmPlank from the line above; moving them higher would pass null
		// as the parent.
		netherPalmFence = new Fence("netherPalmFence", netherPalmPlank, 2.6F, 8.0F);
		netherPalmGate = new FenceGate("netherPalmGate", netherPalmPlank, 2.6F, 8.0F);
		netherPalmSteps = new Stairs("netherPalmSteps", netherPalmPlank, 2.6F, 8.0F);
		// The field stores whatever the chained func_149672_a call returns, so that method must
		// return a Block for this assignment to compile.
		netherPalmDoor = new Door("netherPalmDoor",Material.field_151575_d, 5.0F, 10.0F).func_149672_a(Block.field_149766_f);
		netherPalmLadder = new NetherLadder("netherPalmLadder");
		
		
		// The leaf, sapling and log are independent of each other. Only the ironwood items from
		// the steps onward depend on ironwoodPlank.
		ironwoodLeaf = new TreesLeaf(1.2F, 1.6F, "treeIronwoodLeaf");
		ironwoodSapling = new TreesSapling(0.8F, 0.8F, "treeIronwoodSapling");
		ironwoodLog = new TreesLog(Material.field_151575_d,4.0F, 12.0F, "treeIronwoodLog");
		ironwoodPlank = new TreesPlank(Material.field_151575_d,3.0F, 10.0F,   2, "treeIronwoodPlank");
		ironwoodSteps = new Stairs("ironwoodSteps", ironwoodPlank, 3.0F, 10.0F);
		ironwoodDoor = new Door("ironwoodDoor",Material.field_151575_d, 4.0F, 12.0F).func_149672_a(Block.field_149766_f);
		// The fence and gate get 2.0 and 10.0, while the plank and steps get 3.0 and 10.0.
		ironwoodFence = new Fence("ironwoodFence", ironwoodPlank, 2.0F, 10.0F);
		ironwoodGate = new FenceGate("ironwoodGate", ironwoodPlank, 2.0F, 10.0F);
		
		//Pistons
		netherPistonBase = new NetherPistonBase("netherPistonBase", false);
		netherPistonSticky = new NetherPistonBase("netherPistonSticky", true);

		
		//Torches
		netherRedstoneTorchOn = new NetherRedstoneTorch( "netherRedstoneTorchOn",true);
		netherRedstoneTorchOff = new NetherRedstoneTorch("netherRedstoneTorchOff",false);
				
		
		// Mossy and glass slabs are built from vanilla Blocks fields plus an int. The mossy ones
		// reuse the same field and int pairs as the two MossyStone blocks.
		slabCobbleMossy = new Slabs("slabCobbleMossy",Blocks.field_150341_Y, 0, 0.3F, 0.0F);
		slabStoneBrickMossy = new Slabs("slabStoneBrickMossy",Blocks.field_150417_aV, 1, 0.3F, 0.0F);
		slabGlass = new Slabs("slabGlass",Blocks.field_150359_w, 0, 0.3F, 0.0F);
		// These slabs take mod blocks assigned earlier in the method: soulStone, the sarsens, and
		// the two brick blocks.
		slabSoulstone = new Slabs("slabSoulstone",soulStone, 1, 2.0F, 10.0F);
		slabSarsenStone = new Slabs("slabSarsenStone",sarsenStone, 1, 6.0F, 12.0F);
		slabSarsenDeep = new Slabs("slabSarsenDeep",sarsenDeep, 1, 6.0F, 12.0F);
		slabPittedBrick = new Slabs("slabPittedBrick",pittedBricks, 0, 2.0F, 10.0F);
		slabNetherClayBrick = new Slabs("slabNetherClayBrick",netherClayBricks,  0, 2.0F, 10.0F);
		// The limestone slabs get 1.6 and 6.0, not the 3.6 and 6.0 of their parent bricks.
		slabLimeStone = new Slabs("slabLimeStone",limeStoneBrick, 0, 1.6F, 6.0F);
		slabLimeStoneNether = new Slabs("slabLimeStoneNether",limeStoneNetherBrick, 0, 1.6F, 6.0F);
		slabNetherStone = new Slabs("slabNetherStone",netherBlock, 0, 3.2F, 8.0F);
		slabDesiccatedBlock = new Slabs("slabDesiccatedBlock",desiccatedBlock, 0, 3.2F, 8.0F);
		// slabNetherrack is the first link in the netherrack thin slab, trap door, grate and plate
		// chain.
		slabNetherrack= new Slabs("slabNetherrack",Blocks.field_150424_aL, 0, 0.4F, 0.0F);
		slabIronwood = new Slabs("slabIronwood",ironwoodPlank, 0, 3.0F, 10.0F);
		slabNetherPalm = new Slabs("slabNetherPalm",netherPalmPlank, 0, 2.6F, 8.0F);

		
		// All three obsidian glass slabs share the same parent and floats. They differ only in the
		// int, 0, 1 and 2, and in their names.
		slabObsidianGlassNatural = new SlabsGlass("slabObsidianGlassNatural",obsidianGlass, 0, 50.0F, 2000.0F);
		slabObsidianGlassTrans = new SlabsGlass("slabObsidianGlassTrans",obsidianGlass, 1, 50.0F, 2000.0F);
		slabObsidianGlassFramed = new SlabsGlass("slabObsidianGlassFramed",obsidianGlass, 2, 50.0F, 2000.0F);
	
		
		// A thin slab built from a mod slab takes the int 0. The five vanilla-backed ones share a
		// single Blocks field and differ by the int: 1 for sandstone, 6 for nether brick, 0 for
		// stone, 5 for stone brick and 3 for cobble.
		thinSlabGlass = new ThinSlab("thinSlabGlass",slabGlass, 0, 0.3F, 0.0F);
		thinSlabSandstone = new ThinSlab("thinSlabSandstone",Blocks.field_150333_U, 1, 0.8F, 1.0F);
		thinSlabSoulstone = new ThinSlab("thinSlabSoulstone",slabSoulstone, 0, 2.0F, 10.0F);
		thinSlabNetherBrick = new ThinSlab("thinSlabNetherBrick",Blocks.field_150333_U, 6, 2.0F, 10.0F);
		thinSlabStone = new ThinSlab("thinSlabStone",Blocks.field_150333_U, 0, 1.5F, 10.0F);
		thinSlabStoneBrick = new ThinSlab("thinSlabStoneBrick",Blocks.field_150333_U, 5, 2.0F, 10.0F);
		thinSlabStoneBrickMossy = new ThinSlab("thinSlabStoneBrickMossy",slabStoneBrickMossy, 0, 2.0F, 10.0F);
		thinSlabCobble = new ThinSlab("thinSlabCobble",Blocks.field_150333_U, 3, 1.5F, 10.0F);
		thinSlabCobbleMossy = new ThinSlab("thinSlabCobbleMossy",slabCobbleMossy, 0, 2.0F, 10.0F);
		thinSlabSarsen = new ThinSlab("thinSlabSarsen",slabSarsenStone, 0, 6.0F, 12.0F);
		thinSlabSarsenDeep = new ThinSlab("thinSlabSarsenDeep",slabSarsenDeep, 0, 6.0F, 12.0F);
		thinSlabPitted = new ThinSlab("thinSlabPitted",slabPittedBrick, 0, 2.0F, 10.0F);
		thinSlabNetherClay = new ThinSlab("thinSlabNetherClay",slabNetherClayBrick, 0, 2.0F, 10.0F);
		thinSlabLimeStone = new ThinSlab("thinSlabLimeStone",slabLimeStone, 0, 1.6F, 6.0F);
		thinSlabLimeNether = new ThinSlab("thinSlabLimeNether",slabLimeStoneNether,0, 1.6F, 6.0F);
		thinSlabNetherStone = new ThinSlab("thinSlabNetherStone",slabNetherStone,0, 3.2F, 8.0F);
		thinSlabDesiccated = new ThinSlab("thinSlabDesiccated",slabDesiccatedBlock,0, 3.2F, 8.0F);
		// thinSlabNetherrack takes 0.4 and 0.1, while its parent slab was given 0.4 and 0.0.
		thinSlabNetherrack= new ThinSlab("thinSlabNetherrack",slabNetherrack,0, 0.4F, 0.1F);
		
		// These two need the wood slabs built earlier in the slab group.
		thinSlabIronwood = new ThinSlab("thinSlabIronwood",slabIronwood,0, 3.0F, 10.0F);
		thinSlabNetherPalm = new ThinSlab("thinSlabNetherPalm",slabNetherPalm,0, 2.6F, 8.0F);
		
		//Trap Doors
		trapDoorGlass = new TrapDoor("trapDoorGlass",		 thinSlabGlass, 				0.3f, 0.0f);
				
		trapDoorSandstone = new TrapDoor("trapDoorSandstone",		 thinSlabSandstone, 				0.8f, 1.0f);
		trapDoorSoulstone = new TrapDoor("trapDoorSoulstone",		 thinSlabSoulstone, 				2.0f, 10.0f);
		trapDoorNetherBrick = new TrapDoor("trapDoorNetherBrick",		 thinSlabNetherBrick, 				2.0f, 10.0f);
		trapDoorStone = new TrapDoor("trapDoorStone",		 thinSlabStone, 				0.3f, 0.0f);
		trapDoorStoneBrick = new TrapDoor("trapDoorStoneBrick",		 thinSlabStoneBrick, 				2.0f, 10.0f);
		trapDoorStoneBrickMossy = new TrapDoor("trapDoorStoneBrickMossy",		 thinSlabStoneBrickMossy, 				2.0f, 10.0f);
		trapDoorCobble = new TrapDoor("trapDoorCobble",		 thinSlabCobble, 				1.5f, 10.0f);
		trapDoorCobbleMossy = new TrapDoor("trapDoorCobbleMossy",		 thinSlabCobbleMossy, 				2.0f, 10.0f);
		
		// The netherrack, nether stone, desiccated and limestone trap doors each read the matching
		// thin slab assigned in the group above.
		trapDoorNetherrack = new TrapDoor("trapDoorNetherrack",		 thinSlabNetherrack, 				0.5f, 0.2f);
		trapDoorNetherStone= new TrapDoor("trapDoorNetherStone",		 thinSlabNetherStone, 				3.2f, 8.0f);
		trapDoorDesiccated = new TrapDoor("trapDoorDesiccated",		 thinSlabDesiccated, 				3.2f, 8.0f);
		trapDoorLimeStone = new TrapDoor("trapDoorLimeStone",		 thinSlabLimeStone, 				3.6f, 6.0f);
		trapDoorLimeStoneNether = new TrapDoor("trapDoorLimeStoneNether",		 thinSlabLimeNether, 				3.6f, 6.0f);
		// The pitted and nether clay trap doors take 3.6 and 6.0. Their thin slabs were given 2.0
		// and 10.0.
		trapDoorPittedBrick = new TrapDoor("trapDoorPittedBrick",		 thinSlabPitted, 				3.6f, 6.0f);
		trapDoorNetherClay= new TrapDoor("trapDoorNetherClay",		 thinSlabNetherClay, 				3.6f, 6.0f);
		trapDoorSarsen = new TrapDoor("trapDoorSarsen",		 thinSlabSarsen, 				6.0f, 12.0f);
		trapDoorSarsenDeep = new TrapDoor("trapDoorSarsenDeep",		 thinSlabSarsenDeep, 				6.0f, 12.0f);
		// The palm trap door gets 5.0 and 10.0, the same pair as netherPalm and netherPalmDoor,
		// not the plank's 2.6 and 8.0.
		trapDoorNetherPalm = new TrapDoor("trapDoorNetherPalm",		 thinSlabNetherPalm, 				5.0f, 10.0f);
		trapDoorIronwood = new TrapDoor("trapDoorIronwood",		 thinSlabIronwood, 				4.0f, 12.0f);
		
		// These two are built straight from vanilla Blocks fields, so they do not depend on any
		// thin slab.
		trapDoorDirt = new TrapDoor("trapDoorDirt",	 Blocks.field_150346_d, 				0.5f, 0.0f);
		trapDoorGrass = new TrapDoor("trapDoorGrass",		 Blocks.field_150349_c, 				0.6f, 0.1f);
		
		//Smoke Grates
		smokeGrateGlass = new SmokeGrate("smokeGrateGlass",		 thinSlabGlass, 			false, 			0.3f, 0.0f);   
		smokeGrateSandstone = new SmokeGrate("smokeGrateSandstone",		 thinSlabSandstone, 			false, 0.8f, 1.0f);
		smokeGrateSoulstone = new SmokeGrate("smokeGrateSoulstone",		 thinSlabSoulstone, 			false, 2.0f, 10.0f);
		smokeGrateNetherBrick= new SmokeGrate("smokeGrateNetherBrick",		 thinSlabNetherBrick, 			false, 2.0f, 10.0f);
		smokeGrateStone = new SmokeGrate("smokeGrateStone",		 thinSlabStone, 			false, 1.5f, 10.0f);
		smokeGrateStoneBrick = new SmokeGrate("smokeGrateStoneBrick",		 thinSlabStoneBrick, 			false, 2.0f, 10.0f);
		smokeGrateStoneBrickMossy = new SmokeGrate("smokeGrateStoneBrickMossy",		 thinSlabStoneBrickMossy, 			false, 2.0f, 10.0f);
		smokeGrateCobble = new SmokeGrate("smokeGrateCobble",		 thinSlabCobble, 			false, 1.5f, 10.0f);  
		smokeGrateCobbleMossy = new SmokeGrate("smokeGrateCobbleMossy",		 thinSlabCobbleMossy, 			false, 2.0f, 10.0f);
		smokeGrateSarsen = new SmokeGrate("smokeGrateSarsen",		 thinSlabSarsen, 			false, 6.0f, 12.0f);
		smokeGrateSarsenDeep = new SmokeGrate("smokeGrateSarsenDeep",		 thinSlabSarsenDeep, 			false, 6.0f, 12.0f);
		smokeGratePitted = new SmokeGrate("smokeGratePitted",		 thinSlabPitted, 			false, 2.0f, 10.0f);
		smokeGrateNetherClay = new SmokeGrate("smokeGrateNetherClay",		 thinSlabNetherClay, 			false, 2.0f, 10.0f);
		smokeGrateLimeStone = new SmokeGrate("smokeGrateLimeStone",		 thinSlabLimeStone, 			false, 1.6f, 6.0f);
		smokeGrateLimeNether = new SmokeGrate("smokeGrateLimeNether",		 thinSlabLimeNether, 			false, 1.6f, 6.0f);
		smokeGrateNetherStone= new SmokeGrate("smokeGrateNetherStone",		 thinSlabNetherStone, 			false, 3.2f, 8.0f);
		smokeGrateDesiccated = new SmokeGrate("smokeGrateDesiccated",		 thinSlabDesiccated, 			false, 3.2f, 8.0f);
		// The netherrack grate takes 0.5 and 0.2, the same pair the netherrack trap door, plate,
		// wall and steps use.
		smokeGrateNetherrack = new SmokeGrate("smokeGrateNetherrack",		 thinSlabNetherrack, 			false, 0.5f, 0.2f); 
		
		smokeGrateIronwood = new SmokeGrate("smokeGrateIronwood",		 thinSlabIronwood, 			false, 3.0f, 10.0f);
		smokeGrateNetherPalm = new SmokeGrate("smokeGrateNetherPalm",		 thinSlabNetherPalm, 			false, 2.6f, 8.0f);
		
		// Every Trap grate reads a trap door assigned in the trap door group above, which is why
		// this group must stay below it.
		smokeGrateGlassTrap = new SmokeGrate("smokeGrateGlassTrap",		 trapDoorGlass, 				true, 0.3f, 0.0f);
		smokeGrateSandstoneTrap = new SmokeGrate("smokeGrateSandstoneTrap",		 trapDoorSandstone, 				true, 0.8f, 1.0f);
		smokeGrateSoulstoneTrap = new SmokeGrate("smokeGrateSoulstoneTrap",		 trapDoorSoulstone, 				true, 2.0f, 10.0f);
		smokeGrateNetherBrickTrap= new SmokeGrate("smokeGrateNetherBrickTrap",	 trapDoorNetherBrick, 			true, 2.0f, 10.0f);
		smokeGrateStoneTrap = new SmokeGrate("smokeGrateStoneTrap",		 trapDoorStone, 				true, 1.5f, 10.0f);
		smokeGrateStoneBrickTrap = new SmokeGrate("smokeGrateStoneBrickTrap",		 trapDoorStoneBrick, 			true, 2.0f, 10.0f);
		smokeGrateStoneBrickMossyTrap = new SmokeGrate("smokeGrateStoneBrickMossyTrap",		 trapDoorStoneBrickMossy, 			true, 2.0f, 10.0f);
		smokeGrateCobbleTrap = new SmokeGrate("smokeGrateCobbleTrap",		 trapDoorCobble, 				true, 1.5f, 10.0f);
		smokeGrateCobbleMossyTrap = new SmokeGrate("smokeGrateCobbleMossyTrap",		 trapDoorCobbleMossy, 			true, 2.0f, 10.0f);
		smokeGrateSarsenTrap = new SmokeGrate("smokeGrateSarsenTrap",		 trapDoorSarsen, 			true, 6.0f, 12.0f);
		smokeGrateSarsenDeepTrap = new SmokeGrate("smokeGrateSarsenDeepTrap",		 trapDoorSarsenDeep, 			true, 6.0f, 12.0f);
		// The pitted grate reads trapDoorPittedBrick, a field declared in the indented group
		// rather than next to the other trap doors.
		smokeGratePittedTrap = new SmokeGrate("smokeGratePittedTrap",		 trapDoorPittedBrick, 				true, 2.0f, 10.0f);
		smokeGrateNetherClayTrap = new SmokeGrate("smokeGrateNetherClayTrap",		 trapDoorNetherClay, 			true, 2.0f, 10.0f);
		smokeGrateLimeStoneTrap = new SmokeGrate("smokeGrateLimeStoneTrap",		 trapDoorLimeStone, 				true, 1.6f, 6.0f);
		smokeGrateLimeNetherTrap = new SmokeGrate("smokeGrateLimeNetherTrap",		 trapDoorLimeStoneNether, 			true, 1.6f, 6.0f);
		smokeGrateNetherStoneTrap= new SmokeGrate("smokeGrateNetherStoneTrap",		 trapDoorNetherStone, 				true, 3.2f, 8.0f);
		smokeGrateDesiccatedTrap = new SmokeGrate("smokeGrateDesiccatedTrap",		 trapDoorDesiccated, 			true, 3.2f, 8.0f);
		smokeGrateNetherrackTrap = new SmokeGrate("smokeGrateNetherrackTrap",		 trapDoorNetherrack, 			true, 0.5f, 0.2f);
		smokeGrateIronwoodTrap = new SmokeGrate("smokeGrateIronwoodTrap",		 trapDoorIronwood, 				true, 3.0f, 10.0f);
		smokeGrateNetherPalmTrap = new SmokeGrate("smokeGrateNetherPalmTrap",		 trapDoorNetherPalm, 			true, 2.6f, 8.0f);
		
		//.................................................................. Texture.... ......Hardness Resistance..Sensitivity.......... 
		pressurePlateDirt = new PressurePlates("pressurePlateDirt", 			Blocks.field_150346_d,					0.5F,	   0.1F, 	   BlockPressurePlate.Sensitivity.everything);
		pressurePlateGrass = new PressurePlates("pressurePlateGrass", 			Blocks.field_150349_c,					0.6F,	   0.1F, 	   BlockPressurePlate.Sensitivity.everything);
		
		// Every plate from here on reads a thin slab from the thin slab group, so none of them can
		// move above it.
		pressurePlateGlass = new PressurePlates("pressurePlateGlass", 			 thinSlabGlass,					0.3F,	   1.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateSandstone = new PressurePlates("pressurePlateSandstone", 	 thinSlabSandstone,				0.8F,	   1.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateSoulstone = new PressurePlates("pressurePlateSoulstone", 	 thinSlabSoulstone,				2.0F,	   10.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateStone = new PressurePlates("pressurePlateStone", 			 thinSlabStone,					2.0F,	   10.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateStoneBrick = new PressurePlates("pressurePlateStoneBrick",  thinSlabStoneBrick,				2.0F,	   10.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateStoneBrickMossy = new PressurePlates("pressurePlateStoneBrickMossy", 	 thinSlabStoneBrickMossy,		2.0F,	   10.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateCobble = new PressurePlates("pressurePlateCobble", 		 thinSlabCobble,					1.5F,	   10.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateCobbleMossy = new PressurePlates("pressurePlateCobbleMossy", 	 thinSlabCobbleMossy,			2.0F,	   10.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateNetherBrick = new PressurePlates("pressurePlateNetherBrick", 	 thinSlabNetherBrick,			2.0F,	   10.0F, 	   BlockPressurePlate.Sensitivity.players);
		
		// The nether-themed plates follow the same pattern, each reusing its thin slab's floats.
		pressurePlateNetherrack = new PressurePlates("pressurePlateNetherrack", 	 thinSlabNetherrack,				0.5F,	   0.2F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateNetherStone = new PressurePlates("pressurePlateNetherStone", 	 thinSlabNetherStone,			3.2F,	   8.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateDesiccated = new PressurePlates("pressurePlateDesiccated", 	 thinSlabDesiccated,				3.2F,	   8.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateLimeStone = new PressurePlates("pressurePlateLimeStone", 	 thinSlabLimeStone,				3.6F,	   6.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateLimeNether = new PressurePlates("pressurePlateLimeNether", 	 thinSlabLimeNether,				3.6F,	   6.0F, 	   BlockPressurePlate.Sensitivity.players);
		
		pressurePlateSarsen = new PressurePlates("pressurePlateSarsen", 	 thinSlabSarsen,				6.0F,	   12.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateSarsenDeep = new PressurePlates("pressurePlateSarsenDeep", 	 thinSlabSarsenDeep,				6.0F,	   12.0F, 	   BlockPressurePlate.Sensitivity.players);
		// The ironwood and palm plates belong to fields declared among the tree blocks. They are
		// built here because they need the thin wood slabs.
		pressurePlateIronwood = new PressurePlates("pressurePlateIronwood", 	 thinSlabIronwood,				3.0F,	   10.0F, 	   BlockPressurePlate.Sensitivity.players);
		pressurePlateNetherPalm = new PressurePlates("pressurePlateNetherPalm", 	 thinSlabNetherPalm,				2.6F,	   8.0F, 	   BlockPressurePlate.Sensitivity.players);
		
		// Each crafting table takes a plank as its third argument, so both must follow the tree
		// sections. craftTable gets 0.0 where craftTableNether gets 1.0.
		craftTable = new CraftTable("craftTable", Material.field_151575_d, ironwoodPlank, 0.0F, 0.8F);
		craftTableNether = new CraftTable("craftTableNether", Material.field_151575_d, netherPalmPlank, 1.0F, 0.8F);

		//Stairs
		//Walls
		
		
		netherClayBrickWall =  new Wall("netherClayBrickWall", netherClayBricks, 2.0F, 10.0F);
		pittedBrickWall =  new Wall("pittedBrickWall", pittedBricks, 2.0F, 10.0F);
		
		netherClaySteps = new Stairs("netherClaySteps", netherClayBricks, 2.0F, 10.0F);
		pittedBrickSteps = new Stairs("pittedBrickSteps", pittedBricks, 2.0F, 10.0F);
		
		// Dirt and grass steps use vanilla Blocks fields, with 0.5 and 0.6 as their first floats.
		dirtSteps = new Stairs("dirtSteps", 	Blocks.field_150346_d, 		0.5F, 0.0F);
		grassSteps = new Stairs("grassSteps", 	Blocks.field_150349_c, 		0.6F, 0.0F);
		
		// All five netherrack parts share one vanilla Blocks field and the floats 0.5 and 0.2.
		// leverPlaced gets the same arguments as netherrackLever but is built from the LeverPlaced
		// class.
		netherrackWall =  new Wall("netherrackWall", Blocks.field_150424_aL, 0.5F, 0.2F);
		netherrackSteps = new Stairs("netherrackSteps", 	Blocks.field_150424_aL, 		0.5F, 0.2F);
		netherrackButton =  new Button("netherrackButton", Blocks.field_150424_aL, 0.5F, 0.2F);
		netherrackLever = new NetherLever("netherrackLever", Blocks.field_150424_aL, 0.5F, 0.2F);
		leverPlaced = new LeverPlaced("leverPlaced", Blocks.field_150424_aL, 0.5F, 0.2F);
	}
}
