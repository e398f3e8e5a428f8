/*
 * Registers the mod's entity types with FML and adds natural spawn entries for some of the living
 * ones. The three register methods bind each class to a name and a mod-local numeric ID, and each
 * group shares one set of tracking settings. registerSpawning then appends weighted entries to
 * biome spawn lists that it selects by Forge biome dictionary type. Nothing here removes or
 * deduplicates entries, so each call of registerSpawning adds another full set.
 */
package nmd.primal.magnum.entities;

import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.entities.effects.EntityRitualLightning;
import nmd.primal.magnum.entities.infested.EntityInfestationHybrid;
import nmd.primal.magnum.entities.infested.EntityInfestedChicken;
import nmd.primal.magnum.entities.infested.EntityInfestedCow;
import nmd.primal.magnum.entities.infested.EntityInfestedPig;
import nmd.primal.magnum.entities.infested.EntityInfestedSheep;
import nmd.primal.magnum.entities.living.EntityCanisCampestris;
import nmd.primal.magnum.entities.living.EntityDevilFish;
import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.entities.living.EntityHordeSpider;
import nmd.primal.magnum.entities.living.EntityHungryPigmen;
import nmd.primal.magnum.entities.living.EntityNetherCreeper;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.entities.living.EntityRedDwarf;
import nmd.primal.magnum.entities.living.EntityShadow;
import nmd.primal.magnum.entities.living.EntityWraith;
import nmd.primal.magnum.entities.projectiles.EntityGrindStone;
import nmd.primal.magnum.entities.projectiles.EntityInfestedEgg;
import nmd.primal.magnum.entities.projectiles.EntityLiquidWebBottle;
import nmd.primal.magnum.entities.projectiles.EntityMagnumImpetus;
import nmd.primal.magnum.entities.projectiles.EntityMoonPearl;
import nmd.primal.magnum.entities.projectiles.EntityMoonPearlActive;
import nmd.primal.magnum.entities.projectiles.EntityNetherArrow;
import nmd.primal.magnum.entities.projectiles.EntityNetherPearl;
import nmd.primal.magnum.entities.projectiles.EntityParaffinCocktail;
import nmd.primal.magnum.entities.projectiles.EntityStoneShard;
import nmd.primal.magnum.entities.projectiles.EntityTorchArrow;
import nmd.primal.magnum.entities.projectiles.EntityTwilightPearl;
import nmd.primal.magnum.entities.projectiles.EntityVoidPearl;

public class ModEntities {

	/**
	 * Effect entities are tracked within 10 blocks and synced every tick with velocity updates,
	 * unlike the 80-block, 3-tick setting that the other two groups use.
	 */
	public static void registerEffects() 
	{
		// The arguments are class, name, mod-local ID, owning mod, tracking range in blocks, ticks
		// between updates and whether velocity is sent. IDs 100 and 101 sit apart from the other
		// groups' numbers.
		EntityRegistry.registerModEntity(EntityRitualLightning.class, "RitualLightning", 100, MagnumOpus.instance, 10, 1, true);
		EntityRegistry.registerModEntity(EntityFalling.class, "FallingBlocks", 101, MagnumOpus.instance, 10, 1, true);
	}
	
	/**
	 * Every entity here is tracked within 80 blocks and updated every 3 ticks. The IDs are not
	 * written in order, and each ID and each name must stay unique across all three register
	 * methods, so check them all before adding one.
	 */
	public static void registerProjectiles() 
	{
		EntityRegistry.registerModEntity(EntityStoneShard.class, "StoneShard", 1, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityGrindStone.class, "GrindStone", 2, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityMagnumImpetus.class, "MagnumImpetus", 8, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityNetherPearl.class, "NetherPearl", 5, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityVoidPearl.class, "VoidPearl", 6, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityMoonPearl.class, "MoonPearl", 3, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityMoonPearlActive.class, "MoonPearlActive", 4, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityTwilightPearl.class, "TwilightPearl", 7, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityParaffinCocktail.class, "ParaffinBottle", 9, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityLiquidWebBottle.class, "LiquidWebBottle", 10, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityTorchArrow.class, "TorchArrow", 11, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityNetherArrow.class, "NetherArrow", 12, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityInfestedEgg.class, "InfestedEgg", 14, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityFireProofItem.class, "FireProofItem", 13, MagnumOpus.instance, 80, 3, true);
		// The boat takes ID 80, clear of the 1–14 used by the rest of this group and of the
		// monster IDs.
		EntityRegistry.registerModEntity(EntityMagnumBoat.class, "NetherPalmBoat", 80, MagnumOpus.instance, 80, 3, true);
	}

	/**
	 * Mobs use the same 80-block, 3-tick tracking as the projectiles. Their IDs fall in two bands,
	 * 20–33 and 64–69, overlapping neither the projectile IDs nor 100–101.
	 */
	public static void registerMonsters() 
    {
		// Registration alone adds no natural spawns. Of the classes here, registerSpawning gives
		// entries only to CanisCampestris, HordeSpider, HungryPigmen, NetherSheep, NetherCreeper,
		// Wraith, Shadow and NetherDwarf.
		EntityRegistry.registerModEntity(EntityCanisCampestris.class, "SteppeWolf", 20, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityHordeSpider.class, "HordeSpider", 21, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityDevilFish.class, "DevilFish", 64, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityHungryPigmen.class, "HungryPigman", 22, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityNetherSheep.class, "NetherSheep", 23, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityWraith.class, "Wraith", 29, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityGhost.class, "Ghost", 28, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityRedDwarf.class, "RedDwarf", 67, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityNetherDwarf.class, "NetherDwarf", 66, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityNetherCreeper.class, "NetherCreeper", 68, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityShadow.class, "ShadowGhast", 69, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityInfestationHybrid.class, "InfestationHybrid", 65, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityInfestedChicken.class, "InfestedChicken", 30, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityInfestedSheep.class, "InfestedSheep", 31, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityInfestedPig.class, "InfestedPig", 32, MagnumOpus.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityInfestedCow.class, "InfestedCow", 33, MagnumOpus.instance, 80, 3, true);
    }
	
	/**
	 * Each SpawnListEntry takes the class, a selection weight and a minimum and maximum group
	 * size. A biome can carry several types, so it can collect several entries for one mob whose
	 * weights add up: a biome tagged CONIFEROUS and COLD gets CanisCampestris at weights 5 and 2,
	 * 7 in all, with groups of 4–8 or 3–6 depending on which entry is picked.
	 */
	public static void registerSpawning() 
    {
		// Runs first so that the dictionary has the known biomes tagged before any
		// getBiomesForType lookup below.
		BiomeDictionary.registerAllBiomes();
		
        // func_76747_a hands back the biome's spawn list for that creature type, and add appends
        // to it directly. Every CanisCampestris entry in this method goes to the monster list.
        for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.CONIFEROUS))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityCanisCampestris.class, 5, 4, 8));
        
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.FOREST))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityCanisCampestris.class, 4, 3, 6));
        
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.HILLS))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityCanisCampestris.class, 3, 3, 8));
        
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.MOUNTAIN))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityCanisCampestris.class, 3, 3, 8));
        
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.COLD))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityCanisCampestris.class, 2, 3, 6));
    	
    	// The NetherSheep list depends on ModConfig.overrideNether: the creature list when it is
    	// true, the ambient list when it is false. The flag is read at call time, so a later
    	// change matters only if this method runs again.
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.NETHER))
            biome.func_76747_a(ModConfig.overrideNether ? EnumCreatureType.creature : EnumCreatureType.ambient).add(new BiomeGenBase.SpawnListEntry(EntityNetherSheep.class, 90, 1, 6));
        
    	// Every nether entry below goes to the monster list with a minimum group of 0. Weights run
    	// from 24 for HungryPigmen down to 1 for Wraith and NetherDwarf, so a pigman entry is
    	// picked 24 times as often as a wraith entry.
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.NETHER))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityHungryPigmen.class, 24, 0, 4));
    	
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.NETHER))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityHordeSpider.class, 4, 0, 3));
    	
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.NETHER))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityNetherCreeper.class, 8, 0, 2));
        
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.NETHER))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityWraith.class, 1, 0, 1));
        
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.NETHER))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityShadow.class, 4, 0, 3));
        
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.NETHER))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityNetherDwarf.class, 1, 0, 3));
    	
    	// A biome tagged both DEAD and NETHER holds two Wraith entries of weight 1.
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.DEAD))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityWraith.class, 1, 0, 1));
        
    	// SPOOKY adds one more CanisCampestris entry on top of any that the types above already
    	// gave a biome.
    	for (BiomeGenBase biome : BiomeDictionary.getBiomesForType(BiomeDictionary.Type.SPOOKY))
            biome.func_76747_a(EnumCreatureType.monster).add(new BiomeGenBase.SpawnListEntry(EntityCanisCampestris.class, 2, 3, 5));
    }
}
