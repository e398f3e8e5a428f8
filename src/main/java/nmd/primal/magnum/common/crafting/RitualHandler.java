/*
 * Handles two ritual hooks through static Forge event subscribers. When a server-side hit on a
 * living target is a vanilla critical, or lands on an animal for which func_110167_bD is true, the
 * player's main-hand tool decides the outcome. A liston knife harvests a heart and a ritual knife
 * performs a sacrifice, and each forces the hit to count as critical. Before a ritual runs at an
 * altar, a heart with status 0 in the altar is set alive, and the altar pays for it in charge and
 * sacrifice value.
 */
package nmd.primal.magnum.common.crafting;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.magnum.api.events.RitualEvent;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.helper.FXHelper;
import nmd.primal.magnum.common.helper.RitualHelper;
import nmd.primal.magnum.common.init.ModCompat;
import nmd.primal.magnum.common.items.special.Heart;
import nmd.primal.magnum.common.tiles.TileAltar;

@Mod.EventBusSubscriber
public class RitualHandler {
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onCriticalHit(CriticalHitEvent event) {
        Entity target = event.getTarget();
        World world = target.func_130014_f_();

        if (!world.field_72995_K && target instanceof EntityLivingBase) {
            // For animals with func_110167_bD true, a vanilla critical is not required; any such
            // hit qualifies.
            if (event.isVanillaCritical() || (target instanceof EntityAnimal && ((EntityAnimal) target).func_110167_bD())) {
                BlockPos pos = target.func_180425_c();
                EntityPlayer player = event.getEntityPlayer();
                ItemStack tool = player.func_184586_b(EnumHand.MAIN_HAND);

                if (ModCompat.LISTON_KNIVES.apply(tool)) {
                    Heart.harvestHeart(world, pos, player, (EntityLivingBase) target, tool, PrimalAPI.randomCheck(0.15F));
                    // ALLOW makes Forge treat the hit as a critical even when vanilla would not.
                    event.setResult(Event.Result.ALLOW);
                }
                // This check is separate from the one above, so a tool matching both knife sets
                // runs both actions on one hit.
                if (ModCompat.RITUAL_KNIVES.apply(tool)) {
                    RitualHelper.ritualSacrifice(world, pos, player, (EntityLivingBase) target, tool);
                    event.setResult(Event.Result.ALLOW);
                }
            }
            return;
        }
    }

    //revives a dead heart on the altar, using up altar charge and sacrifice value
    @SubscribeEvent
    public static void onAltarUpdate(RitualEvent.Pre event) {
        event.getRecipe();
        TileAltar tile = event.getAltar();
        World world = event.getWorld();
        BlockPos pos = event.getPos();
        ItemStack stack = tile.getItem();
        Item item = stack.func_77973_b();

        if(item instanceof Heart) {
            MagnumOpus.LOGGER.info("reanimating hearts and minds");
            byte beating = Heart.getStatus(stack);
                // Only a heart with status 0 is revived; any other status leaves the heart and the
                // altar untouched.
                if (beating == 0) {
                    // The sacrifice cost is the heart type's life value; a type worth 5 drains 5
                    // sacrifice value along with 1 charge.
                    int cost = ((Heart) item).TYPE.getLifeValue();
                    FXHelper.soundRitualComplete(world, pos, 1.0F);
                    Heart.setAlive(stack);
                    tile.removeChargeValue(1);
                    tile.removeSacrificeValue(cost);
                }
        }
    }
}
