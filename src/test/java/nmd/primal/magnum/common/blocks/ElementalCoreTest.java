/*
 * Tests the elemental core block through its block methods. place() picks the creative stack whose
 * "type" tag matches the element and uses it on the floor, so the core lands at POS with a
 * TileElemental of that type. The tests then check touching, breaking, drops, shard stamping and
 * mending, moving after lost support or an explosion, and teleporting. find() scans a box around
 * POS for wherever the core ended up. Each test starts with a stone floor at y 63 and a fresh
 * player.
 */
package nmd.primal.magnum.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.ElementalType;
import nmd.primal.magnum.common.tiles.TileElemental;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The elemental core strikes whoever touches it with its element, stamps and mends shards and moves away. */
class ElementalCoreTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    World world;
    ElementalCore core;
    EntityPlayer player;

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void floor() {
        world = new World();
        // The floor spans x and z from -8 to 8, 17 by 17 blocks, so a core that moves has solid
        // ground near POS.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        core = (ElementalCore) MagnumAPI.Blocks.ELEMENTAL_CORE;
        player = new EntityPlayer(world);
    }

    /** Places the core from its creative stack of the element, as a player does. */
    void place(ElementalType type) {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        // The filter below matches the "type" tag against the element's name. If no creative stack
        // carries it, orElseThrow stops the test.
        core.func_149666_a(null, list);
        ItemStack stack = list.stream().filter(s -> NBTHelper.getString(s, "type").equals(type.func_176610_l())).findFirst().orElseThrow();
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        Item.func_150898_a(core).func_180614_a(player, world, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // Empties the hand so later interactions start with nothing held.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }

    @Test
    void touchingAFireCoreKillsTheSurvivalPlayerAndOnlyCreativeBreaksIt() {
        place(ElementalType.FIRE);
        assertEquals("fire", ((TileElemental) world.func_175625_s(POS)).getType());
        assertEquals(10.0F, core.func_176195_g(world.func_180495_p(POS), world, POS));

        // A survival player's removal returns false and leaves the block in place, while the
        // player is left at 0 health.
        assertFalse(core.removedByPlayer(world.func_180495_p(POS), world, POS, player, true));
        assertSame(core, world.func_180495_p(POS).func_177230_c());
        assertEquals(0.0F, player.func_110143_aJ());

        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        core.getDrops(drops, world, POS, world.func_180495_p(POS), 0);
        // The fire core's drop list must hold nine fire shards.
        assertEquals(9, drops.size());
        assertTrue(drops.stream().allMatch(s -> s.func_77973_b() == MagnumAPI.Items.ELEMENTAL_SHARD_FIRE));

        EntityPlayer creative = new EntityPlayer(world);
        creative.field_71075_bZ.field_75098_d = true;
        // Creative removal succeeds, and that player's health still equals its maximum.
        assertTrue(core.removedByPlayer(world.func_180495_p(POS), world, POS, creative, true));
        assertTrue(world.func_175623_d(POS));
        assertEquals(creative.func_110138_aP(), creative.func_110143_aJ());
    }

    @Test
    void clearShardIsStampedAndAMatchingShardMendedByHalf() {
        place(ElementalType.EARTH);
        ItemStack clear = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_CLEAR);
        player.func_184611_a(EnumHand.MAIN_HAND, clear);
        // Right-clicking with a clear shard returns true and writes the core's position into the
        // shard's "pos" tag.
        assertTrue(core.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
        assertEquals(POS, NBTUtil.func_186861_c(clear.func_77978_p().func_74775_l("pos")));

        // Both shards start at damage 40.
        ItemStack earth = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_EARTH, 1, 40);
        ItemStack fire = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_FIRE, 1, 40);
        for (ItemStack shard : new ItemStack[] {earth, fire}) {
            player.func_184611_a(EnumHand.MAIN_HAND, shard);
            core.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        }
        // Earth shard on the earth core: 40 minus half of 64 is 40 - 32 = 8.
        assertEquals(8, earth.func_77952_i(), "64 power, half of it mended");
        // The fire shard is used on the same earth core and must stay at 40.
        assertEquals(40, fire.func_77952_i(), "another element's shard is not mended");

        // The void core sends its toucher to the End.
        world.func_175698_g(POS);
        place(ElementalType.VOID);
        core.func_180649_a(world, POS, player);
        // Only the player's dimension field is checked, not where it landed.
        assertEquals(1, player.field_71093_bK);
    }

    @Test
    void unsupportedOrExplodedCoreMovesOntoSolidGroundKeepingItsElement() {
        place(ElementalType.LIFE);
        // Removing the floor block under POS leaves POS empty; the core must reappear elsewhere
        // rather than drop.
        world.func_175698_g(POS.func_177977_b());
        assertTrue(world.func_175623_d(POS));
        BlockPos moved = find();
        assertEquals("life", ((TileElemental) world.func_175625_s(moved)).getType());
        // The block under the new spot must have a material that passes the material test used
        // here.
        assertTrue(world.func_180495_p(moved.func_177977_b()).func_185904_a().func_76230_c());

        // Passes null as the explosion. The core must still leave its spot, and find() must locate
        // it again with its element.
        core.onBlockExploded(world, moved, null);
        assertTrue(world.func_175623_d(moved));
        assertEquals("life", ((TileElemental) world.func_175625_s(find())).getType());
    }

    @Test
    void dimensionCoreSendsTheToucherFarAwayAndSetsItsSpawnThere() {
        // Stone under sea level everywhere, so there is ground wherever the player lands.
        world = new World() {
            // Only reads are changed, so blocks set explicitly, such as the floor, still come from
            // the parent World.
            @Override
            public IBlockState func_180495_p(BlockPos pos) {
                IBlockState state = super.func_180495_p(pos);
                return pos.func_177956_o() < 64 && state.func_177230_c() == Blocks.field_150350_a ? Blocks.field_150348_b.func_176223_P() : state;
            }
        };
        // Remade so the player belongs to the overriding world rather than the one from floor().
        player = new EntityPlayer(world);
        place(ElementalType.DIMENSION);
        player.func_70634_a(2.5, 64, 0.5);
        core.func_180649_a(world, POS, player);
        // Horizontal distance from the start at 2.5, 0.5; height is ignored.
        double distance = Math.hypot(player.field_70165_t - 2.5, player.field_70161_v - 0.5);
        // The open range 590 to 1210 fails both a jump that is too short and one that is too far.
        assertTrue(distance > 590 && distance < 1210, "moved " + distance);
        // Afterwards the player's position must equal its spawn point.
        assertEquals(player.func_180425_c(), player.func_180470_cg());
    }

    BlockPos find() {
        // Searches x and z from -16 to 16 and y from 56 to 72; a core outside that box is reported
        // as gone.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-16, 56, -16), new BlockPos(16, 72, 16)))
            if (world.func_180495_p(pos).func_177230_c() == core) return pos.func_185334_h();
        return fail("the core is gone");
    }
}
