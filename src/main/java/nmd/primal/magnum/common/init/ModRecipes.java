package nmd.primal.magnum.common.init;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.RegistryBuilder;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.crafting.RitualRecipe;

/**
 * Repair items and smelting in init; the ritual recipe registry ("magnum:rituals") and its
 * recipes through the registry events. RitualRecipe looks the registry up when it loads, so the
 * registry is made before any recipe is built.
 */
public final class ModRecipes
{
    public static void registerRepairItems()
    {
        // Anvils repair tools of this material with quartz ignis.
        MagnumAPI.ToolMaterials.TOOL_QUARTZ_IGNIS.setRepairItem(new ItemStack(MagnumAPI.Items.QUARTZ_IGNIS));
    }

    public static void registerRecipes()
    {
        // 0.35 is the experience the furnace grants for each cooked item.
        GameRegistry.addSmelting(MagnumAPI.Items.MEAT_SPECIAL_RAW, new ItemStack(MagnumAPI.Items.MEAT_SPECIAL_COOKED), 0.35F);
    }

    @Mod.EventBusSubscriber(modid = "magnum")
    public static class RegistrationHandler
    {
        @SubscribeEvent
        public static void createRegistries(RegistryEvent.NewRegistry event)
        {
            // NewRegistry fires before every Register event, so this registry exists by the time
            // registerRituals is called.
            new RegistryBuilder<RitualRecipe>().setName(new ResourceLocation("magnum", RitualRecipe.PREFIX)).setType(RitualRecipe.class).create();
        }

        /**
         * A heart laid on the altar is revived by RitualHandler.onAltarUpdate.
         */
        @SubscribeEvent
        public static void registerRituals(RegistryEvent.Register<RitualRecipe> event)
        {
            // This is one recipe, magnum:heart_revival, whose inputs are the four heart kinds as
            // stacks of one each.
            event.getRegistry().register(new RitualRecipe(Arrays.asList(
                    new ItemStack(MagnumAPI.Items.HEART_HUMAN),
                    new ItemStack(MagnumAPI.Items.HEART_ANIMAL),
                    new ItemStack(MagnumAPI.Items.HEART_ZOMBIE),
                    new ItemStack(MagnumAPI.Items.HEART_DESICCATED)
            )).setRegistryName("magnum", "heart_revival"));
        }
    }
}
