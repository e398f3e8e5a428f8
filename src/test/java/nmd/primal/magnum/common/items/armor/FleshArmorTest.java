/*
 * Puts flesh armour on an EntityPlayerMP standing on stone in a WorldServer, ticks the player, and
 * checks repair, movement fields, burning, invisibility and the speed attribute. setUp builds a
 * new world and player before each test, so what one test wears or consumes never reaches the
 * next. wear fills the four slots in SLOTS order, and speed reads the movement-speed attribute's
 * current value. Attribute boosts are not checked after ticking alone; the tests call
 * applyAttributes on the chest piece themselves.
 */
package nmd.primal.magnum.common.items.armor;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import nmd.primal.core.common.items.armor.AbstractPrimalArmor;
import nmd.primal.magnum.api.MagnumAPI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Flesh armour worn by a ticking player: self-repair, set movement, fire, invisibility and attributes. */
class FleshArmorTest {

    /**
     * This order sets the meaning of wear's arguments: head, chest, legs, feet.
     */
    static final EntityEquipmentSlot[] SLOTS = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

    WorldServer world;
    EntityPlayer player;

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void setUp() {
        world = new WorldServer();
        // Stone at y 63 puts ground under the player's feet at y 64.
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        player = new EntityPlayerMP(world, "Tester");
        player.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(player);
    }

    /**
     * Always reads four entries, so fewer raises an exception; a null entry empties that slot.
     */
    void wear(Item... pieces) {
        for (int i = 0; i < 4; i++) player.func_184201_a(SLOTS[i], pieces[i] == null ? ItemStack.field_190927_a : new ItemStack(pieces[i]));
    }

    double speed() {
        return player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
    }

    @Test
    void wornFleshRepairsTwoPointsAtATimeOnlyWhileTheWearerHasFood() {
        ItemStack chest = new ItemStack(MagnumAPI.Items.ARMOR_MUMMIFIED_CHEST);
        chest.func_77964_b(10);
        player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
        for (int i = 0; i < 20000 && chest.func_77952_i() == 10; i++) player.func_70071_h_();
        assertEquals(8, chest.func_77952_i());
        // Food stays at 19 or above, so the wait did not use up the wearer's food.
        assertTrue(player.func_71024_bL().func_75116_a() >= 19);

        // Drains food from 20 to 0; after 5000 more ticks the damage is still 8.
        player.func_71024_bL().func_75122_a(-20, 0F);
        assertEquals(0, player.func_71024_bL().func_75116_a());
        for (int i = 0; i < 5000; i++) player.func_70071_h_();
        assertEquals(8, chest.func_77952_i());
    }

    @Test
    void frameFullSetLightensTheWearerAndBoostsSpeed() {
        Item[] frame = {MagnumAPI.Items.ARMOR_FRAME_HEAD, MagnumAPI.Items.ARMOR_FRAME_CHEST, MagnumAPI.Items.ARMOR_FRAME_LEGS, MagnumAPI.Items.ARMOR_FRAME_FEET};
        double base = speed();
        wear(frame);
        // One tick with the full frame set gives 0.052 and 1.5 in the two movement fields checked.
        player.func_70071_h_();
        assertEquals(0.052F, player.field_70747_aH);
        assertEquals(1.5F, player.field_70138_W);
        AbstractPrimalArmor chest = (AbstractPrimalArmor) frame[1];
        // Applied twice but the speed ends at 1.32 × base, not 1.32², so repeated calls do not
        // stack.
        chest.applyAttributes(player);
        chest.applyAttributes(player);
        assertEquals(base * 1.32, speed(), 1e-6);

        // Without the helmet, one tick restores 0.02 and 1.0, and applying attributes again
        // returns speed to base.
        wear(null, frame[1], frame[2], frame[3]);
        player.func_70071_h_();
        assertEquals(0.02F, player.field_70747_aH);
        assertEquals(1F, player.field_70138_W);
        chest.applyAttributes(player);
        assertEquals(base, speed(), 1e-6);
    }

    @Test
    void vitrifiedBodySetSpeedsAndItsHelmetPutsOutFire() {
        Item[] vitrified = {MagnumAPI.Items.ARMOR_VITRIFIED_HEAD, MagnumAPI.Items.ARMOR_VITRIFIED_CHEST, MagnumAPI.Items.ARMOR_VITRIFIED_LEGS, MagnumAPI.Items.ARMOR_VITRIFIED_FEET};
        double base = speed();
        wear(null, vitrified[1], vitrified[2], vitrified[3]);
        // The body pieces alone give 0.065 and a 1.4 × speed boost, but the fire keeps burning.
        player.func_70015_d(5);
        player.func_70071_h_();
        assertEquals(0.065F, player.field_70747_aH);
        assertTrue(player.func_70027_ad());
        ((AbstractPrimalArmor) vitrified[1]).applyAttributes(player);
        assertEquals(base * 1.4, speed(), 1e-6);

        // With the helmet added, one tick puts the fire out.
        wear(vitrified);
        player.func_70071_h_();
        assertFalse(player.func_70027_ad());
    }

    @Test
    void sinuousSetHidesAFullyDressedWearerAndItsBootsSuppressSounds() {
        Item[] sinuous = {MagnumAPI.Items.ARMOR_SINUOUS_HEAD, MagnumAPI.Items.ARMOR_SINUOUS_CHEST, MagnumAPI.Items.ARMOR_SINUOUS_LEGS, MagnumAPI.Items.ARMOR_SINUOUS_FEET};
        // Legs and boots alone already give 0.065 and 1.5, but they neither put out the fire nor
        // make the wearer invisible.
        wear(null, null, sinuous[2], sinuous[3]);
        player.func_70015_d(5);
        player.func_70071_h_();
        assertEquals(0.065F, player.field_70747_aH);
        assertEquals(1.5F, player.field_70138_W);
        assertTrue(player.func_70027_ad());
        assertFalse(player.func_70644_a(MobEffects.field_76441_p));

        // The full set puts out the fire and makes the wearer invisible.
        wear(sinuous);
        player.func_70071_h_();
        assertFalse(player.func_70027_ad());
        assertTrue(player.func_70644_a(MobEffects.field_76441_p));

        // Without the boots, invisibility is lost and the field drops back to 0.02.
        wear(sinuous[0], sinuous[1], sinuous[2], null);
        player.func_70071_h_();
        assertFalse(player.func_70644_a(MobEffects.field_76441_p));
        assertEquals(0.02F, player.field_70747_aH);

        ArmorSinuous boots = (ArmorSinuous) sinuous[3];
        // Only the boots suppress sounds: the chest piece answers false at the same spot.
        assertTrue(boots.shouldSuppress(world, player.func_180425_c(), player, new ItemStack(boots)));
        assertFalse(((ArmorSinuous) sinuous[1]).shouldSuppress(world, player.func_180425_c(), player, new ItemStack(sinuous[1])));
        assertEquals(24, boots.getSuppressedSounds().length);
        assertEquals(0F, boots.getFallModifier());
        // The boots suppress 24 sounds, cancel all fall damage (modifier 0) and give a 0.3 jump
        // modifier.
        assertEquals(0.3F, boots.getJumpModifier());
    }

    @Test
    void frameArmourIsNotEnchantableAndNoFleshIsAnvilRepaired() {
        // Frame pieces have enchantability 0, while mummified and sinuous pieces are above 0.
        assertEquals(0, MagnumAPI.Items.ARMOR_FRAME_CHEST.func_77619_b());
        assertTrue(MagnumAPI.Items.ARMOR_MUMMIFIED_CHEST.func_77619_b() > 0);
        assertTrue(MagnumAPI.Items.ARMOR_SINUOUS_CHEST.func_77619_b() > 0);
        // A mummified chest cannot be repaired with another mummified chest.
        assertFalse(MagnumAPI.Items.ARMOR_MUMMIFIED_CHEST.func_82789_a(new ItemStack(MagnumAPI.Items.ARMOR_MUMMIFIED_CHEST), new ItemStack(MagnumAPI.Items.ARMOR_MUMMIFIED_CHEST)));
    }
}
