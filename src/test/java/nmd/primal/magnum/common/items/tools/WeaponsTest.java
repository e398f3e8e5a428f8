/*
 * Checks the mod's ignis, tamahagane and vitrified weapons and tools by calling their item methods
 * with a player in a fresh server world. setUp adds an EntityPlayerMP at 0.5, 64, 0.5 and puts
 * stone at 0,63,0, which serves as floor and as the click target. hold places a new stack in the
 * main hand. The tests cover casting elemental shards from the inventory, the heat state of ignis
 * tools and how it changes rarity, burning and right-click fire, and the tamahagane harvest and
 * enchantment rules. They also cover the life-drain and life-regen capabilities that vitrified
 * items give their holder.
 */
package nmd.primal.magnum.common.items.tools;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import nmd.primal.core.api.interfaces.ISpecialHarvest;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.interfaces.IHeatedWeapon;
import nmd.primal.magnum.common.capability.CapabilityHelper;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Ignis, tamahagane and vitrified tools: elemental casting, heat, special harvest and their capabilities. */
class WeaponsTest {

    WorldServer world;
    EntityPlayer player;

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void setUp() {
        world = new WorldServer();
        player = new EntityPlayerMP(world, "Tester");
        player.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(player);
        // Stone under the player, used as the block the weapons click and cast onto.
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
    }

    ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    @Test
    void weaponsCastTheFirstActiveElementalOnlyWithAnEmptyOffHand() {
        ItemStack clear = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_CLEAR);
        ItemStack air = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_AIR);
        ItemStack water = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_WATER);
        // Clear, air and water shards go in slots 3, 4 and 5. The cast must pick air, which means
        // the clear shard ahead of it is passed over and the water shard after it is never
        // reached.
        player.field_71071_by.field_70462_a.set(3, clear);
        player.field_71071_by.field_70462_a.set(4, air);
        player.field_71071_by.field_70462_a.set(5, water);

        hold(MagnumAPI.Items.SWORD_QUARTZ_IGNIS_SHORT).func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertTrue(player.func_70644_a(MobEffects.field_188424_y));
        assertEquals(1, air.func_77952_i());
        // No field_76427_o, so the water shard in slot 5 was not cast as well.
        assertFalse(player.func_70644_a(MobEffects.field_76427_o));

        // an item in the off-hand keeps the weapon's own use
        player.func_184596_c(MobEffects.field_188424_y);
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151103_aS));
        hold(MagnumAPI.Items.SWORD_VITRIFIED_LONG).func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        // With the bone in the off hand the sword does not cast, and the air shard stays at 1.
        assertEquals(1, air.func_77952_i());

        // on a block, the void shard casts its stone on the clicked face
        player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
        // Empties slot 4 and puts the void shard in slot 2, ahead of the clear shard.
        player.field_71071_by.field_70462_a.set(4, ItemStack.field_190927_a);
        ItemStack voidShard = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_VOID);
        player.field_71071_by.field_70462_a.set(2, voidShard);
        BlockPos floor = new BlockPos(0, 63, 0);
        assertEquals(EnumActionResult.SUCCESS, hold(MagnumAPI.Items.SWORD_TAMAHAGANE_LONG).func_77973_b()
                .func_180614_a(player, world, floor, EnumHand.MAIN_HAND, EnumFacing.EAST, 0, 0, 0));
        // The stone must appear on the EAST neighbour of the floor, reached via func_177974_f.
        assertSame(MagnumAPI.Blocks.EPHEMERAL_STONE, world.func_180495_p(floor.func_177974_f()).func_177230_c());
        assertTrue(voidShard.func_77952_i() == 1 || voidShard.func_77952_i() == 2); // casting may wear it once more
    }

    @Test
    void ignisToolHeatsInFireBurnsAndLightsWhileHotAndCoolsInRain() {
        Item pick = MagnumAPI.Items.TOOL_QUARTZ_IGNIS_PICKAXE;
        IHeatedWeapon heated = (IHeatedWeapon) pick;
        // The pickaxe is heated as a dropped entity. Later checks read the state from the stack
        // func_92059_d returns.
        EntityItem dropped = new EntityItem(world, 0.5, 64, 0.5, new ItemStack(pick));
        world.func_72838_d(dropped);
        ItemStack stack = dropped.func_92059_d();
        // While cold, the pickaxe has no special harvest, and clicking the floor answers PASS.
        assertFalse(((ISpecialHarvest) pick).canSpecialHarvest(stack));
        assertEquals(EnumActionResult.PASS, pick.func_180614_a(player, world, new BlockPos(0, 63, 0), EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0));
        // Calls func_70015_d(5) on the dropped entity and ticks it once. After that, isHot,
        // special harvest, EPIC rarity and a value of 1 for the property named by getTagName must
        // all hold.
        dropped.func_70015_d(5);
        dropped.func_70071_h_();
        assertTrue(heated.isHot(stack));
        assertTrue(((ISpecialHarvest) pick).canSpecialHarvest(stack));
        assertEquals(EnumRarity.EPIC, pick.func_77613_e(stack));
        assertEquals(1F, pick.func_185045_a(new ResourceLocation(heated.getTagName())).func_185085_a(stack, world, null));

        EntityPig pig = new EntityPig(world);
        world.func_72838_d(pig);
        pick.func_77644_a(stack, pig, player);
        assertTrue(pig.func_70027_ad());

        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // Held while hot, clicking the floor's NORTH face must put fire at 0,63,-1.
        pick.func_180614_a(player, world, new BlockPos(0, 63, 0), EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0);
        assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(0, 63, -1)).func_177230_c());

        world.raining = true;
        // One player tick in rain must cool the stack, and its rarity drops back to RARE.
        player.func_70071_h_();
        assertFalse(heated.isHot(stack));
        assertEquals(EnumRarity.RARE, pick.func_77613_e(stack));
    }

    @Test
    void tamahaganeHarvestsWhileAtMostHalfWornAndTakesOnlyWeaponEnchantments() {
        Item sword = MagnumAPI.Items.SWORD_TAMAHAGANE_LONG;
        ItemStack stack = new ItemStack(sword);
        // Integer half of the maximum, e.g. a maximum of 100 gives 50. Exactly 50 still harvests
        // and 51 does not.
        int half = stack.func_77958_k() / 2;
        stack.func_77964_b(half);
        assertTrue(((ISpecialHarvest) sword).canSpecialHarvest(stack));
        stack.func_77964_b(half + 1);
        assertFalse(((ISpecialHarvest) sword).canSpecialHarvest(stack));
        assertTrue(sword.canDisableShield(stack, ItemStack.field_190927_a, player, player));
        // The Enchantments constant field_77334_n is refused, an anonymous WEAPON-type enchantment
        // is accepted, and a DIGGER one is refused.
        assertFalse(sword.canApplyAtEnchantingTable(stack, Enchantments.field_77334_n));
        assertTrue(sword.canApplyAtEnchantingTable(stack, new Enchantment(EnumEnchantmentType.WEAPON, "sharp") {}));
        assertFalse(sword.canApplyAtEnchantingTable(stack, new Enchantment(EnumEnchantmentType.DIGGER, "dig") {}));
        // A fresh, unworn tamahagane pickaxe also qualifies for special harvest.
        assertTrue(((ISpecialHarvest) MagnumAPI.Items.TOOL_TAMAHAGANE_PICKAXE).canSpecialHarvest(new ItemStack(MagnumAPI.Items.TOOL_TAMAHAGANE_PICKAXE)));
    }

    @Test
    void vitrifiedToolsCarryTheirOwnDrainAndRegenAndHideWithTheirWielder() {
        // Run for both the sword and the shovel. Holding either gives the player life drain, the
        // stack has a life-regen capability, a fresh stack's own drain capability is a different
        // object from the player's, and shields can be disabled.
        for (Item item : new Item[] {MagnumAPI.Items.SWORD_VITRIFIED_LONG, MagnumAPI.Items.TOOL_VITRIFIED_SHOVEL}) {
            ItemStack first = hold(item);
            assertTrue(CapabilityHelper.canLifeDrain(player));
            assertNotNull(first.getCapability(LifeRegenCapability.LIFE_REGEN_CAPABILITY, null));
            assertNotSame(CapabilityHelper.getLifeDrain(player), new ItemStack(item).getCapability(LifeDrainCapability.LIFE_DRAIN_CAPABILITY, null));
            assertTrue(item.canDisableShield(first, ItemStack.field_190927_a, player, player));
        }
        hold(Items.field_151103_aS);
        // Swapping to a vanilla bone removes the player's life drain.
        assertFalse(CapabilityHelper.canLifeDrain(player));

        Item sword = MagnumAPI.Items.SWORD_VITRIFIED_LONG;
        ItemStack stack = new ItemStack(sword);
        // The "invisible" property reads 0 for a visible player and 1 after func_82142_c(true).
        assertEquals(0F, sword.func_185045_a(new ResourceLocation("invisible")).func_185085_a(stack, world, player));
        player.func_82142_c(true);
        assertEquals(1F, sword.func_185045_a(new ResourceLocation("invisible")).func_185085_a(stack, world, player));
    }
}
