/*
 * Checks that the mod's API events reach a listener that another mod registers on the Forge event
 * bus. OtherMod cancels the drain and hatch events and each Pre event it listens to, and it
 * records every UrnEvent. The test places an urn, posts each event, and reads post's result to see
 * whether the event was cancelled. It also checks the getters, the count of urn events recorded,
 * and that the urn's own storage handler respects a cancelled add.
 */
package nmd.primal.magnum.api.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.tiles.TileUrn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The events this mod offers other mods: they can listen to them and cancel the Pre ones. */
class ApiEventsTest {

    /** Another mod's listener. */
    public static class OtherMod {
        /**
         * Receives every UrnEvent subtype in the order posted; the HIGHEST priority lets it record
         * an event before a cancelling listener runs.
         */
        final List<UrnEvent> urnEvents = new ArrayList<>();

        @SubscribeEvent public void onDrain(LifeDrainEvent event) { event.setCanceled(true); }
        @SubscribeEvent public void onHatch(SpiderHatchEvent event) { event.setCanceled(true); }
        @SubscribeEvent public void onPickup(UrnPickupEvent.Pre event) { event.setCanceled(true); }
        @SubscribeEvent public void onStorage(UrnStorageEvent.Pre event) { event.setCanceled(true); }
        @SubscribeEvent public void onAdd(UrnItemEvent.Add.Pre event) { event.setCanceled(true); }
        @SubscribeEvent(priority = EventPriority.HIGHEST) public void onUrn(UrnEvent event) { urnEvents.add(event); }
    }

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @Test
    void otherModsHearAndCancelThePreEvents() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        // Placing the urn block creates its TileUrn at pos, which the next line reads back.
        world.func_175656_a(pos, MagnumAPI.Blocks.URN.func_176223_P());
        TileUrn urn = (TileUrn) world.func_175625_s(pos);
        EntityPlayer player = new EntityPlayer(world);
        ItemStack stack = new ItemStack(MagnumAPI.Items.MOON_PEARL);
        OtherMod mod = new OtherMod();
        MinecraftForge.EVENT_BUS.register(mod);
        try {
            LifeDrainEvent drain = new LifeDrainEvent(world, pos, player, new EntityZombie(world), 10, 2F);
            // post returns true when a listener cancelled the event.
            assertTrue(MinecraftForge.EVENT_BUS.post(drain));
            assertTrue(MinecraftForge.EVENT_BUS.post(new SpiderHatchEvent(world, pos, player, null, 0, 0F)));
            UrnPickupEvent.Pre pickup = new UrnPickupEvent.Pre(urn, player, stack);
            assertTrue(MinecraftForge.EVENT_BUS.post(pickup));
            assertSame(player, pickup.getPlayer());
            assertSame(stack, pickup.getItemStack());
            assertTrue(MinecraftForge.EVENT_BUS.post(new UrnStorageEvent.Pre(urn, stack, 3)));
            // OtherMod does not cancel Post events, so post returns false here.
            assertFalse(MinecraftForge.EVENT_BUS.post(new UrnPickupEvent.Post(urn, player, stack)));
            UrnStorageEvent.Post stored = new UrnStorageEvent.Post(urn, stack, 3);
            // Storage Post cannot be cancelled, so its post result is not checked.
            assertFalse(stored.isCancelable());
            MinecraftForge.EVENT_BUS.post(stored);
            // Four urn events have been posted so far: pickup Pre, storage Pre, pickup Post and
            // storage Post. Index 3 is therefore the storage Post.
            assertEquals(4, mod.urnEvents.size());
            assertSame(urn, mod.urnEvents.get(3).getTile());
            assertEquals(3, stored.getSlot());
            // insertItem posts UrnItemEvent.Add.Pre, and OtherMod cancels it, so the whole stack
            // comes back and slot 0 stays empty.
            assertSame(stack, urn.getStorageHandler().insertItem(0, stack, false), "a cancelled add hands the stack back");
            assertTrue(urn.getStorageHandler().getStackInSlot(0).func_190926_b());
        } finally {
            // Unregistering in finally stops the cancelling listener from reaching later tests,
            // even when an assertion fails.
            MinecraftForge.EVENT_BUS.unregister(mod);
        }
    }
}
