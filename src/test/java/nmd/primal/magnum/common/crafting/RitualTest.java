/*
 * Tests the ritual side of the mod by posting critical-hit events from a player and clicking the
 * altar block, then checking victims, altar values, the player's inventory and messages. The
 * helpers spawn entities, give the player a held tool, post a CriticalHitEvent, place an altar and
 * fetch its tile, and activate the altar from its top face. Cancel lets a test veto one event type
 * between its construction and off(). Each test builds its own World, so altars and entities never
 * carry over from one test to the next; the ritual recipe registry is shared, though.
 */
package nmd.primal.magnum.common.crafting;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.events.AltarItemEvent;
import nmd.primal.magnum.api.events.OrganEvent;
import nmd.primal.magnum.api.events.SacrificeEvent;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;
import nmd.primal.magnum.common.items.special.Heart;
import nmd.primal.magnum.common.tiles.TileAltar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Sacrifice, heart harvest, the altar and its ritual recipes, as a player's critical hits and clicks run them. */
class RitualTest {

    @BeforeAll
    static void start() {
        // Runs once for the class, before any test; the registries, blocks and MagnumAPI handles
        // the tests read all depend on it.
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    /** Cancels every event of one type while registered. */
    public static class Cancel {
        /**
         * Compared with isInstance, so subclasses of the chosen event type are canceled too.
         */
        private final Class<?> type;
        Cancel(Class<?> type) { this.type = type; MinecraftForge.EVENT_BUS.register(this); }
        /**
         * Listens on the base Event type, so it receives every post on the bus and filters by type
         * itself; HIGHEST priority lets the cancel land before ordinary listeners handle the
         * event.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public void on(Event event) { if (type.isInstance(event)) event.setCanceled(true); }
        /**
         * Must be called once the targeted call is done, or the listener stays on the shared bus
         * and keeps canceling that event type in later tests.
         */
        void off() { MinecraftForge.EVENT_BUS.unregister(this); }
    }

    /**
     * The generic return keeps the concrete type, so callers get back an EntityPig or EntityPlayer
     * without a cast; the y coordinate is always 64.
     */
    private static <T extends EntityLivingBase> T spawn(World world, T entity, double x, double z) {
        entity.func_70107_b(x, 64, z);
        world.func_72838_d(entity);
        return entity;
    }

    private static EntityPlayer player(World world, Item tool) {
        // The player stands at x 0.5, z 1.5, close to where the victims are spawned at 0.5, 0.5;
        // the altar offsets in the tests are chosen relative to these spots.
        EntityPlayer player = spawn(world, new EntityPlayer(world), 0.5, 1.5);
        player.func_184611_a(EnumHand.MAIN_HAND, tool == null ? ItemStack.field_190927_a : new ItemStack(tool));
        return player;
    }

    private static void crit(EntityPlayer player, EntityLivingBase target, boolean vanilla) {
        // The 1.5F damage modifier is the same for every call; only the last flag changes between
        // calls, and the tests pass false to post a hit that does not count as critical.
        MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, target, 1.5F, vanilla));
    }

    private static TileAltar altar(World world, BlockPos pos) {
        world.func_175656_a(pos, MagnumAPI.Blocks.ALTAR.func_176223_P());
        // The cast relies on placing the altar block creating a TileAltar at that position.
        return (TileAltar) world.func_175625_s(pos);
    }

    private static boolean click(World world, BlockPos pos, EntityPlayer player) {
        // Clicks the UP face at hit point (0.5, 1, 0.5) with the main hand; the returned flag is
        // the block's own answer, which the revival test expects to be true when a heart is laid
        // down.
        return MagnumAPI.Blocks.ALTAR.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    @Test
    void ritualKnifeSacrificesToANearbyAltar() {
        World world = new World();
        // The altar sits 8 blocks off the pig along both x and z and 6 blocks below it, and it
        // still receives the sacrifice.
        TileAltar altar = altar(world, new BlockPos(8, 58, -8));
        EntityPig pig = spawn(world, new EntityPig(world), 0.5, 0.5);
        EntityPlayer player = player(world, MagnumAPI.Items.WORKBLADE_BONE);
        // Recorded before the crit so that the later check sees exactly one tick scheduled by the
        // sacrifice.
        int pending = world.pendingTicks();

        crit(player, pig, true);

        assertFalse(pig.func_70089_S());
        // A pig raises a fresh altar from 0 to 25.
        assertEquals(25, altar.getSacrificeValue());
        assertEquals(pending + 1, world.pendingTicks());
        assertEquals(1, player.messages.size());
    }

    @Test
    void sacrificeNeedsACritOrLeashAndKillsOnlyTheLivingWithoutAnAltar() {
        World world = new World();
        // Same height as the victims, so only the x distance of 9 puts it out of reach.
        TileAltar far = altar(world, new BlockPos(9, 64, 0)); // one block beyond the 8-block reach
        EntityPlayer player = player(world, MagnumAPI.Items.WORKBLADE_BONE);

        EntityPig pig = spawn(world, new EntityPig(world), 0.5, 0.5);
        // With the vanilla flag false and no leash, the hit does not count and the pig lives.
        crit(player, pig, false);
        assertTrue(pig.func_70089_S(), "no critical hit, not leashed");

        EntityZombie zombie = spawn(world, new EntityZombie(world), 0.5, 0.5);
        crit(player, zombie, true);
        assertTrue(zombie.func_70089_S(), "undead are not murdered");

        // The anonymous subclass makes this one method return true, which the assertion message
        // treats as the pig being leashed.
        EntityPig leashed = spawn(world, new EntityPig(world) {
            @Override public boolean func_110167_bD() { return true; }
        }, 0.5, 0.5);
        crit(player, leashed, false);
        assertFalse(leashed.func_70089_S(), "a leashed animal is murdered without a crit");
        // The leashed pig died, but the out-of-reach altar still holds 0: the kill goes ahead
        // without an altar.
        assertEquals(0, far.getSacrificeValue());

        Cancel cancel = new Cancel(SacrificeEvent.Pre.class);
        EntityVillager villager = spawn(world, new EntityVillager(world), 0.5, 0.5);
        crit(player, villager, true);
        cancel.off();
        assertTrue(villager.func_70089_S());
        // The first pig and the zombie survived and the villager's sacrifice was canceled, so the
        // leashed pig's death is the only one that sent a message.
        assertEquals(1, player.messages.size(), "only the murder was told");
    }

    @Test
    void listonHarvestsAHeartTaggedWithTheVictim() {
        World world = new World();
        TileAltar altar = altar(world, new BlockPos(2, 64, 2));
        EntityPig pig = spawn(world, new EntityPig(world), 0.5, 0.5);
        EntityPlayer player = player(world, MagnumAPI.Items.TOOL_BONE_LISTON);

        crit(player, pig, true);

        assertFalse(pig.func_70089_S());
        // The liston kills the pig, but nothing is added to the altar.
        assertEquals(0, altar.getSacrificeValue(), "a liston is no ritual knife");
        // Slot 0 holds the liston, so the harvested heart lands in slot 1.
        ItemStack heart = player.field_71071_by.field_70462_a.get(1);
        assertSame(MagnumAPI.Items.HEART_ANIMAL, heart.func_77973_b());
        assertEquals(pig.func_110124_au().toString(), TagLivingCapability.getCapability(heart).getTagUUID());
    }

    @Test
    void heartsComeOnlyFromWeakZombiesAndHumansAndNotWhenCanceled() {
        World world = new World();
        EntityPlayer player = player(world, MagnumAPI.Items.TOOL_VITRIFIED_LISTON);

        EntityZombie zombie = spawn(world, new EntityZombie(world), 0.5, 0.5);
        // At full health the zombie survives the crit; after its health is set to 4.0, the same
        // crit kills it.
        crit(player, zombie, true);
        assertTrue(zombie.func_70089_S());
        zombie.func_70606_j(4.0F);
        crit(player, zombie, true);
        assertFalse(zombie.func_70089_S());

        EntityPlayer human = spawn(world, new EntityPlayer(world, "Victim"), 0.5, 0.5);
        // Even at 2.5 health the player victim survives, so no heart comes from it.
        human.func_70606_j(2.5F);
        crit(player, human, true);
        assertTrue(human.func_70089_S());

        Cancel cancel = new Cancel(OrganEvent.Harvest.Pre.class);
        EntityVillager villager = spawn(world, new EntityVillager(world), 0.5, 0.5);
        crit(player, villager, true);
        cancel.off();
        assertTrue(villager.func_70089_S());

        // Same villager, now without the cancel, so the harvest goes ahead.
        crit(player, villager, true);
        // Slot 0 holds the liston; the zombie's heart came first and went to slot 1, and the
        // villager's human heart went to slot 2.
        assertSame(MagnumAPI.Items.HEART_ZOMBIE, player.field_71071_by.field_70462_a.get(1).func_77973_b());
        assertSame(MagnumAPI.Items.HEART_HUMAN, player.field_71071_by.field_70462_a.get(2).func_77973_b());
    }

    @Test
    void altarRevivesADeadHeartLaidOnIt() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        TileAltar altar = altar(world, pos);
        // One charge and 100 sacrifice are enough for a single revival.
        altar.setChargeValue(2);
        altar.setSacrificeValue(100);
        EntityPlayer player = player(world, MagnumAPI.Items.HEART_ANIMAL);
        ItemStack held = player.func_184614_ca();

        assertTrue(click(world, pos, player));
        // held is the stack object from the player's hand; it is now empty, which shows the click
        // took it onto the altar.
        assertTrue(held.func_190926_b());
        // After 19 ticks the heart is still dead; the 20th tick completes the ritual.
        for (int i = 0; i < 19; i++) world.tick();
        assertFalse(Heart.isAlive(altar.getItem()), "the ritual waits 20 ticks");
        world.tick();

        assertTrue(Heart.isAlive(altar.getItem()));
        // One revival costs one charge and 25 sacrifice: charge 2 becomes 1 and sacrifice 100
        // becomes 75.
        assertEquals(1, altar.getCharge_value());
        assertEquals(75, altar.getSacrificeValue());

        // A second click takes the revived heart off the altar and into the player's inventory.
        click(world, pos, player);
        assertTrue(altar.getItem().func_190926_b());
        assertTrue(Heart.isAlive(player.field_71071_by.field_70462_a.get(1)));
    }

    @Test
    void altarLeavesLivingHeartsAndOtherItemsAndHonoursCanceledAdds() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        TileAltar altar = altar(world, pos);
        altar.setChargeValue(9);
        // A charge of 9 reads back as 5.
        assertEquals(5, altar.getCharge_value());
        altar.setSacrificeValue(590);
        altar.addSacrificeValue(-25);
        // 600 is also the value the later steps and the NBT round trip expect to stay unchanged.
        assertEquals(600, altar.getSacrificeValue());

        EntityPlayer player = player(world, Items.field_151103_aS);
        // With AltarItemEvent.Add.Pre canceled, the click leaves the item in the hand (count 1)
        // and the altar empty.
        Cancel cancel = new Cancel(AltarItemEvent.Add.Pre.class);
        click(world, pos, player);
        cancel.off();
        assertTrue(altar.getItem().func_190926_b());
        assertEquals(1, player.func_184614_ca().func_190916_E());

        click(world, pos, player);
        // Items.field_151103_aS sits on the altar for 20 ticks unchanged, and charge stays at 5,
        // so no recipe consumed anything.
        for (int i = 0; i < 20; i++) world.tick();
        assertSame(Items.field_151103_aS, altar.getItem().func_77973_b());
        assertEquals(5, altar.getCharge_value());

        // Swaps the item through the storage handler, which skips the click path, so the test
        // schedules the update itself and runs one tick.
        altar.getStorageHandler().extractItem(0, 1, false);
        ItemStack beating = new ItemStack(MagnumAPI.Items.HEART_HUMAN);
        Heart.setAlive(beating);
        altar.getStorageHandler().insertItem(0, beating, false);
        altar.scheduleUpdate(1);
        world.tick();
        // A heart that is already beating costs nothing: sacrifice stays at 600.
        assertEquals(600, altar.getSacrificeValue());

        // Writes the tile to NBT and reads it into a new TileAltar with no world; charge,
        // sacrifice and the living heart all survive the round trip.
        NBTTagCompound nbt = altar.func_189515_b(new NBTTagCompound());
        TileAltar loaded = new TileAltar();
        loaded.func_145839_a(nbt);
        assertEquals(5, loaded.getCharge_value());
        assertEquals(600, loaded.getSacrificeValue());
        assertTrue(Heart.isAlive(loaded.getItem()));
    }

    @Test
    void ritualRecipesMatchEveryHeartUnlessDisabled() {
        // Looked up by name from the static REGISTRY, so it is the same object other tests rely
        // on.
        RitualRecipe revival = RitualRecipe.REGISTRY.getValue(new ResourceLocation("magnum", "heart_revival"));
        for (Item heart : new Item[] {MagnumAPI.Items.HEART_HUMAN, MagnumAPI.Items.HEART_ANIMAL, MagnumAPI.Items.HEART_ZOMBIE, MagnumAPI.Items.HEART_DESICCATED})
            assertTrue(revival.matches(new ItemStack(heart)));
        assertFalse(revival.matches(new ItemStack(Items.field_151103_aS)));
        // Non-heart items and the empty stack are both rejected.
        assertFalse(revival.matches(ItemStack.field_190927_a));

        World world = new World();
        TileAltar altar = altar(world, new BlockPos(0, 64, 0));
        altar.getStorageHandler().insertItem(0, new ItemStack(MagnumAPI.Items.HEART_ZOMBIE), false);
        // A disabled recipe is skipped even though the zombie heart on the altar matches it.
        revival.setDisabled(true);
        try {
            assertNull(altar.matchRecipe());
        } finally {
            // Re-enabled in finally because the registry is shared; a left-disabled recipe would
            // break the revival test.
            revival.setDisabled(false);
        }
        assertSame(revival, altar.matchRecipe());
        // After the one successful match, the recipe cache holds exactly one entry.
        assertEquals(1, altar.getRecipeCache().size());
    }
}
