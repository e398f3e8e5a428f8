/*
 * Declares the mod's Forge annotation config. Each nested static class is a category whose public
 * static fields hold the settings, and annotations carry their comments, ranges and restart needs.
 * Other code reads values straight from those static fields, as MagicHelper does with
 * Features.ELEMENTAL_SETS_SPAWN. A private event handler copies edited values back into the fields
 * when a config change is reported for this mod's id.
 */
package nmd.primal.magnum.common.init;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.Config.Comment;
import net.minecraftforge.common.config.Config.LangKey;
import net.minecraftforge.common.config.Config.RangeDouble;
import net.minecraftforge.common.config.Config.RangeInt;
import net.minecraftforge.common.config.Config.RequiresMcRestart;
import net.minecraftforge.common.config.Config.Type;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = ModInfo.MOD_ID, name = ModInfo.MOD_CONFIG, category = "")
@LangKey("magnum.config.title")
public final class ModConfig
{
	public static Compatibility compatibility;
	public static Features features;
	public static Machines machines;
	public static Monsters monsters;
	public static Worldgen worldgen;

	public static class Compatibility
	{
		/**
		 * Marked with RequiresMcRestart, so a change made in game takes effect only after a
		 * restart.
		 */
		@RequiresMcRestart
		@Comment("Disable Spawning of ToroQuest Sentries")
		public static boolean DISABLE_TORO_SENTRIES = false;
	   
	}
	
	public static class Features
	{
		@RequiresMcRestart
		@Comment("Anchored Stone is indestructible")
		public static boolean INDESTRUCTIBLE_ANCHORED_STONE = true;
		
		/**
		 * In MagicHelper.teleportRandomSpawn this gates only setting the spawn; the teleport
		 * happens either way.
		 */
		@Comment("Elemental Cores can teleport the player and set their spawn")
		public static boolean ELEMENTAL_SETS_SPAWN = true;
		
		@Comment("Elemental Cores can teleport the player and set their spawn")
		@RangeInt(min = 10, max = 100000)
		public static int ELEMENTAL_SPAWN_MIN = 600;
		
		@Comment("Elemental Cores can teleport the player and set their spawn")
		@RangeInt(min = 10, max = 100000)
		public static int ELEMENTAL_SPAWN_MAX = 1200;
	}
	
	public static class Machines
	{
	   
	}

	public static class Monsters
	{
		@Comment("Chance of Horde Spiders laying eggs upon killing an entity")
		@RangeDouble(min = 0.0D, max = 1.0D)
		public static double SPIDER_EGG_CHANCE = 0.65D;
		
		@Comment("Players will have a chance to drop Fresh Bones")
		@RangeDouble(min = 0.0D, max = 1.0D)
		public static double DROP_PLAYER_BONES = 0.65D;
		
		@Comment("Add Special Meat Drop to various entities")
		@RangeDouble(min = 0.0D, max = 1.0D)
		public static double DROP_SPECIAL_MEAT = 0.65D;
		
		@Comment("Chance of Squid will have a chance to drop Moon Pearls")
		@RangeDouble(min = 0.0D, max = 1.0D)
		public static double DROP_MOON_PEARLS = 0.45D;
		
		@Comment("Chance of spawning one of the Mad Baby easter egg mobs when a player dies, see some familiar faces in game?")
		@RangeDouble(min = 0.0D, max = 1.0D)
		public static double SPAWN_EASTER_EGG_MOBS = 0.35D;
		
		@Comment("A List of player names that can spawn as Mad Babies. The Default names are people we have worked or played with in the past, add your friends and enemies alike.")
		public static String[] MAD_BABY_NAMES = new String[] 
		{
			"SampleUser01",
			"SampleUser02", 
			"SampleUser03", 
			"SampleUser04",
			"SampleUser05",
			"SampleUser06",
			"SampleUser07",
			"SampleUser08",
			"SampleUser09",
			"SampleUser10",
			"SampleUser11",
			"SampleUser12",
			"SampleUser13",
			"SampleUser14",
			"SampleUser15",
			"SampleUser16",
			"SampleUser17",
			"SampleUser18",
			"SampleUser19",
			"SampleUser20",
			"SampleUser21",
			"SampleUser22"
		};
	}
	
	public static class Worldgen
	{
		/**
		 * One toggle per kind of dimension; the last covers any dimension other than the three
		 * named ones.
		 */
		@Comment("Generate Horde Spider Eggs in the Overworld")
		public static boolean ENABLE_SPIDER_EGGS_OVERWORLD = true;
		
		@Comment("Generate Horde Spider Eggs in the Nether")
		public static boolean ENABLE_SPIDER_EGGS_NETHER = true;
		
		@Comment("Generate Horde Spider Eggs in the End")
		public static boolean ENABLE_SPIDER_EGGS_END = true;
		
		@Comment("Generate Horde Spider Eggs in Unknown Dimensions")
		public static boolean ENABLE_SPIDER_EGGS_UNKNOWN = true;
	}
	
	/**
	 * EventBusSubscriber registers the static handler on the Forge event bus with no manual
	 * registration.
	 */
	@EventBusSubscriber
	private static class EventHandler 
	{
	    @SubscribeEvent
	    public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) 
	    {
	        // The event fires for every mod's config change, so this check keeps other mods' edits
	        // from causing a sync.
	        if (event.getModID().equals(ModInfo.MOD_ID)) 
	        {
	            // Passes Type.INSTANCE to ConfigManager.sync, which copies the edited values back
	            // into the annotated fields.
	            ConfigManager.sync(ModInfo.MOD_ID, Type.INSTANCE);
	        }
	    }
	}
}
