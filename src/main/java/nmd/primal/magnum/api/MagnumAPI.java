/*
 * Holds the mod's shared game objects as public static fields, grouped by kind into nested classes
 * that other code reads directly. Most fields have no initializer and stay null until something
 * assigns them. Item fields carrying an object holder annotation can also be filled by Forge. Tool
 * materials and attribute modifiers are instead built when their nested class is first loaded. Any
 * code that reads a block, fluid, sound or plain item field before its assignment gets null, so
 * registration has to come before use.
 */
package nmd.primal.magnum.api;

import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.common.registry.GameRegistry;

import nmd.primal.magnum.common.items.special.FreshBone;
import nmd.primal.magnum.common.items.special.Heart;

/**This is a bucket of fields and classes that are accessed everywhere.*/
public class MagnumAPI {


	/**
	 * Every block field is non-final with no initializer, so each stays null until registration
	 * code stores the built block here; the fields can also be reassigned at any time.
	 */
	public static class Blocks{

		public static Block VOID_BLOCK;
		public static Block GRAVE_SOIL;
		public static Block QUARTZ_IGNIS_BLOCK;
		public static Block VITRIFIED_STONE;
		public static Block CHARRED_STONE;
		public static Block DRAIN_VITRIFIED;
		public static Block BITUMEN_REDUCTION;
		public static Block SPIDER_EGG;

		public static Block ELEMENTAL_CORE;
		public static Block EPHEMERAL_STONE;
		public static Block ANCHORED_STONE;
		public static Block ANCHORED_GLASS;
		
		public static Block CANDLE_LIT;
		public static Block CANDLE;
		public static Block GATE_STONE;
		public static Block HEARTH_STONE;
		
		public static Block ALTAR;
		
		public static Block URN;
		
		public static Block RAIN_DETECTOR;
		public static Block MOON_DETECTOR;
		
		public static Block PITFALL_VITRIFIED;
		public static Block STAIRS_VITRIFIED;
		
		public static Block BREAKER;
		public static Block IGNITER;
		

	}

	/**
	 * Annotated and plain fields sit side by side here, and only the annotated ones can be filled
	 * by Forge; the rest depend solely on explicit assignment.
	 */
	public static class Items{

		/**
		 * Forge fills these holders from the registry once items are registered; ModItems also
		 * assigns them when it builds the items. The registered object must be an instance of the
		 * declared field type.
		 */
		@GameRegistry.ObjectHolder("magnum:bone_player")
		public static FreshBone BONE_PLAYER;
		@GameRegistry.ObjectHolder("magnum:bone_treated")
		public static FreshBone BONE_TREATED;
		@GameRegistry.ObjectHolder("magnum:bone_vitrified")
		public static FreshBone BONE_VITRIFIED;
		
		/**
		 * Each heart entry is typed as Heart rather than Item, so callers get the subclass without
		 * a cast, but the object registered under that name has to be a Heart.
		 */
		@GameRegistry.ObjectHolder("magnum:heart_human")
		public static Heart HEART_HUMAN;
		@GameRegistry.ObjectHolder("magnum:heart_animal")
		public static Heart HEART_ANIMAL;
		@GameRegistry.ObjectHolder("magnum:heart_zombie")
		public static Heart HEART_ZOMBIE;
		@GameRegistry.ObjectHolder("magnum:heart_desiccated")
		public static Heart HEART_DESICCATED;
		
		/**
		 * The shard and armor entries are typed as plain Item, so any Item subclass registered
		 * under these names fits; callers needing subclass behaviour must cast themselves.
		 */
		@GameRegistry.ObjectHolder("magnum:elemental_shard_clear")
		public static Item ELEMENTAL_SHARD_CLEAR; 
		@GameRegistry.ObjectHolder("magnum:elemental_shard_spent")
		public static Item ELEMENTAL_SHARD_SPENT; 
		@GameRegistry.ObjectHolder("magnum:elemental_shard_earth")
		public static Item ELEMENTAL_SHARD_EARTH; 
		@GameRegistry.ObjectHolder("magnum:elemental_shard_air")
		public static Item ELEMENTAL_SHARD_AIR; 
		@GameRegistry.ObjectHolder("magnum:elemental_shard_fire")
		public static Item ELEMENTAL_SHARD_FIRE; 
		@GameRegistry.ObjectHolder("magnum:elemental_shard_water")
		public static Item ELEMENTAL_SHARD_WATER; 
		@GameRegistry.ObjectHolder("magnum:elemental_shard_life")
		public static Item ELEMENTAL_SHARD_LIFE; 
		@GameRegistry.ObjectHolder("magnum:elemental_shard_death")
		public static Item ELEMENTAL_SHARD_DEATH; 
		@GameRegistry.ObjectHolder("magnum:elemental_shard_dimension")
		public static Item ELEMENTAL_SHARD_DIMENSION;
		@GameRegistry.ObjectHolder("magnum:elemental_shard_void")
		public static Item ELEMENTAL_SHARD_VOID;

		@GameRegistry.ObjectHolder("magnum:armor_mummified_head")
		public static Item ARMOR_MUMMIFIED_HEAD;
		@GameRegistry.ObjectHolder("magnum:armor_mummified_chest")
		public static Item ARMOR_MUMMIFIED_CHEST;
		@GameRegistry.ObjectHolder("magnum:armor_mummified_legs")
		public static Item ARMOR_MUMMIFIED_LEGS;
		@GameRegistry.ObjectHolder("magnum:armor_mummified_feet")
		public static Item ARMOR_MUMMIFIED_FEET;
		
		@GameRegistry.ObjectHolder("magnum:armor_frame_head")
		public static Item ARMOR_FRAME_HEAD;
		@GameRegistry.ObjectHolder("magnum:armor_frame_chest")
		public static Item ARMOR_FRAME_CHEST;
		@GameRegistry.ObjectHolder("magnum:armor_frame_legs")
		public static Item ARMOR_FRAME_LEGS;
		@GameRegistry.ObjectHolder("magnum:armor_frame_feet")
		public static Item ARMOR_FRAME_FEET;
		
		@GameRegistry.ObjectHolder("magnum:armor_vitrified_head")
		public static Item ARMOR_VITRIFIED_HEAD;
		@GameRegistry.ObjectHolder("magnum:armor_vitrified_chest")
		public static Item ARMOR_VITRIFIED_CHEST;
		@GameRegistry.ObjectHolder("magnum:armor_vitrified_legs")
		public static Item ARMOR_VITRIFIED_LEGS;
		@GameRegistry.ObjectHolder("magnum:armor_vitrified_feet")
		public static Item ARMOR_VITRIFIED_FEET;
		
		@GameRegistry.ObjectHolder("magnum:armor_sinuous_head")
		public static Item ARMOR_SINUOUS_HEAD;
		@GameRegistry.ObjectHolder("magnum:armor_sinuous_chest")
		public static Item ARMOR_SINUOUS_CHEST;
		@GameRegistry.ObjectHolder("magnum:armor_sinuous_legs")
		public static Item ARMOR_SINUOUS_LEGS;
		@GameRegistry.ObjectHolder("magnum:armor_sinuous_feet")
		public static Item ARMOR_SINUOUS_FEET;
		
		/**
		 * No object holder annotation from this field onward, so every field below is only ever
		 * set by code that assigns it, and reads before that return null.
		 */
		public static Item ASH_WRAITH;
		public static Item STICK_PETRIFIED;
		
		public static Item MOON_PEARL;
		
		public static Item QUARTZ_IGNIS;
		public static Item QUARTZ_IGNIS_FLAKE;
		public static Item QUARTZ_IGNIS_POINT;
		
		public static Item BONE_VITRIFIED_FLAKE;
		public static Item BONE_VITRIFIED_POINT;
		public static Item BONE_VITRIFIED_SHARP;
		public static Item BONE_VITRIFIED_SHAFT;
		
		public static Item LEATHER_PIGMAN_MUMMIFIED;
		
		public static Item SPIDER_SILK_GLAND;
		public static Item SINUOUS_NET;
		
		public static Item DUST_WITHERED_BONE;
		public static Item DUST_VITRIFIED_BONE;
		public static Item DUST_SALT_MIX;
		public static Item DUST_IGNIS_QUARTZ;

		public static Item PIN_BLAZE;
		public static Item BOW_VITRIFIED;

		public static Item WORKBLADE_BONE;
		public static Item WORKBLADE_VITRIFIED;
		public static Item WORKBLADE_VANADIUM;
		public static Item SWORD_OBSIDIAN;
		public static Item SWORD_VITRIFIED_CRUDE;
		public static Item SWORD_VITRIFIED_LONG;
		public static Item SWORD_VITRIFIED_BROAD;
		public static Item SWORD_TAMAHAGANE_LONG;
		public static Item WORKBLADE_TAMAHAGANE;
		public static Item TOOL_TAMAHAGANE_AXE;
		public static Item TOOL_TAMAHAGANE_PICKAXE;
		public static Item TOOL_TAMAHAGANE_SHOVEL;
		public static Item SWORD_QUARTZ_IGNIS_SHORT;
		public static Item WORKBLADE_QUARTZ_IGNIS;
		public static Item TOOL_QUARTZ_IGNIS_GALLAGHER;
		public static Item TOOL_QUARTZ_IGNIS_HATCHET;
		public static Item TOOL_QUARTZ_IGNIS_PICKAXE;
		public static Item TOOL_QUARTZ_IGNIS_SHOVEL;
		public static Item TOOL_BONE_LISTON;
		public static Item TOOL_VITRIFIED_LISTON;
		public static Item TOOL_VITRIFIED_HATCHET;
		public static Item TOOL_VITRIFIED_AXE;
		public static Item TOOL_VITRIFIED_BATTLEAXE;
		public static Item TOOL_VITRIFIED_PICKAXE;
		public static Item TOOL_VITRIFIED_SHOVEL;
		public static Item TOOL_VITRIFIED_HOE;

		public static Item ARROW_BONE;
		public static Item ARROW_VITRIFIED;
		public static Item ARROW_EPHEMERAL;
		
		public static Item MEAT_SPECIAL_RAW;
		public static Item MEAT_SPECIAL_ROTTEN;
		public static Item MEAT_SPECIAL_DESICCATED;
		public static Item MEAT_SPECIAL_SALTED;
		public static Item MEAT_SPECIAL_CURED;
		public static Item MEAT_SPECIAL_COOKED;

	}

	/**
	 * Fluid fields have no initializer and no holder annotation, so they stay null until the
	 * fluids are created and assigned; code using them must run after that point.
	 */
	public static class Fluids{
		public static Fluid ARGES;
		public static Fluid ANEMOI;

		public static Fluid ANOINTING_OIL;
		public static Fluid SANCTIFIED_WATER;

		public static Fluid SANGUINE_VITA;
		public static Fluid SANGUINE_SICCUS;
	}

	/**
	 * Both materials are created by EnumHelper.addToolMaterial when this class is first touched,
	 * adding new ToolMaterial constants at runtime. The arguments are, in order, name, harvest
	 * level, durability, mining speed, attack damage bonus and enchantability.
	 */
	public static class ToolMaterials{
		/**
		 * Quartz ignis gets harvest level 3 (the same as vanilla diamond), 900 uses, mining speed
		 * 8.0, a damage bonus of 6.0 and enchantability 25. That trades durability for a high
		 * enchantability score.
		 */
		public static Item.ToolMaterial TOOL_QUARTZ_IGNIS = EnumHelper.addToolMaterial("quartz_ignis", 3, 900, 8.0F, 6.0F, 25);
		/**
		 * Tamahagane gets harvest level 4, one above vanilla diamond's 3, with 2000 uses, speed
		 * 9.0, a damage bonus of 8.0 and enchantability 20. It is the stronger of the two
		 * materials in every value except enchantability.
		 */
		public static Item.ToolMaterial TOOL_TAMAHAGANE = EnumHelper.addToolMaterial("tamahagane", 4, 2000, 9.0F, 8.0F, 20);
	}

	public static class Potions{

	}

	/**
	 * Each modifier is tied to a fixed UUID, so the same modifier can later be found on an
	 * attribute or removed by that ID. Minecraft will not apply two modifiers with the same UUID
	 * to one attribute.
	 */
	public static class Attributes{

		//Attribute boosts for different items
		public static final UUID MOVEMENT_BOOST_PROTOTYPE_ID = UUID.fromString("428618EA-8D0B-4356-8955-f05DC653BDCF");
		/**
		 * Differs from the prototype ID only in its first hex digit. Because the IDs are distinct,
		 * both boosts can be on one attribute at once.
		 */
		public static final UUID MOVEMENT_BOOST_ID = UUID.fromString("528618EA-8D0B-4356-8955-f05DC653BDCF");

		//Attribute modifiers for different attributes
		public static final AttributeModifier MOVEMENT_BOOST_PROTOTYPE = new AttributeModifier(MOVEMENT_BOOST_PROTOTYPE_ID, "movement speed boost", 0.320000011920929, 2).func_111168_a(false);
		/**
		 * Operation 2 multiplies the attribute's final value by one plus the amount. With a base
		 * movement speed of 0.1 and no other modifiers, this boost gives 0.1 × 1.4 = 0.14, while
		 * the prototype's amount of about 0.32 gives roughly 0.132.
		 */
		public static final AttributeModifier MOVEMENT_BOOST = new AttributeModifier(MOVEMENT_BOOST_ID, "movement speed boost", 0.40000001192092893, 2).func_111168_a(false);

	}

	/**
	 * Sound types and sound events start null and must be assigned before any block uses one of
	 * these sound types or any code plays one of these events.
	 */
	public static class Sounds{

		/**
		 * SoundType fields bundle the step, break and place sounds for blocks, unlike the single
		 * SoundEvent fields below.
		 */
		public static SoundType ANCHORED;
		public static SoundType EPHEMERAL;
		public static SoundType CRYSTAL;

		public static SoundEvent SOUND_MATERIAL_CRYSTAL_STEP;
		public static SoundEvent SOUND_MATERIAL_CRYSTAL_BREAK;
		public static SoundEvent SOUND_MATERIAL_CRYSTAL_TOUCH;
		public static SoundEvent SOUND_MATERIAL_CRYSTAL_TAP;
		public static SoundEvent SOUND_MATERIAL_METAL_TAP;
		public static SoundEvent SOUND_BLOCK_ALTAR_PLACE;
		public static SoundEvent SOUND_BLOCK_ALTAR_BREAK;
		public static SoundEvent SOUND_BLOCK_ALTAR_HIT;
		public static SoundEvent SOUND_EFFECT_MAGIC_ACTIVE;
		public static SoundEvent SOUND_EFFECT_MAGIC_DRAIN;
		public static SoundEvent SOUND_EFFECT_MAGIC_RITUAL_COMPLETE;
		public static SoundEvent SOUND_EFFECT_MAGIC_PIERCE;
		public static SoundEvent SOUND_EFFECT_MAGIC_THUD;
		public static SoundEvent SOUND_EFFECT_MAGIC_SALT;
		public static SoundEvent SOUND_EFFECT_SPACE_TRAVEL;
		public static SoundEvent SOUND_EFFECT_SPACE_TRAVEL_SUBTLE;
		public static SoundEvent SOUND_EFFECT_SPACE_TRAVEL_SENT;
		public static SoundEvent SOUND_EFFECT_SPACE_TRAVEL_ARRIVE;
		public static SoundEvent SOUND_EFFECT_SPACE_TRAVEL_ABORT;
		public static SoundEvent SOUND_EFFECT_HEART_BEAT_FADING;
		public static SoundEvent SOUND_EFFECT_BLADE_STAB;
		public static SoundEvent SOUND_ENTITY_WRAITH_SAY;
		public static SoundEvent SOUND_ENTITY_WRAITH_WAIL;
		public static SoundEvent SOUND_ENTITY_WRAITH_FADE;

	}

	/**
	 * The constants carry no fields of their own, so code tells the particle kinds apart by
	 * identity, name or ordinal only.
	 */
	public enum Particles{
		MOON_PEARL,
		CANDLE_FLAME,
	}

	public static class Registries{}
	
}
