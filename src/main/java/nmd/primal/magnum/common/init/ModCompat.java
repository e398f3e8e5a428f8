/*
 * Holds links to the furnace and to two optional mods. init caches the furnace recipe table and
 * starts each compat module only when its mod is loaded. postInit then looks up six ToroQuest and
 * three Thaumcraft entity entries by resource name and keeps them in static fields. The two knife
 * predicates sort items into heart-harvesting knives and ritual knives, for other code to test.
 */
package nmd.primal.magnum.common.init;

import com.google.common.base.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import nmd.primal.magnum.common.compat.MagnumAspects;
import nmd.primal.magnum.common.compat.ToroCompat;
import nmd.primal.magnum.common.items.tools.BoneBlade;
import nmd.primal.magnum.common.items.tools.Liston;

/**
 * Links to other mods and to the furnace. Init starts the Thaumcraft aspects and the ToroQuest
 * hook when those mods are loaded; post-init looks up their entities, which stay null when the
 * mod is absent.
 */
public final class ModCompat
{
    /** Knives that harvest hearts. */
    public static final Predicate<ItemStack> LISTON_KNIVES = stack -> stack.func_77973_b() instanceof Liston;
    /** Knives that sacrifice to an altar: the bone blades that are not listons. */
    public static final Predicate<ItemStack> RITUAL_KNIVES = stack -> stack.func_77973_b() instanceof BoneBlade && !(stack.func_77973_b() instanceof Liston);

    /**
     * Set by init and null before init runs.
     */
    public static FurnaceRecipes furnaceRecipes;

    /**
     * Each entry below stays null when its mod is not loaded, because postInit then skips its
     * lookup, so readers must allow for null.
     */
    public static EntityEntry TORO_NPC_SENTRY;
    public static EntityEntry TORO_NPC_GUARD;
    public static EntityEntry TORO_NPC_LORD;
    public static EntityEntry TORO_NPC_RAINBOW_GUARD;
    public static EntityEntry TORO_NPC_RAINBOW_KING;
    public static EntityEntry TORO_NPC_MAGE;
    public static EntityEntry THA_ENTITY_PECH;
    public static EntityEntry THA_ENTITY_CULTIST_KNIGHT;
    public static EntityEntry THA_ENTITY_CULTIST_CLERIC;

    /**
     * Each mod check guards its own init call, so nothing in a compat module runs without its mod.
     */
    public static void init()
    {
        furnaceRecipes = FurnaceRecipes.func_77602_a();
        if (Loader.isModLoaded("thaumcraft")) MagnumAspects.init();
        if (Loader.isModLoaded(ToroCompat.MOD_ID)) ToroCompat.init();
    }

    /**
     * Post-init comes after the registry events, so entities the other mods register are already
     * in the registry when these lookups run.
     */
    public static void postInit()
    {
        if (Loader.isModLoaded(ToroCompat.MOD_ID))
        {
            TORO_NPC_SENTRY = entity(ToroCompat.MOD_ID, "sentry");
            TORO_NPC_GUARD = entity(ToroCompat.MOD_ID, "guard");
            TORO_NPC_LORD = entity(ToroCompat.MOD_ID, "lord");
            TORO_NPC_RAINBOW_GUARD = entity(ToroCompat.MOD_ID, "rainbow_guard");
            TORO_NPC_RAINBOW_KING = entity(ToroCompat.MOD_ID, "rainbow_king");
            TORO_NPC_MAGE = entity(ToroCompat.MOD_ID, "mage");
        }
        if (Loader.isModLoaded("thaumcraft"))
        {
            THA_ENTITY_PECH = entity("thaumcraft", "pech");
            THA_ENTITY_CULTIST_KNIGHT = entity("thaumcraft", "cultist_knight");
            THA_ENTITY_CULTIST_CLERIC = entity("thaumcraft", "cultist_cleric");
        }
    }

    private static EntityEntry entity(String modid, String name)
    {
        // The key is modid:name; for example, the first Thaumcraft lookup asks for
        // thaumcraft:pech.
        return ForgeRegistries.ENTITIES.getValue(new ResourceLocation(modid, name));
    }
}
