/*
 * Gives fifteen of the mod's items fixed Thaumcraft aspect lists, each built by chaining adds and
 * registered against a plain stack of the item.
 */
package nmd.primal.magnum.compat;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import nmd.primal.magnum.items.ModItems;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;

/**
 * Aspects of this mod's items, registered only when Thaumcraft is loaded (ModCompatibility).
 */
public class ThaumcraftAspects {

	/**
	 * Amounts rise with the item: the active moon pearl carries twice the aura and magic of the
	 * plain one (8 and 8 against 4 and 4), while the impetus and the net carry 16 of each of their
	 * aspects.
	 */
	public static void addAspects() {
		tag(ModItems.moonPearl, new AspectList().add(Aspect.AURA, 4).add(Aspect.MAGIC, 4));
		tag(ModItems.moonPearlActive, new AspectList().add(Aspect.AURA, 8).add(Aspect.MAGIC, 8));
		tag(ModItems.netherPearl, new AspectList().add(Aspect.FIRE, 8).add(Aspect.MAGIC, 4));
		tag(ModItems.voidPearl, new AspectList().add(Aspect.VOID, 8).add(Aspect.ELDRITCH, 8));
		tag(ModItems.twilightPearl, new AspectList().add(Aspect.MOTION, 8).add(Aspect.MAGIC, 8));
		tag(ModItems.magnumImpetus, new AspectList().add(Aspect.ENERGY, 16).add(Aspect.MAGIC, 16));
		tag(ModItems.sinuousNet, new AspectList().add(Aspect.ENERGY, 16).add(Aspect.ALCHEMY, 16).add(Aspect.TRAP, 16));
		tag(ModItems.silkGland, new AspectList().add(Aspect.BEAST, 2).add(Aspect.ALCHEMY, 6).add(Aspect.TRAP, 2));
		tag(ModItems.pigLeatherMummified, new AspectList().add(Aspect.SOUL, 3).add(Aspect.ALCHEMY, 3).add(Aspect.DEATH, 3));
		tag(ModItems.humanHand, new AspectList().add(Aspect.MAN, 5).add(Aspect.DEATH, 5));
		tag(ModItems.wraithAsh, new AspectList().add(Aspect.SOUL, 4).add(Aspect.DEATH, 4));
		tag(ModItems.bloodOpal, new AspectList().add(Aspect.CRYSTAL, 4).add(Aspect.LIFE, 4));
		// The three salts share one point of order and differ only in their second aspect: earth,
		// fire or void.
		tag(ModItems.saltRock, new AspectList().add(Aspect.EARTH, 1).add(Aspect.ORDER, 1));
		tag(ModItems.saltFire, new AspectList().add(Aspect.FIRE, 1).add(Aspect.ORDER, 1));
		tag(ModItems.saltVoid, new AspectList().add(Aspect.VOID, 1).add(Aspect.ORDER, 1));
	}

	private static void tag(Item item, AspectList aspects) {
		// The one-argument constructor makes a stack of count one with damage 0, and that stack is
		// the one the aspects are registered against.
		ThaumcraftApi.registerObjectTag(new ItemStack(item), aspects);
	}
}
