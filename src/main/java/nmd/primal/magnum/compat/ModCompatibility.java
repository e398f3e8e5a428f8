package nmd.primal.magnum.compat;

import cpw.mods.fml.common.Loader;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.items.ModItems;

/** --- Primal Basics --- **/

/** Inter-Mod Compatibility Class. **/

public class ModCompatibility 
{
	/** REGISTER CONTENT TO INTEGRATED MODS **/
	public static void initModSupport()
	{
		/** The Thaumcraft API Addon Support Methods, Etc. **/
		if(Loader.isModLoaded("Thaumcraft"))
		{
			MagnumOpus.logger.info("Mod Detected: Thaumcraft. Loading API Support.");
			
			// Called only inside this check, so Thaumcraft registration never runs without that
			// mod. Mod ids must match exactly, including case.
			ThaumcraftAspects.addAspects();
		}
		
		/** Railcraft Support **/
		if(Loader.isModLoaded("Railcraft"))
		{
			MagnumOpus.logger.info("Mod Detected: Railcraft. Loading API Support.");
		}
		
		if(Loader.isModLoaded("Witchery"))
		{
			MagnumOpus.logger.info("Mod Detected: Witchery, ...");
		}
		
		/** Insert The Twilight Pearl into Dispensers **/
		if(Loader.isModLoaded("TwilightForest"))
		{
			MagnumOpus.logger.info("Mod Detected: TwilightForest, Loading integrated Items.");
			
			// Weight 1 matches the nether pearl entry in the same dispenser pool, so the two are
			// equally likely.
			ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_JUNGLE_DISPENSER).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.twilightPearl), 1, 1, 1));
		}
	}
}
