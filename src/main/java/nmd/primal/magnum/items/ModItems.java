/*
 * Builds every item of the mod and keeps most of them in public static fields that other classes
 * read, as BowItem compares its arrow against torchArrow. Four static methods fill the fields by
 * kind: materials and other items, foods, tools, and armour. Some constructors are handed another
 * item or block, so that one must already exist: each bow takes the arrow made just before it,
 * each door item reads a ModBlocks door, and obsidianSword reads obsidianPlate. The spawn eggs and
 * the flesh armour sets are built in loops and kept in no field.
 */
package nmd.primal.magnum.items;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import nmd.primal.magnum.api.MaterialsAPI;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.armor.ArmorGoggles;
import nmd.primal.magnum.items.armor.DaylightGoggles;
import nmd.primal.magnum.items.armor.NightvisionGoggles;
import nmd.primal.magnum.items.armor.types.ArmorObsidian;
import nmd.primal.magnum.items.armor.types.DwarfArmor;
import nmd.primal.magnum.items.armor.types.MummifiedArmor;
import nmd.primal.magnum.items.armor.types.PigmanArmor;
import nmd.primal.magnum.items.armor.types.SheepArmor;
import nmd.primal.magnum.items.armor.types.SinuousArmor;
import nmd.primal.magnum.items.armor.types.VanadiumArmor;
import nmd.primal.magnum.items.armor.types.VitrifiedArmor;
import nmd.primal.magnum.items.armor.types.WolfArmor;
import nmd.primal.magnum.items.armor.types.ZombieArmor;
import nmd.primal.magnum.items.food.Cheese;
import nmd.primal.magnum.items.food.FoodItems;
import nmd.primal.magnum.items.food.Larvae;
import nmd.primal.magnum.items.food.MeatCooked;
import nmd.primal.magnum.items.food.MeatRaw;
import nmd.primal.magnum.items.food.MonksBrew;
import nmd.primal.magnum.items.food.NethersEye;
import nmd.primal.magnum.items.food.PoisonedDrink;
import nmd.primal.magnum.items.food.PoisonedFood;
import nmd.primal.magnum.items.food.SlugSpore;
import nmd.primal.magnum.items.projectiles.BasePearl;
import nmd.primal.magnum.items.projectiles.GrindStone;
import nmd.primal.magnum.items.projectiles.InfestedEgg;
import nmd.primal.magnum.items.projectiles.LiquidWebBottle;
import nmd.primal.magnum.items.projectiles.ParaffinBottle;
import nmd.primal.magnum.items.projectiles.ParaffinCocktail;
import nmd.primal.magnum.items.projectiles.StoneShard;
import nmd.primal.magnum.items.tools.BrokenToolItem;
import nmd.primal.magnum.items.tools.CommonSword;
import nmd.primal.magnum.items.tools.SharpBone;
import nmd.primal.magnum.items.tools.ToolHelper.ToolType;
import nmd.primal.magnum.items.tools.WorkBlade;
import nmd.primal.magnum.items.tools.WorkMallet;
import nmd.primal.magnum.items.tools.types.FlintPick;
import nmd.primal.magnum.items.tools.types.FlintTool;
import nmd.primal.magnum.items.tools.types.ObsidianPick;
import nmd.primal.magnum.items.tools.types.ObsidianTool;
import nmd.primal.magnum.items.tools.types.QuartzPick;
import nmd.primal.magnum.items.tools.types.QuartzTool;
import nmd.primal.magnum.items.tools.types.VanadiumPick;
import nmd.primal.magnum.items.tools.types.VanadiumSwordCold;
import nmd.primal.magnum.items.tools.types.VanadiumSwordHot;
import nmd.primal.magnum.items.tools.types.VanadiumTool;

/**
 * Every item of this version. Each constructor registers its item under the name it is given,
 * which is always the field's name (BasePearl and BaseProjectile pick their entity by it), so
 * each register method runs once, in pre-init after the blocks and fluids exist.
 */
public class ModItems {

	/**
	 * Each field stays null until the register method that builds its item has run, so any class
	 * reading one before then gets null.
	 */
	public static Item
			anointingBasePotion, anointingOilPotion, basicMortar, bituminousClump, bloodOpal, calciteMineral,
			calciteMineralNether, cheese, copperAmalgam, copperIngot, copperNugget, darkDust, daucusMurnBulb,
			daucusMurnFronds, daucusMurnSeeds, daucusMurnStem, daylightGoggles, desiccatedShard,
			devilsBreathMash, devilsTongueMash, devilsTonguePetals, devilsTongueSeeds, devilsTongueSepal,
			devilsTongueTendrils, diamondBufferPad, diamondKnapped, earthwaxClump, emeraldKnapped,
			ferroceneReduction, fleshCured, flintKnapped, flintRoughBlade, garnetNether, garnetOverworld,
			grindStone, handOfDecay, horseMeatCooked, horseMeatRaw, humanHand, humanHandAnointed,
			hybridGrassRoot, hybridSeeds, infestedEgg, ironMesh, ironPins, ironRing, ironStrands,
			ironwoodDoorItem, ironwoodRod, lacquerBottle, lard, larva, leadIngot, leadNugget, leatherCordage,
			liquidWebBottle, magnumImpetus, maizBread, maizCob, maizGround, maizSeeds, malletGold, malletIron,
			malletStone, monksBrewPotion, monksHoodPetals, monksHoodPetalsMash, monksHoodSprig,
			monksHoodSprigMash, monksHoodStem, monksMash, moonPearl, moonPearlActive, mortarPestle, mundaneAsh,
			netherArrow, netherAsh, netherBow, netherCheese, netherClayBrick, netherClayBrickRaw,
			netherClayClump, netherCloth, netherFibers, netherGrassRoot, netherLard, netherMash, netherMilkFood,
			netherMuttonCooked, netherMuttonRaw, netherPalmBoat, netherPalmDoorItem, netherPalmMash,
			netherPalmStick, netherPapyrus, netherPearl, netherSuet, netherTwine, netherWoolCloth, nethersEye,
			obsidianCrushed, obsidianHelmet, obsidianHoe, obsidianLayered, obsidianLegs, obsidianLensAnointed,
			obsidianLensTempered, obsidianPickaxe, obsidianPlate, obsidianShovel, obsidianSword, oldMansBlind,
			opalKnapped, overworldMuttonCooked, overworldMuttonRaw, paraffinBottle, pigFleshCooked,
			pigFleshCured, pigFleshRaw, pigFleshRoast, pigLeather, pigLeatherAnointed, pigLeatherMummified,
			pigLeatherSaddle, pittedBrick, pittedBrickRaw, plantCloth, plantFibers, plantMash, plantPapyrus,
			poisonApple, poisonBread, poisonCarrot, poisonChicken, poisonCod, poisonMelon, poisonPork,
			poisonPotato, poisonSteak, powderedResin, powderedUrushi, quartzKnapped, quartzRoughBlade,
			rawIronIngot, rawIronNugget, redstoneCrystal, redstoneRod, repairKitLeather, salo, saltFire,
			saltFireCrystal, saltNetjry, saltRock, saltRockCrystal, saltVoid, saltVoidCrystal,
			searingLaceLighter, sharpBoneBlind, sharpBoneConfusion, sharpBonePoison, sheepHead, silkGland,
			silverAmalgam, silverIngot, silverNugget, sinuousCordage, sinuousFiber, sinuousMash, sinuousNet,
			sinuousResin, sinuousSpores, stoneShard, suet, tallow, tanninBottle, tinIngot, tinNugget,
			torchArrow, torchBow, twilightPearl, valusBread, valusFiber, valusMash, valusMelon, valusMelonMash,
			valusSeed, valusSepals, valusStalk, vanadiumAmalgam, vanadiumAxe, vanadiumBar, vanadiumBarHot,
			vanadiumBrokenAxe, vanadiumBrokenHoe, vanadiumBrokenPickaxe, vanadiumBrokenShovel,
			vanadiumBrokenSword, vanadiumFragment, vanadiumHoe, vanadiumNugget, vanadiumPartHandle,
			vanadiumPickaxe, vanadiumShovel, vanadiumSword, vanadiumSwordCold, vanadiumSwordHot, voidPearl,
			waxResidue, wheatGround, wolfMeatCooked, wolfMeatRaw, wolfPelt, wraithAsh, paraffinCocktail, workBlade,
			nightvisionGoggles, obsidianGoggles, flintPickaxe, flintAxe, flintShovel, flintHoe, flintSword,
			quartzPickaxe, quartzAxe, quartzShovel, quartzHoe, quartzSword, vanadiumHelmet, vanadiumChest,
			vanadiumLegs, vanadiumBoots, poisonDrink;

	/**
	 * Materials, plant and animal parts, salts, throwables and the tools that stay in the
	 * crafting grid. Items with no behaviour of their own are plain CommonItems; minerals and
	 * metals are fire-proof.
	 */
	public static void registerItems() {
		// None of the fire-proof constructors receives another item, so these lines can be
		// reordered freely.
		basicMortar = new CommonItemFireProof("basicMortar");
		bituminousClump = new CommonItemFireProof("bituminousClump");
		bloodOpal = new CommonItemFireProof("bloodOpal");
		calciteMineral = new CommonItemFireProof("calciteMineral");
		calciteMineralNether = new CommonItemFireProof("calciteMineralNether");
		copperAmalgam = new CommonItemFireProof("copperAmalgam");
		copperIngot = new CommonItemFireProof("copperIngot");
		copperNugget = new CommonItemFireProof("copperNugget");
		darkDust = new CommonItemFireProof("darkDust");
		desiccatedShard = new CommonItemFireProof("desiccatedShard");
		diamondKnapped = new CommonItemFireProof("diamondKnapped");
		earthwaxClump = new CommonItemFireProof("earthwaxClump");
		emeraldKnapped = new CommonItemFireProof("emeraldKnapped");
		ferroceneReduction = new CommonItemFireProof("ferroceneReduction");
		flintKnapped = new CommonItemFireProof("flintKnapped");
		garnetNether = new CommonItemFireProof("garnetNether");
		garnetOverworld = new CommonItemFireProof("garnetOverworld");
		ironMesh = new CommonItemFireProof("ironMesh");
		ironPins = new CommonItemFireProof("ironPins");
		ironRing = new CommonItemFireProof("ironRing");
		ironStrands = new CommonItemFireProof("ironStrands");
		ironwoodRod = new CommonItemFireProof("ironwoodRod");
		leadIngot = new CommonItemFireProof("leadIngot");
		leadNugget = new CommonItemFireProof("leadNugget");
		mundaneAsh = new CommonItemFireProof("mundaneAsh");
		netherAsh = new CommonItemFireProof("netherAsh");
		netherClayBrick = new CommonItemFireProof("netherClayBrick");
		netherClayClump = new CommonItemFireProof("netherClayClump");
		obsidianCrushed = new CommonItemFireProof("obsidianCrushed");
		obsidianLayered = new CommonItemFireProof("obsidianLayered");
		obsidianLensTempered = new CommonItemFireProof("obsidianLensTempered");
		obsidianPlate = new CommonItemFireProof("obsidianPlate");
		opalKnapped = new CommonItemFireProof("opalKnapped");
		pittedBrick = new CommonItemFireProof("pittedBrick");
		powderedResin = new CommonItemFireProof("powderedResin");
		powderedUrushi = new CommonItemFireProof("powderedUrushi");
		quartzKnapped = new CommonItemFireProof("quartzKnapped");
		redstoneRod = new CommonItemFireProof("redstoneRod");
		silverAmalgam = new CommonItemFireProof("silverAmalgam");
		silverIngot = new CommonItemFireProof("silverIngot");
		silverNugget = new CommonItemFireProof("silverNugget");
		tinIngot = new CommonItemFireProof("tinIngot");
		tinNugget = new CommonItemFireProof("tinNugget");
		vanadiumAmalgam = new CommonItemFireProof("vanadiumAmalgam");
		vanadiumNugget = new CommonItemFireProof("vanadiumNugget");
		waxResidue = new CommonItemFireProof("waxResidue");
		wraithAsh = new CommonItemFireProof("wraithAsh");
		// The plain CommonItems run in alphabetical order from here, mixed with the door, bow and
		// boat items; that order puts each arrow before its bow, which the bows need.
		daucusMurnBulb = new CommonItem("daucusMurnBulb");
		daucusMurnFronds = new CommonItem("daucusMurnFronds");
		daucusMurnSeeds = new CommonItem("daucusMurnSeeds");
		daucusMurnStem = new CommonItem("daucusMurnStem");
		devilsBreathMash = new CommonItem("devilsBreathMash");
		devilsTongueMash = new CommonItem("devilsTongueMash");
		devilsTonguePetals = new CommonItem("devilsTonguePetals");
		devilsTongueSeeds = new CommonItem("devilsTongueSeeds");
		devilsTongueSepal = new CommonItem("devilsTongueSepal");
		devilsTongueTendrils = new CommonItem("devilsTongueTendrils");
		fleshCured = new CommonItem("fleshCured");
		handOfDecay = new CommonItem("handOfDecay");
		humanHand = new CommonItem("humanHand");
		hybridGrassRoot = new CommonItem("hybridGrassRoot");
		hybridSeeds = new CommonItem("hybridSeeds");
		// DoorItem keeps this block and calls it when placing, so ModBlocks.ironwoodDoor must
		// already be built; a null here would surface only as a NullPointerException on use.
		ironwoodDoorItem = new DoorItem("ironwoodDoorItem", ModBlocks.ironwoodDoor);
		lacquerBottle = new CommonItem("lacquerBottle");
		lard = new CommonItem("lard");
		leatherCordage = new CommonItem("leatherCordage");
		maizCob = new CommonItem("maizCob");
		maizGround = new CommonItem("maizGround");
		maizSeeds = new CommonItem("maizSeeds");
		monksHoodPetals = new CommonItem("monksHoodPetals");
		monksHoodPetalsMash = new CommonItem("monksHoodPetalsMash");
		monksHoodSprig = new CommonItem("monksHoodSprig");
		monksHoodSprigMash = new CommonItem("monksHoodSprigMash");
		monksHoodStem = new CommonItem("monksHoodStem");
		monksMash = new CommonItem("monksMash");
		// Must be assigned before netherBow below, since BowItem stores the Item it is given and
		// would otherwise keep null.
		netherArrow = new CommonItem("netherArrow");
		// Outside creative, this bow draws only while netherArrow is in the inventory, and since
		// that is not torchArrow it fires EntityNetherArrow.
		netherBow = new BowItem("netherBow", netherArrow);
		netherCloth = new CommonItem("netherCloth");
		netherFibers = new CommonItem("netherFibers");
		netherGrassRoot = new CommonItem("netherGrassRoot");
		netherLard = new CommonItem("netherLard");
		netherMash = new CommonItem("netherMash");
		// Needs no other item; BoatItem limits its own stack to 1.
		netherPalmBoat = new BoatItem("netherPalmBoat");
		// Same dependency as ironwoodDoorItem, here on ModBlocks.netherPalmDoor.
		netherPalmDoorItem = new DoorItem("netherPalmDoorItem", ModBlocks.netherPalmDoor);
		netherPalmMash = new CommonItem("netherPalmMash");
		netherPalmStick = new CommonItem("netherPalmStick");
		netherPapyrus = new CommonItem("netherPapyrus");
		netherSuet = new CommonItem("netherSuet");
		netherTwine = new CommonItem("netherTwine");
		netherWoolCloth = new CommonItem("netherWoolCloth");
		oldMansBlind = new CommonItem("oldMansBlind");
		pigLeather = new CommonItem("pigLeather");
		pigLeatherMummified = new CommonItem("pigLeatherMummified");
		plantCloth = new CommonItem("plantCloth");
		plantFibers = new CommonItem("plantFibers");
		plantMash = new CommonItem("plantMash");
		plantPapyrus = new CommonItem("plantPapyrus");
		redstoneCrystal = new CommonItem("redstoneCrystal");
		saltFireCrystal = new CommonItem("saltFireCrystal");
		saltRockCrystal = new CommonItem("saltRockCrystal");
		saltVoidCrystal = new CommonItem("saltVoidCrystal");
		sheepHead = new CommonItem("sheepHead");
		silkGland = new CommonItem("silkGland");
		sinuousCordage = new CommonItem("sinuousCordage");
		sinuousFiber = new CommonItem("sinuousFiber");
		sinuousMash = new CommonItem("sinuousMash");
		sinuousResin = new CommonItem("sinuousResin");
		suet = new CommonItem("suet");
		tallow = new CommonItem("tallow");
		tanninBottle = new CommonItem("tanninBottle");
		// BowItem tests its arrow against this field with ==, so the field must hold the very
		// instance passed to torchBow on the next line.
		torchArrow = new CommonItem("torchArrow");
		// Given torchArrow, this bow's shots become EntityTorchArrow, with speed twice the draw
		// strength as for netherBow, so a full draw of 1.0 gives 2.0.
		torchBow = new BowItem("torchBow", torchArrow);
		valusFiber = new CommonItem("valusFiber");
		valusMash = new CommonItem("valusMash");
		valusMelon = new CommonItem("valusMelon");
		valusMelonMash = new CommonItem("valusMelonMash");
		valusSeed = new CommonItem("valusSeed");
		valusSepals = new CommonItem("valusSepals");
		valusStalk = new CommonItem("valusStalk");
		wheatGround = new CommonItem("wheatGround");
		wolfPelt = new CommonItem("wolfPelt");
		// Four RawItems, then four Salts and three AnointedItems, each class given nothing but the
		// name.
		netherClayBrickRaw = new RawItem("netherClayBrickRaw");
		pittedBrickRaw = new RawItem("pittedBrickRaw");
		rawIronIngot = new RawItem("rawIronIngot");
		rawIronNugget = new RawItem("rawIronNugget");
		saltFire = new Salt("saltFire");
		saltNetjry = new Salt("saltNetjry");
		saltRock = new Salt("saltRock");
		saltVoid = new Salt("saltVoid");
		humanHandAnointed = new AnointedItem("humanHandAnointed");
		obsidianLensAnointed = new AnointedItem("obsidianLensAnointed");
		pigLeatherAnointed = new AnointedItem("pigLeatherAnointed");
		// The two vanadium bars share IngotItem and differ only by the flag: false for
		// vanadiumBar, true for vanadiumBarHot.
		vanadiumBar = new IngotItem("vanadiumBar", false);
		vanadiumBarHot = new IngotItem("vanadiumBarHot", true);
		// Items with behaviour of their own, one class and one instance each, again given only the
		// name.
		pigLeatherSaddle = new PigLeatherSaddle("pigLeatherSaddle");
		sinuousNet = new SinuousNet("sinuousNet");
		searingLaceLighter = new SearingLaceLighter("searingLaceLighter");
		infestedEgg = new InfestedEgg("infestedEgg");
		liquidWebBottle = new LiquidWebBottle("liquidWebBottle");
		paraffinBottle = new ParaffinBottle("paraffinBottle");
		// paraffinCocktail ends the one-class-per-item run; the spawn eggs follow in the loop,
		// kept in no field.
		paraffinCocktail = new ParaffinCocktail("paraffinCocktail");
		// The spawn eggs, found by name: SpawnEgg picks the creature by these very strings.
		for (String egg : new String[] { "spawnEggSteppeWolf", "spawnEggHordeSpider", "spawnEggNetherSheep",
				"spawnEggHungryPigman", "spawnEggWraith", "spawnEggGhost", "spawnEggDevilFish", "spawnEggRedDwarf",
				"spawnEggNetherDwarf", "spawnEggNetherCreeper", "spawnEggShadowGhast", "spawnEggInfestationHybrid",
				"spawnEggInfestedChicken", "spawnEggInfestedSheep", "spawnEggInfestedPig", "spawnEggInfestedCow" })
			new SpawnEgg(egg);
		// Both potions pass null as their second argument, as do every food from MeatRaw on and
		// the last two constructors in registerFoods.
		anointingBasePotion = new PotionItem("anointingBasePotion", null);
		anointingOilPotion = new PotionItem("anointingOilPotion", null);
		// Each pearl takes a name, a text string, an EnumChatFormatting colour and an EnumRarity;
		// the two moon pearls share one class and differ only in these values, gray and uncommon
		// for moonPearl against aqua and rare for moonPearlActive.
		moonPearl = new BasePearl("moonPearl", "Dormant", EnumChatFormatting.GRAY, EnumRarity.uncommon);
		moonPearlActive = new BasePearl("moonPearlActive", "Moonlit", EnumChatFormatting.AQUA, EnumRarity.rare);
		netherPearl = new BasePearl("netherPearl", "Smouldering", EnumChatFormatting.RED, EnumRarity.uncommon);
		voidPearl = new BasePearl("voidPearl", "Pulls toward the End", EnumChatFormatting.DARK_PURPLE, EnumRarity.rare);
		twilightPearl = new BasePearl("twilightPearl", "Pulls toward the Twilight", EnumChatFormatting.DARK_GREEN, EnumRarity.rare);
		// magnumImpetus is the only item in this method with EnumRarity.epic.
		magnumImpetus = new BasePearl("magnumImpetus", "Magnum Impetus", EnumChatFormatting.GOLD, EnumRarity.epic);
		// GrindStone and StoneShard take the same four arguments as BasePearl, both gray and
		// common with the same text string.
		grindStone = new GrindStone("grindStone", "Throwable", EnumChatFormatting.GRAY, EnumRarity.common);
		stoneShard = new StoneShard("stoneShard", "Throwable", EnumChatFormatting.GRAY, EnumRarity.common);
		// CraftingItems takes its number before the name, unlike every other constructor here; the
		// values across the five are 64, 128, 128, 256 and 16.
		flintRoughBlade = new CraftingItems(64, "flintRoughBlade");
		quartzRoughBlade = new CraftingItems(128, "quartzRoughBlade");
		mortarPestle = new CraftingItems(128, "mortarPestle");
		diamondBufferPad = new CraftingItems(256, "diamondBufferPad");
		repairKitLeather = new CraftingItems(16, "repairKitLeather");
	}

	/**
	 * No other item is passed to these constructors. The leading int and float vary per food, e.g.
	 * 3 and 0.3F for pigFleshRaw, 8 and 0.8F for pigFleshCooked, 10 and 0.9F for pigFleshRoast;
	 * the boolean is true for poisonChicken, poisonPork, poisonSteak, every MeatRaw and
	 * MeatCooked, and pigFleshCured, and false for the rest.
	 */
	public static void registerFoods() {
		// PoisonedFood takes no trailing null, unlike the food classes after it.
		poisonApple = new PoisonedFood(4, 0.3F, false, "poisonApple");
		poisonBread = new PoisonedFood(5, 0.6F, false, "poisonBread");
		poisonCarrot = new PoisonedFood(4, 0.6F, false, "poisonCarrot");
		poisonChicken = new PoisonedFood(2, 0.3F, true, "poisonChicken");
		poisonCod = new PoisonedFood(2, 0.1F, false, "poisonCod");
		poisonMelon = new PoisonedFood(2, 0.3F, false, "poisonMelon");
		poisonPork = new PoisonedFood(3, 0.3F, true, "poisonPork");
		poisonPotato = new PoisonedFood(1, 0.3F, false, "poisonPotato");
		poisonSteak = new PoisonedFood(3, 0.3F, true, "poisonSteak");
		// Raw and cooked meats of the same animal pair up, with larger values once cooked: horse
		// goes from 3 and 0.3F raw to 8 and 0.8F cooked, nether mutton from 2 and 0.3F to 6 and
		// 0.8F.
		horseMeatRaw = new MeatRaw(3, 0.3F, true, "horseMeatRaw", null);
		netherMuttonRaw = new MeatRaw(2, 0.3F, true, "netherMuttonRaw", null);
		overworldMuttonRaw = new MeatRaw(2, 0.3F, true, "overworldMuttonRaw", null);
		pigFleshRaw = new MeatRaw(3, 0.3F, true, "pigFleshRaw", null);
		wolfMeatRaw = new MeatRaw(2, 0.3F, true, "wolfMeatRaw", null);
		horseMeatCooked = new MeatCooked(8, 0.8F, true, "horseMeatCooked", null);
		netherMuttonCooked = new MeatCooked(6, 0.8F, true, "netherMuttonCooked", null);
		overworldMuttonCooked = new MeatCooked(6, 0.8F, true, "overworldMuttonCooked", null);
		pigFleshCooked = new MeatCooked(8, 0.8F, true, "pigFleshCooked", null);
		// pigFleshRoast carries the largest pair in this method, 10 and 0.9F.
		pigFleshRoast = new MeatCooked(10, 0.9F, true, "pigFleshRoast", null);
		wolfMeatCooked = new MeatCooked(6, 0.6F, true, "wolfMeatCooked", null);
		maizBread = new FoodItems(5, 0.6F, false, "maizBread", null);
		valusBread = new FoodItems(5, 0.6F, false, "valusBread", null);
		salo = new FoodItems(4, 0.8F, false, "salo", null);
		netherMilkFood = new FoodItems(4, 0.4F, false, "netherMilkFood", null);
		pigFleshCured = new FoodItems(4, 0.5F, true, "pigFleshCured", null);
		// cheese and netherCheese share the Cheese class and identical values, differing only by
		// name.
		cheese = new Cheese(4, 0.6F, false, "cheese", null);
		netherCheese = new Cheese(4, 0.6F, false, "netherCheese", null);
		larva = new Larvae(2, 0.1F, false, "larva", null);
		nethersEye = new NethersEye(2, 0.2F, false, "nethersEye", null);
		sinuousSpores = new SlugSpore(1, 0.1F, false, "sinuousSpores", null);
		// These last two pass only a name and null, with no food values.
		monksBrewPotion = new MonksBrew("monksBrewPotion", null);
		poisonDrink = new PoisonedDrink("poisonDrink", null);
	}

	/**
	 * Tools and weapons, with the broken parts a vanadium tool leaves. obsidianSword is repaired
	 * with obsidianPlate, so registerItems runs first.
	 */
	public static void registerTools() {
		// The three mallets share WorkMallet and take the vanilla ToolMaterial tiers stone, iron
		// and gold; workBlade uses iron too.
		malletStone = new WorkMallet(ToolMaterial.STONE, "malletStone");
		malletIron = new WorkMallet(ToolMaterial.IRON, "malletIron");
		malletGold = new WorkMallet(ToolMaterial.GOLD, "malletGold");
		workBlade = new WorkBlade(ToolMaterial.IRON, "workBlade");
		// The three sharp bones share SharpBone and MaterialsAPI.toolBone, differing only by name.
		sharpBonePoison = new SharpBone(MaterialsAPI.toolBone, "sharpBonePoison");
		sharpBoneBlind = new SharpBone(MaterialsAPI.toolBone, "sharpBoneBlind");
		sharpBoneConfusion = new SharpBone(MaterialsAPI.toolBone, "sharpBoneConfusion");
		// Each tool set follows one shape: a pickaxe class of its own, then a shared tool class
		// given a float and a ToolType, 3.0F for the axe, 1.0F for the shovel, 0.0F for the hoe
		// and 4.0F for the sword; the obsidian, flint and quartz sets repeat these numbers.
		vanadiumPickaxe = new VanadiumPick("vanadiumPickaxe");
		vanadiumAxe = new VanadiumTool(3.0F, ToolType.AXE, "vanadiumAxe");
		vanadiumShovel = new VanadiumTool(1.0F, ToolType.SPADE, "vanadiumShovel");
		vanadiumHoe = new VanadiumTool(0.0F, ToolType.HOE, "vanadiumHoe");
		vanadiumSword = new VanadiumTool(4.0F, ToolType.SWORD, "vanadiumSword");
		// The cold and hot swords are separate classes on separate materials, toolVanadium and
		// toolVanadiumHot, besides the vanadiumSword above.
		vanadiumSwordCold = new VanadiumSwordCold(MaterialsAPI.toolVanadium, "vanadiumSwordCold");
		vanadiumSwordHot = new VanadiumSwordHot(MaterialsAPI.toolVanadiumHot, "vanadiumSwordHot");
		// Broken parts take only a name; nothing in this method ties one to the tool it comes
		// from.
		vanadiumBrokenSword = new BrokenToolItem("vanadiumBrokenSword");
		vanadiumBrokenPickaxe = new BrokenToolItem("vanadiumBrokenPickaxe");
		vanadiumBrokenAxe = new BrokenToolItem("vanadiumBrokenAxe");
		vanadiumBrokenShovel = new BrokenToolItem("vanadiumBrokenShovel");
		vanadiumBrokenHoe = new BrokenToolItem("vanadiumBrokenHoe");
		vanadiumPartHandle = new BrokenToolItem("vanadiumPartHandle");
		vanadiumFragment = new BrokenToolItem("vanadiumFragment");
		// The obsidian set has no axe, and its sword is a CommonSword rather than an ObsidianTool.
		obsidianPickaxe = new ObsidianPick("obsidianPickaxe");
		obsidianShovel = new ObsidianTool(1.0F, ToolType.SPADE, "obsidianShovel");
		obsidianHoe = new ObsidianTool(0.0F, ToolType.HOE, "obsidianHoe");
		// new ItemStack(obsidianPlate) is a stack of one, created once here and handed to the
		// sword.
		obsidianSword = new CommonSword(MaterialsAPI.toolObsidian, new ItemStack(obsidianPlate), "obsidianSword");
		// Flint set: FlintPick plus four FlintTools, one of them the sword, unlike the obsidian
		// set.
		flintPickaxe = new FlintPick("flintPickaxe");
		flintAxe = new FlintTool(3.0F, ToolType.AXE, "flintAxe");
		flintShovel = new FlintTool(1.0F, ToolType.SPADE, "flintShovel");
		flintHoe = new FlintTool(0.0F, ToolType.HOE, "flintHoe");
		flintSword = new FlintTool(4.0F, ToolType.SWORD, "flintSword");
		// Quartz set, built the same way with QuartzPick and QuartzTool.
		quartzPickaxe = new QuartzPick("quartzPickaxe");
		quartzAxe = new QuartzTool(3.0F, ToolType.AXE, "quartzAxe");
		quartzShovel = new QuartzTool(1.0F, ToolType.SPADE, "quartzShovel");
		quartzHoe = new QuartzTool(0.0F, ToolType.HOE, "quartzHoe");
		quartzSword = new QuartzTool(4.0F, ToolType.SWORD, "quartzSword");
	}

	/**
	 * Armour constructors take a material, 0, the slot index and a name, plus a set name for the
	 * sets; index 0 is the head, 1 chest, 2 legs and 3 boots, as the vanadium lines and the parts
	 * array line up.
	 */
	public static void registerArmor() {
		// All three goggles use index 0 and the obsidian material, so they take the head slot as
		// obsidianHelmet does.
		daylightGoggles = new DaylightGoggles(MaterialsAPI.armorObsidian, 0, 0, "daylightGoggles");
		// Obsidian armour has only a helmet at 0 and leggings at 2, with no chest or boots.
		obsidianHelmet = new ArmorObsidian(MaterialsAPI.armorObsidian, 0, 0, "obsidianHelmet", "obsidian");
		obsidianLegs = new ArmorObsidian(MaterialsAPI.armorObsidian, 0, 2, "obsidianLegs", "obsidian");
		nightvisionGoggles = new NightvisionGoggles(MaterialsAPI.armorObsidian, 0, 0, "nightvisionGoggles");
		obsidianGoggles = new ArmorGoggles(MaterialsAPI.armorObsidian, 0, 0, "obsidianGoggles");
		// The flesh armour sets, found by name (e.g. dwarfHelmet); the set name is the texture's.
		String[] parts = { "Helmet", "Chest", "Legs", "Boots" };
		// The vanadium set is the only full set kept in fields, indices 0 to 3 in the parts order.
		vanadiumHelmet = new VanadiumArmor(MaterialsAPI.armorVanadium, 0, 0, "vanadiumHelmet", "vanadium");
		vanadiumChest = new VanadiumArmor(MaterialsAPI.armorVanadium, 0, 1, "vanadiumChest", "vanadium");
		vanadiumLegs = new VanadiumArmor(MaterialsAPI.armorVanadium, 0, 2, "vanadiumLegs", "vanadium");
		vanadiumBoots = new VanadiumArmor(MaterialsAPI.armorVanadium, 0, 3, "vanadiumBoots", "vanadium");
		// Four passes build 32 pieces, eight sets of four, and keep none in a field; i indexes
		// parts and is also the slot, so i = 2 builds dwarfLegs with index 2.
		for (int i = 0; i < 4; i++) {
			new DwarfArmor(MaterialsAPI.armorDwarf, 0, i, "dwarf" + parts[i], "dwarf");
			new SheepArmor(MaterialsAPI.armorSheep, 0, i, "sheep" + parts[i], "sheep");
			// pigman and zombie pieces share MaterialsAPI.armorFlesh, while each other set has a
			// material of its own.
			new PigmanArmor(MaterialsAPI.armorFlesh, 0, i, "pigman" + parts[i], "pigman");
			new ZombieArmor(MaterialsAPI.armorFlesh, 0, i, "zombie" + parts[i], "zombie");
			new WolfArmor(MaterialsAPI.armorWolf, 0, i, "wolf" + parts[i], "wolf");
			new SinuousArmor(MaterialsAPI.armorSinuous, 0, i, "sinuous" + parts[i], "sinuous");
			new VitrifiedArmor(MaterialsAPI.armorVitrified, 0, i, "vitrified" + parts[i], "vitrified");
			// The word used as name prefix and as set name is the same for each set, so every
			// piece's name begins with its set name.
			new MummifiedArmor(MaterialsAPI.armorMummified, 0, i, "mummified" + parts[i], "mummified");
		}
	}
}
