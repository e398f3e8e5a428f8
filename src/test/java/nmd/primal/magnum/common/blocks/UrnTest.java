/*
 * Checks the urn block in a new world per test, with the urn placed at POS on a supporting block
 * and one player acting on it. Helpers read the urn's tile at POS, send a right-click on a chosen
 * face from the main hand, and total what the player holds of one item. Forge listeners are added
 * only inside try/finally, so none outlives its test.
 */
package nmd.primal.magnum.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.events.AbstractTileEvent;
import nmd.primal.magnum.api.events.UrnLivingEvent;
import nmd.primal.magnum.common.tiles.TileUrn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The urn takes falling items, is closed with a lid and picked up whole. */
class UrnTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    World world;
    Urn urn;
    EntityPlayer player;

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void place() {
        // Each test gets its own world, urn and player, so the tile's slots and the player's
        // messages start empty.
        world = new World();
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        urn = (Urn) MagnumAPI.Blocks.URN;
        world.func_175656_a(POS, urn.func_176223_P());
        player = new EntityPlayer(world);
    }

    TileUrn tile() {
        return (TileUrn) world.func_175625_s(POS);
    }

    boolean click(EnumFacing face) {
        return urn.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, face, 0.5F, 1F, 0.5F);
    }

    int count(net.minecraft.item.Item item) {
        // Sums stack sizes over every slot of the inventory list holding the item, so split stacks
        // still count in full.
        return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    @Test
    void droppedItemGoesInThenTheLidClosesItAndABreakTakesItWhole() {
        EntityItem drop = new EntityItem(world, 0.5, 65.5, 0.5, new ItemStack(Items.field_151103_aS, 3));
        world.func_72838_d(drop);
        // Ticks at most 60 times and stops as soon as the item entity is gone; by then its three
        // items must be in slot 0.
        for (int i = 0; i < 60 && !drop.field_70128_L; i++) world.tick();
        assertTrue(drop.field_70128_L);
        assertEquals(3, tile().getStorageHandler().getStackInSlot(0).func_190916_E());

        player.setSneaking(true);
        // A sneaking player clicking a side gets one message whose text ends with the count in
        // brackets, here " (3)".
        click(EnumFacing.NORTH);
        assertEquals(1, player.messages.size());
        assertTrue(player.messages.get(0).func_150260_c().endsWith(" (3)"));

        player.func_184611_a(EnumHand.MAIN_HAND, urn.getLid(world, POS, null));
        // With the lid in the main hand, a top click covers the urn and uses up the lid, leaving
        // the hand empty.
        assertTrue(click(EnumFacing.UP));
        assertTrue(tile().isCovered());
        assertTrue(player.func_184614_ca().func_190926_b());

        IBlockState state = world.func_180495_p(POS);
        // Passing true as the last argument takes a covered urn into the player's inventory as an
        // item and leaves no item entities in the world.
        assertTrue(urn.removedByPlayer(state, world, POS, player, true));
        assertTrue(world.func_175623_d(POS));
        ItemStack picked = player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == net.minecraft.item.Item.func_150898_a(urn)).findFirst().orElseThrow();
        assertFalse(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityItem), "a covered urn drops nothing");

        // Set down again, the urn is still covered and holds the bones.
        player.func_184611_a(EnumHand.MAIN_HAND, picked);
        // Using the picked-up item on the block below puts the urn back at POS, and its tile
        // returns covered and holding the same three items.
        picked.func_77973_b().func_180614_a(player, world, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        assertTrue(tile().isCovered());
        assertEquals(3, tile().getStorageHandler().getStackInSlot(0).func_190916_E());
    }

    @Test
    void openUrnGivesItemsBackFromTheTopAndDropsThemWhenBroken() {
        // Slots 0 and 3 are filled with a gap between them to show that a top click takes from the
        // highest filled slot: slot 3's single item comes out and slot 0's two stay.
        tile().getStorageHandler().setStackInSlot(0, new ItemStack(Items.field_151055_y, 2));
        tile().getStorageHandler().setStackInSlot(3, new ItemStack(Items.field_151103_aS, 1));
        assertTrue(click(EnumFacing.UP));
        assertEquals(1, count(Items.field_151103_aS), "the last filled slot comes out first");
        assertEquals(0, count(Items.field_151055_y));

        player.setSneaking(false);
        click(EnumFacing.EAST);
        assertTrue(player.messages.isEmpty(), "only sneaking players see the contents");

        // A left-click lists the contents only to a sneaking player who looks at the urn's front (north) face.
        EntityPlayerMP looker = new EntityPlayerMP(world, "looker");
        looker.setSneaking(true);
        // Standing at x -1.5, the looker faces a side other than north and gets nothing. Moved to
        // z -1.5 it gets one message ending in " (2)", the two items still in slot 0.
        looker.func_70634_a(-1.5, 63, 0.5);
        looker.field_70177_z = -90F;
        urn.func_180649_a(world, POS, looker);
        assertTrue(looker.messages.isEmpty());
        looker.func_70634_a(0.5, 63, -1.5);
        looker.field_70177_z = 0F;
        urn.func_180649_a(world, POS, looker);
        assertEquals(1, looker.messages.size());
        assertTrue(looker.messages.get(0).func_150260_c().endsWith(" (2)"));

        // With false as the last argument, an open urn breaks into item entities: its remaining
        // contents and the urn itself.
        urn.removedByPlayer(world.func_180495_p(POS), world, POS, player, false);
        assertTrue(world.func_175623_d(POS));
        assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151055_y));
        assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == net.minecraft.item.Item.func_150898_a(urn)));
    }

    @Test
    void topBreakOfACoveredUrnOnlyTakesTheLidAndCancelledEventsChangeNothing() {
        tile().setCovered(true);
        Object veto = new Object() {
            @SubscribeEvent
            public void open(UrnLivingEvent.Open event) {
                event.setCanceled(true);
            }
        };
        MinecraftForge.EVENT_BUS.register(veto);
        try {
            // While the Open event is vetoed, doPickup on the top face returns false and the urn
            // stays covered.
            assertFalse(urn.doPickup(world, POS, world.func_180495_p(POS), EnumFacing.UP, player, EnumHand.MAIN_HAND));
            assertTrue(tile().isCovered());
        } finally {
            MinecraftForge.EVENT_BUS.unregister(veto);
        }
        // Without the veto the same call lifts only the lid. The urn block stays in place,
        // uncovered, and exactly one lid is in the inventory.
        assertTrue(urn.doPickup(world, POS, world.func_180495_p(POS), EnumFacing.UP, player, EnumHand.MAIN_HAND));
        assertFalse(tile().isCovered());
        assertSame(urn, world.func_180495_p(POS).func_177230_c());
        assertEquals(1, player.field_71071_by.field_70462_a.stream().filter(s -> urn.isLid(world, POS, null, s)).count());
    }

    @Test
    void onlyACoveredUrnSchedulesItsUpdateTick() {
        // A one-element array lets the anonymous listener change the count, since a captured local
        // must be effectively final.
        int[] updates = {0};
        Object counter = new Object() {
            @SubscribeEvent
            public void update(AbstractTileEvent.Update<?> event) {
                updates[0]++;
            }
        };
        MinecraftForge.EVENT_BUS.register(counter);
        try {
            // An uncovered urn schedules nothing, so no tick is pending.
            urn.scheduleUpdate(world, POS, world.func_180495_p(POS));
            assertEquals(0, world.pendingTicks());
            tile().setCovered(true);
            urn.scheduleUpdate(world, POS, world.func_180495_p(POS));
            // After 74 ticks there is no update, and 26 more ticks bring the total to 100 with
            // exactly one. So the delay, 75% of the smelter tick rate per the message, lies
            // between tick 75 and tick 100.
            for (int i = 0; i < 74; i++) world.tick();
            assertEquals(0, updates[0], "not before 75% of the smelter tick rate");
            for (int i = 0; i < 26; i++) world.tick();
            assertEquals(1, updates[0]);
        } finally {
            MinecraftForge.EVENT_BUS.unregister(counter);
        }
    }
}
