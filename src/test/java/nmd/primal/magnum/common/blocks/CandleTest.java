/*
 * Drives the candle and lit candle blocks from MagnumAPI directly. Each test gets a fresh World
 * with stone below POS and a red candle placed there by a player using the item on that stone. The
 * tests then call lighting, random tick, support removal, entity collision and pickup in turn.
 * They check the block, its COLOR property, and the dropped or carried stacks. Two tests change
 * global state, the TORCHES_DIE flag and an event bus listener, and restore it in finally blocks.
 */
package nmd.primal.magnum.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.api.interfaces.types.IColor;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.events.CandleEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** A dyed candle is placed, lit, burns out in the rain and pops off when its support goes. */
class CandleTest {
    /**
     * The candle sits here; its stone support is one block below.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    World world;
    EntityPlayer player;
    /**
     * candle is the unlit block and lit the lit one; both are read from MagnumAPI after the start.
     */
    Candle candle, lit;

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void place() {
        world = new World();
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        player = new EntityPlayer(world);
        candle = (Candle) MagnumAPI.Blocks.CANDLE;
        lit = (Candle) MagnumAPI.Blocks.CANDLE_LIT;
        // The damage value is the red dye's metadata, which the placed block must keep as its
        // COLOR.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(candle, 1, EnumDyeColor.RED.func_176765_a()));
        // Acts on the support below POS with facing UP, so the placed candle ends up at POS
        // itself.
        Item.func_150898_a(candle).func_180614_a(player, world, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    IBlockState state() {
        return world.func_180495_p(POS);
    }

    @Test
    void placedCandleLightsKeepingItsColourAndBurnsOutInTheRain() {
        assertSame(candle, state().func_177230_c());
        assertEquals(EnumDyeColor.RED, state().func_177229_b(IColor.COLOR));
        assertTrue(candle.doLite(world, POS, state(), EnumFacing.UP, player));
        assertSame(lit, state().func_177230_c());
        assertEquals(EnumDyeColor.RED, state().func_177229_b(IColor.COLOR));
        assertTrue(lit.isLit(world, POS, state()));

        // 500 random ticks with no rain must leave the lit block in place.
        for (int i = 0; i < 500; i++) lit.func_180650_b(world, POS, state(), world.field_73012_v);
        assertSame(lit, state().func_177230_c(), "a dry candle never burns out unless torches die");
        world.raining = true;
        // With rain on, ticking goes on until the block changes or 3000 tries pass. The assertion
        // after the loop catches the case where it never changed.
        for (int i = 0; i < 3000 && state().func_177230_c() == lit; i++) lit.func_180650_b(world, POS, state(), world.field_73012_v);
        assertSame(candle, state().func_177230_c());
        assertEquals(EnumDyeColor.RED, state().func_177229_b(IColor.COLOR));
    }

    @Test
    void lifeSpanIsTheConfiguredOneInTheRainFourTimesItWhenTorchesDieElseEndless() {
        // Global config flag, reset in finally so a failure here does not leak into other tests.
        ModConfig.Lighting.TORCHES_DIE = true;
        try {
            assertEquals(400, lit.getTorchLifeSpan(world, POS));
            world.raining = true;
            // With TORCHES_DIE set, the dry span of 400 is four times the 100 expected in rain.
            assertEquals(100, lit.getTorchLifeSpan(world, POS));
            ModConfig.Lighting.TORCHES_DIE = false;
            // With TORCHES_DIE off and a block two above POS, the result is 0, the endless case,
            // even though rain is still on.
            world.func_175656_a(POS.func_177981_b(2), Blocks.field_150348_b.func_176223_P());
            assertEquals(0, lit.getTorchLifeSpan(world, POS), "roofed");
        } finally {
            ModConfig.Lighting.TORCHES_DIE = false;
        }
    }

    @Test
    void litCandlePopsOffAsAnUnlitCandleWhenItsSupportGoes() {
        // Lights with no player; only the later drop is checked, not the return value.
        lit.doLite(world, POS, state(), EnumFacing.UP, null);
        // Removing the support must remove the candle itself as well.
        world.func_175698_g(POS.func_177977_b());
        assertTrue(world.func_175623_d(POS));
        // Takes the first item entity found. The size check at the end proves it is the only
        // entity, so the candle dropped exactly once.
        ItemStack drop = world.loadedEntities.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d()).findFirst().orElseThrow();
        // The drop is the unlit candle item, though the block was lit, and keeps the red metadata.
        assertSame(Item.func_150898_a(candle), drop.func_77973_b());
        assertEquals(EnumDyeColor.RED.func_176765_a(), drop.func_77960_j());
        assertEquals(1, world.loadedEntities.size(), "dropped once");
    }

    @Test
    void cancelledEventsLeaveTheCandleAndOnlyLitCandlesBurnLivingEntities() {
        // Listener that cancels every CandleEvent.Lite. It is unregistered in finally so other
        // tests can still light candles.
        Object veto = new Object() {
            @SubscribeEvent
            public void lite(CandleEvent.Lite event) {
                event.setCanceled(true);
            }
        };
        MinecraftForge.EVENT_BUS.register(veto);
        try {
            assertFalse(candle.doLite(world, POS, state(), EnumFacing.UP, player));
            assertSame(candle, state().func_177230_c());
        } finally {
            MinecraftForge.EVENT_BUS.unregister(veto);
        }
        // 8000 collisions with the unlit candle must never set the player on fire.
        for (int i = 0; i < 8000; i++) candle.func_180634_a(world, POS, state(), player);
        assertFalse(player.func_70027_ad());
        candle.doLite(world, POS, state(), EnumFacing.UP, player);
        EntityItem item = new EntityItem(world, 0.5, 64, 0.5, new ItemStack(candle));
        // Collides both the player and an item entity until the player burns or 20000 tries pass.
        // The item entity must stay unburnt, which shows only living entities catch fire.
        for (int i = 0; i < 20000 && !player.func_70027_ad(); i++) {
            lit.func_180634_a(world, POS, state(), player);
            lit.func_180634_a(world, POS, state(), item);
        }
        assertTrue(player.func_70027_ad());
        assertFalse(item.func_70027_ad());

        // Pickup from the lit block must clear POS. It must also put a stack of the lit item with
        // red metadata somewhere in the player's main inventory.
        assertTrue(lit.doPickup(world, POS, state(), EnumFacing.UP, player, EnumHand.MAIN_HAND));
        assertTrue(world.func_175623_d(POS));
        assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(lit) && s.func_77960_j() == EnumDyeColor.RED.func_176765_a()));
    }
}
