/*
 * Checks heart items over time and when eaten: beating hearts of most types stop, either in a
 * player's inventory or lying on the ground, while a desiccated one keeps beating. Organs
 * registers on the Forge bus to count OrganEvent.Eat.Post and to cancel one chosen OrganEvent type
 * until off() is called. A canceled Update keeps a heart alive, and a canceled Eat.Pre blocks
 * eating before it starts.
 */
package nmd.primal.magnum.common.items.special;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.events.OrganEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Hearts: a beating heart dies off, in an inventory or on the ground; eating one feeds and fires the organ events. */
class HeartTest {

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    /** Counts organ events and cancels the chosen kind while registered. */
    public static class Organs {
        /**
         * When null, nothing is canceled and the listener only counts.
         */
        final Class<?> cancel;
        int posts;
        Organs(Class<?> cancel) { this.cancel = cancel; MinecraftForge.EVENT_BUS.register(this); }
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public void on(OrganEvent event) {
            // Only Eat.Post events are counted; they are counted even when that type is also the
            // one canceled.
            if (event instanceof OrganEvent.Eat.Post) posts++;
            if (cancel != null && cancel.isInstance(event)) event.setCanceled(true);
        }
        /**
         * Must be called, or the listener keeps canceling events in later tests.
         */
        void off() { MinecraftForge.EVENT_BUS.unregister(this); }
    }

    private static ItemStack beating(Heart heart) {
        ItemStack stack = new ItemStack(heart);
        Heart.setAlive(stack);
        return stack;
    }

    @Test
    void beatingHeartsDieOffByTheirTypeUnlessTheUpdateIsCanceled() {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        world.func_175656_a(new BlockPos(8, 63, 8), Blocks.field_150348_b.func_176223_P());
        player.func_70107_b(8.5, 64, 8.5);
        world.func_72838_d(player);
        ItemStack animal = beating(MagnumAPI.Items.HEART_ANIMAL), desiccated = beating(MagnumAPI.Items.HEART_DESICCATED);
        player.field_71071_by.func_70441_a(animal);
        player.field_71071_by.func_70441_a(desiccated);
        // The test tracks the stacks as held in inventory slots 0 and 1 from here on.
        animal = player.field_71071_by.field_70462_a.get(0);
        desiccated = player.field_71071_by.field_70462_a.get(1);

        ItemStack dropped = beating(MagnumAPI.Items.HEART_HUMAN);
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        EntityItem lying = new EntityItem(world, 0.5, 64, 0.5, dropped);
        lying.lifespan = Integer.MAX_VALUE; // lies until the heart stops
        world.func_72838_d(lying);

        // Stops as soon as both the inventory heart and the heart on the ground are dead, or after
        // 30000 ticks.
        for (int i = 0; i < 30000 && (Heart.isAlive(animal) || Heart.isAlive(dropped)); i++) world.tick();
        assertFalse(Heart.isAlive(animal));
        assertFalse(Heart.isAlive(dropped));
        assertTrue(Heart.isAlive(desiccated), "a desiccated heart never stops");

        // With Update canceled, the revived animal heart is still beating after 5000 ticks.
        Organs organs = new Organs(OrganEvent.Update.class);
        Heart.setAlive(animal);
        for (int i = 0; i < 5000; i++) world.tick();
        organs.off();
        assertTrue(Heart.isAlive(animal));
    }

    @Test
    void eatingAHeartFeedsAndPostsTheOrganEvents() {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        // Two hearts, so finishing one leaves a count of 1 to check.
        ItemStack stack = new ItemStack(MagnumAPI.Items.HEART_ZOMBIE, 2);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        Heart heart = MagnumAPI.Items.HEART_ZOMBIE;

        Organs organs = new Organs(OrganEvent.Eat.Pre.class);
        // With Eat.Pre canceled, the use fails and the player does not start eating.
        assertEquals(EnumActionResult.FAIL, heart.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        organs.off();
        assertFalse(player.func_184587_cr());

        organs = new Organs(null);
        // Without a cancel, the use succeeds and the player starts eating.
        assertEquals(EnumActionResult.SUCCESS, heart.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertTrue(player.func_184587_cr());
        player.func_71024_bL().func_75122_a(-10, 0F); // hungry: 10 of 20
        // Finishing the meal posts one Eat.Post, raises food from 10 to 14 (4 points for one
        // zombie heart) and takes one heart from the stack.
        heart.func_77654_b(stack, world, player);
        organs.off();
        assertEquals(1, organs.posts);
        assertEquals(14, player.func_71024_bL().func_75116_a());
        assertEquals(1, stack.func_190916_E());
    }
}
