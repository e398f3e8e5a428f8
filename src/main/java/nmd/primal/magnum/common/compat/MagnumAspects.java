/*
 * Gives Thaumcraft aspect lists to this mod's items, blocks, fluid blocks and three entity names
 * when the aspect registry event fires. init puts one instance on the Forge event bus. The handler
 * wraps the event in a helper and registers each entry in turn, all inside one try block. Amounts
 * follow a few patterns: a material set shares one profile, smaller pieces of a material carry
 * less, and each charged elemental shard splits its total evenly across three aspects.
 */
package nmd.primal.magnum.common.compat;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.common.compat.mods.ThaumCompat;
import nmd.primal.magnum.api.MagnumAPI;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.aspects.AspectRegistryEvent;

public class MagnumAspects extends ThaumCompat
{
	/**
	 * No-argument constructor used by init; the instance keeps no state.
	 */
	public MagnumAspects(){}
	
	public static void init()
	{
		// The handler is an instance method, so an instance must be registered rather than the
		// class; each further call to init adds another instance and another run of the handler.
		MinecraftForge.EVENT_BUS.register(new MagnumAspects());
	}
	
    /**
     * Registers aspect lists, not recipes; it runs when the bus delivers an AspectRegistryEvent.
     */
    @SubscribeEvent
	public void registerBottleRecipes(AspectRegistryEvent event) 
    {	
		// Any exception from one entry ends the block at that entry; the entries after it are
		// skipped and nothing is logged.
		try
		{
			// The helper takes items and blocks directly; the entity tags at the end go through
			// event.register instead, keyed by name.
			AspectRegisterHelper aspects = new AspectRegisterHelper(event);
			
			//BASIC ITEMS AND BLOCKS
			aspects.register(MagnumAPI.Items.MEAT_SPECIAL_RAW, new AspectList().add(Aspect.MAN, 5).add(Aspect.LIFE, 5));
			// Rotten and desiccated meat swap raw meat's LIFE 5 for DEATH 5, and desiccated also
			// adds ALCHEMY 5.
			aspects.register(MagnumAPI.Items.MEAT_SPECIAL_ROTTEN, new AspectList().add(Aspect.MAN, 5).add(Aspect.DEATH, 5));
			aspects.register(MagnumAPI.Items.MEAT_SPECIAL_DESICCATED, new AspectList().add(Aspect.MAN, 5).add(Aspect.ALCHEMY, 5).add(Aspect.DEATH, 5));

			// The prepared meats keep raw meat's MAN 5 and LIFE 5 plus one point of a third
			// aspect: ORDER for salted, CRAFT for cured and cooked.
			aspects.register(MagnumAPI.Items.MEAT_SPECIAL_SALTED, new AspectList().add(Aspect.MAN, 5).add(Aspect.LIFE, 5).add(Aspect.ORDER, 1));
			aspects.register(MagnumAPI.Items.MEAT_SPECIAL_CURED, new AspectList().add(Aspect.MAN, 5).add(Aspect.LIFE, 5).add(Aspect.CRAFT, 1));
			aspects.register(MagnumAPI.Items.MEAT_SPECIAL_COOKED, new AspectList().add(Aspect.MAN, 5).add(Aspect.LIFE, 5).add(Aspect.CRAFT, 1));

			aspects.register(MagnumAPI.Items.BONE_PLAYER, new AspectList().add(Aspect.SOUL, 6).add(Aspect.MAN, 6).add(Aspect.LIFE, 6));
			// Vitrified bone pieces scale down by size, bone 6, sharp 4, flake 2, point 1, each
			// split equally over SOUL, ALCHEMY and DEATH.
			aspects.register(MagnumAPI.Items.BONE_VITRIFIED, new AspectList().add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.BONE_VITRIFIED_SHARP, new AspectList().add(Aspect.SOUL, 4).add(Aspect.ALCHEMY, 4).add(Aspect.DEATH, 4));
			aspects.register(MagnumAPI.Items.BONE_VITRIFIED_FLAKE, new AspectList().add(Aspect.SOUL, 2).add(Aspect.ALCHEMY, 2).add(Aspect.DEATH, 2));
			aspects.register(MagnumAPI.Items.BONE_VITRIFIED_POINT, new AspectList().add(Aspect.SOUL, 1).add(Aspect.ALCHEMY, 1).add(Aspect.DEATH, 1));
			
			// The leather uses the vitrified bone aspects at half the bone's amount, 3 each.
			aspects.register(MagnumAPI.Items.LEATHER_PIGMAN_MUMMIFIED, new AspectList().add(Aspect.SOUL, 3).add(Aspect.ALCHEMY, 3).add(Aspect.DEATH, 3));
			
			// The net gets 16 in each of three aspects, 48 in all; the gland leans on ALCHEMY with
			// 6 against 2 and 2.
			aspects.register(MagnumAPI.Items.SINUOUS_NET, new AspectList().add(Aspect.ENERGY, 16).add(Aspect.ALCHEMY, 16).add(Aspect.TRAP, 16));
			aspects.register(MagnumAPI.Items.SPIDER_SILK_GLAND, new AspectList().add(Aspect.BEAST, 2).add(Aspect.ALCHEMY, 6).add(Aspect.TRAP, 2));
			
			//SWORD
			aspects.register(MagnumAPI.Items.SWORD_VITRIFIED_BROAD, new AspectList().add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			
			//WORKBLADE
			aspects.register(MagnumAPI.Items.WORKBLADE_BONE, new AspectList().add(Aspect.TRAP, 3).add(Aspect.TOOL, 3).add(Aspect.DEATH, 6));
			// This is the bone workblade's TRAP 3 and TOOL 3 with the vitrified bone profile
			// added; DEATH 6 appears in both.
			aspects.register(MagnumAPI.Items.WORKBLADE_VITRIFIED, new AspectList().add(Aspect.TRAP, 3).add(Aspect.TOOL, 3).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			
			//TOOLS
			aspects.register(MagnumAPI.Items.TOOL_VITRIFIED_BATTLEAXE, new AspectList().add(Aspect.TOOL, 6).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			
			// The battleaxe and every vitrified tool below share one list: TOOL 6 plus SOUL,
			// ALCHEMY and DEATH at 6, the broad sword's profile with TOOL added.
			aspects.register(MagnumAPI.Items.TOOL_VITRIFIED_HATCHET, new AspectList().add(Aspect.TOOL, 6).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			
			aspects.register(MagnumAPI.Items.TOOL_VITRIFIED_AXE, new AspectList().add(Aspect.TOOL, 6).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.TOOL_VITRIFIED_PICKAXE, new AspectList().add(Aspect.TOOL, 6).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.TOOL_VITRIFIED_SHOVEL, new AspectList().add(Aspect.TOOL, 6).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.TOOL_VITRIFIED_HOE, new AspectList().add(Aspect.TOOL, 6).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
            
			//ARMOR
			aspects.register(MagnumAPI.Items.ARMOR_VITRIFIED_HEAD, new AspectList().add(Aspect.PROTECT, 32).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.ARMOR_VITRIFIED_CHEST, new AspectList().add(Aspect.PROTECT, 32).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.ARMOR_VITRIFIED_LEGS, new AspectList().add(Aspect.PROTECT, 32).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.ARMOR_VITRIFIED_FEET, new AspectList().add(Aspect.PROTECT, 32).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));

			// Frame armor uses the vitrified aspects at half strength, 3 each, and a lower PROTECT
			// than the vitrified set's 32.
			aspects.register(MagnumAPI.Items.ARMOR_FRAME_HEAD, new AspectList().add(Aspect.PROTECT, 22).add(Aspect.SOUL, 3).add(Aspect.ALCHEMY, 3).add(Aspect.DEATH, 3));
			aspects.register(MagnumAPI.Items.ARMOR_FRAME_CHEST, new AspectList().add(Aspect.PROTECT, 22).add(Aspect.SOUL, 3).add(Aspect.ALCHEMY, 3).add(Aspect.DEATH, 3));
			aspects.register(MagnumAPI.Items.ARMOR_FRAME_LEGS, new AspectList().add(Aspect.PROTECT, 22).add(Aspect.SOUL, 3).add(Aspect.ALCHEMY, 3).add(Aspect.DEATH, 3));
			aspects.register(MagnumAPI.Items.ARMOR_FRAME_FEET, new AspectList().add(Aspect.PROTECT, 2).add(Aspect.SOUL, 3).add(Aspect.ALCHEMY, 3).add(Aspect.DEATH, 3));
			
			// Sinuous armor swaps SOUL and DEATH for LIFE and SENSES, keeping ALCHEMY 6 and
			// PROTECT 32.
			aspects.register(MagnumAPI.Items.ARMOR_SINUOUS_HEAD, new AspectList().add(Aspect.PROTECT, 32).add(Aspect.LIFE, 6).add(Aspect.ALCHEMY, 6).add(Aspect.SENSES, 6));
			aspects.register(MagnumAPI.Items.ARMOR_SINUOUS_CHEST, new AspectList().add(Aspect.PROTECT, 32).add(Aspect.LIFE, 6).add(Aspect.ALCHEMY, 6).add(Aspect.SENSES, 6));
			aspects.register(MagnumAPI.Items.ARMOR_SINUOUS_LEGS, new AspectList().add(Aspect.PROTECT, 32).add(Aspect.LIFE, 6).add(Aspect.ALCHEMY, 6).add(Aspect.SENSES, 6));
			aspects.register(MagnumAPI.Items.ARMOR_SINUOUS_FEET, new AspectList().add(Aspect.PROTECT, 32).add(Aspect.LIFE, 6).add(Aspect.ALCHEMY, 6).add(Aspect.SENSES, 6));
			
			// Mummified armor pairs the full vitrified profile, 6 each, with PROTECT 22.
			aspects.register(MagnumAPI.Items.ARMOR_MUMMIFIED_HEAD, new AspectList().add(Aspect.PROTECT, 22).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.ARMOR_MUMMIFIED_CHEST, new AspectList().add(Aspect.PROTECT, 22).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.ARMOR_MUMMIFIED_LEGS, new AspectList().add(Aspect.PROTECT, 22).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
			aspects.register(MagnumAPI.Items.ARMOR_MUMMIFIED_FEET, new AspectList().add(Aspect.PROTECT, 22).add(Aspect.SOUL, 6).add(Aspect.ALCHEMY, 6).add(Aspect.DEATH, 6));
            
			// Each stone gets two aspects at 5; grave soil splits 6 evenly across three aspects,
			// and the spider egg carries 6 in each of three.
			aspects.register(MagnumAPI.Blocks.VITRIFIED_STONE, new AspectList().add(Aspect.EARTH, 5).add(Aspect.ALCHEMY, 5));
			aspects.register(MagnumAPI.Blocks.EPHEMERAL_STONE, new AspectList().add(Aspect.VOID, 5).add(Aspect.ENTROPY, 5));
			aspects.register(MagnumAPI.Blocks.GRAVE_SOIL, new AspectList().add(Aspect.DEATH, 2).add(Aspect.SOUL, 2).add(Aspect.ALCHEMY, 2));
			aspects.register(MagnumAPI.Blocks.SPIDER_EGG, new AspectList().add(Aspect.LIFE, 6).add(Aspect.ALCHEMY, 6).add(Aspect.MAGIC, 6));
			
			// Moon pearl and ignis quartz carry 8 and 6 of two aspects each; the salt mix has 2 in
			// each of three.
			aspects.register(MagnumAPI.Items.MOON_PEARL, new AspectList().add(Aspect.AURA, 8).add(Aspect.MAGIC, 8));
			aspects.register(MagnumAPI.Items.QUARTZ_IGNIS, new AspectList().add(Aspect.FIRE, 6).add(Aspect.MAGIC, 6));
			aspects.register(MagnumAPI.Items.DUST_SALT_MIX, new AspectList().add(Aspect.AURA, 2).add(Aspect.MAGIC, 2).add(Aspect.ALCHEMY, 2));
			
			// Each charged shard has AURA 9 plus two other aspects at 9, 27 in all; the spent
			// shard keeps that total as ENTROPY 27.
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_CLEAR, new AspectList().add(Aspect.AURA, 9).add(Aspect.ORDER, 9).add(Aspect.ENTROPY, 9));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_SPENT, new AspectList().add(Aspect.ENTROPY, 27));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_EARTH, new AspectList().add(Aspect.AURA, 9).add(Aspect.EARTH, 9).add(Aspect.CRYSTAL, 9));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_AIR, new AspectList().add(Aspect.AURA, 9).add(Aspect.AIR, 9).add(Aspect.VOID, 9));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_FIRE, new AspectList().add(Aspect.AURA, 9).add(Aspect.FIRE, 9).add(Aspect.EXCHANGE, 9));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_WATER, new AspectList().add(Aspect.AURA, 9).add(Aspect.WATER, 9).add(Aspect.ALCHEMY, 9));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_LIFE, new AspectList().add(Aspect.AURA, 9).add(Aspect.LIFE, 9).add(Aspect.MIND, 9));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_DEATH, new AspectList().add(Aspect.AURA, 9).add(Aspect.DEATH, 9).add(Aspect.SOUL, 9));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_DIMENSION, new AspectList().add(Aspect.AURA, 9).add(Aspect.ENERGY, 9).add(Aspect.LIGHT, 9));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_VOID, new AspectList().add(Aspect.AURA, 9).add(Aspect.ELDRITCH, 9).add(Aspect.MOTION, 9));
			
			// These repeat the shard items with one point per aspect, one ninth of each amount
			// above.
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_CLEAR, new AspectList().add(Aspect.AURA, 1).add(Aspect.ORDER, 1).add(Aspect.ENTROPY, 1));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_CLEAR, new AspectList().add(Aspect.ENTROPY, 3));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_EARTH, new AspectList().add(Aspect.AURA, 1).add(Aspect.EARTH, 1).add(Aspect.CRYSTAL, 1));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_AIR, new AspectList().add(Aspect.AURA, 1).add(Aspect.AIR, 1).add(Aspect.VOID, 1));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_FIRE, new AspectList().add(Aspect.AURA, 1).add(Aspect.FIRE, 1).add(Aspect.EXCHANGE, 1));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_WATER, new AspectList().add(Aspect.AURA, 1).add(Aspect.WATER, 1).add(Aspect.ALCHEMY, 1));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_LIFE, new AspectList().add(Aspect.AURA, 1).add(Aspect.LIFE, 1).add(Aspect.MIND, 1));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_DEATH, new AspectList().add(Aspect.AURA, 1).add(Aspect.DEATH, 1).add(Aspect.SOUL, 1));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_VOID, new AspectList().add(Aspect.AURA, 1).add(Aspect.ELDRITCH, 1).add(Aspect.MOTION, 1));
			aspects.register(MagnumAPI.Items.ELEMENTAL_SHARD_DIMENSION, new AspectList().add(Aspect.AURA, 1).add(Aspect.ENERGY, 1).add(Aspect.LIGHT, 1));
			
			//FLUIDS
            aspects.register(MagnumAPI.Fluids.ANOINTING_OIL.getBlock(), new AspectList().add(Aspect.AURA, 8).add(Aspect.ALCHEMY, 8).add(Aspect.MAGIC, 8));
            // Fluids are tagged through their blocks; both of these carry AURA 12 and ENERGY 6 and
            // differ only in LIFE or DEATH 6.
            aspects.register(MagnumAPI.Fluids.ANEMOI.getBlock(), new AspectList().add(Aspect.AURA, 12).add(Aspect.ENERGY, 6).add(Aspect.LIFE, 6));
            aspects.register(MagnumAPI.Fluids.ARGES.getBlock(), new AspectList().add(Aspect.AURA, 12).add(Aspect.ENERGY, 6).add(Aspect.DEATH, 6));
			
            // The sanguine fluids mirror each other, LIFE 12 or DEATH 12, each with ENERGY 6 and
            // SOUL 6.
            aspects.register(MagnumAPI.Fluids.SANGUINE_VITA.getBlock(), new AspectList().add(Aspect.LIFE, 12).add(Aspect.ENERGY, 6).add(Aspect.SOUL, 6));
            aspects.register(MagnumAPI.Fluids.SANGUINE_SICCUS.getBlock(), new AspectList().add(Aspect.DEATH, 12).add(Aspect.ENERGY, 6).add(Aspect.SOUL, 6));
    		
			//ENTITIES
			event.register.registerObjectTag("horde_spider", new AspectList().add(Aspect.TRAP, 5).add(Aspect.ENTROPY, 5).add(Aspect.ALCHEMY, 10));
			// Entities are tagged by string name on the registry itself, not through the helper,
			// and nothing here checks that a name matches an entity.
			event.register.registerObjectTag("mad_baby", new AspectList().add(Aspect.MAN, 5).add(Aspect.BEAST, 5).add(Aspect.MIND, 10));
			// The orb carries only LIFE and SOUL, 10 each, 20 in all like each of the two entries
			// above.
			event.register.registerObjectTag("life_orb", new AspectList().add(Aspect.LIFE, 10).add(Aspect.SOUL, 10));
		}
		catch (Exception e) {}
	}
}
