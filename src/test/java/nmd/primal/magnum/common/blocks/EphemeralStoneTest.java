/*
 * Tests the ephemeral stone block. Each test places one at POS on stone from a stack of 2 held by
 * a player. It then drives world ticks, fall and landing calls, entity collision, collision-box
 * collection and right-clicking. The 260-tick countdown starts at placement. The last test swaps
 * anchored stone in and checks its tile's flags and owner.
 */
package nmd.primal.magnum.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.IEphemeral;
import nmd.primal.core.api.interfaces.types.IColor;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.tiles.TileAnchored;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Ephemeral stone breaks itself 260 ticks after placement unless made stable, and takes anchored stone in. */
class EphemeralStoneTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    World world;
    EntityPlayer player;
    EphemeralStone stone;

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void place() {
        world = new World();
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        player = new EntityPlayer(world);
        stone = (EphemeralStone) MagnumAPI.Blocks.EPHEMERAL_STONE;
        // Two stones, so the first test can place a second one after the first breaks.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(stone, 2));
        Item.func_150898_a(stone).func_180614_a(player, world, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    IBlockState state() {
        return world.func_180495_p(POS);
    }

    @Test
    void placedStoneBreaksAfter260TicksButStableStoneStays() {
        assertSame(stone, state().func_177230_c());
        // 259 ticks must leave the stone and the 260th must remove it, so an off-by-one either way
        // fails.
        for (int i = 0; i < 259; i++) world.tick();
        assertSame(stone, state().func_177230_c());
        world.tick();
        assertTrue(world.func_175623_d(POS));

        Item.func_150898_a(stone).func_180614_a(player, world, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // Sets STABLE on the newly placed state; 300 ticks, past the 260, must leave it in place.
        world.func_175656_a(POS, state().func_177226_a(IEphemeral.STABILITY, IEphemeral.EnumStability.STABLE));
        for (int i = 0; i < 300; i++) world.tick();
        assertSame(stone, state().func_177230_c());
    }

    @Test
    void landingIsHarmlessAndBreaksEphemeralStoneOnlyAfterAFallOfMoreThanFour() {
        player.func_70634_a(0.5, 65, 0.5);
        // A fall of 4 leaves the block, while a fall of 20 breaks it.
        stone.func_180658_a(world, POS, player, 4F);
        assertSame(stone, state().func_177230_c());
        stone.func_180658_a(world, POS, player, 20F);
        // Health stays at its maximum after the fall of 20.
        assertEquals(player.func_110138_aP(), player.func_110143_aJ());
        assertTrue(world.func_175623_d(POS));

        player.field_70181_x = -1.0;
        stone.func_176216_a(world, player);
        // Downward motion of -1 becomes +1; the magnitude is kept and only the sign flips.
        assertEquals(1.0, player.field_70181_x, 1e-9, "bounced back up");

        player.field_70159_w = 1.0;
        // Moving at 1.0 in x; touching the stone must leave 0.75, a quarter less.
        player.func_70015_d(5);
        // The fall above broke the stone, so it is set again before the touch.
        world.func_175656_a(POS, stone.func_176223_P());
        stone.func_180634_a(world, POS, state(), player);
        assertEquals(0.75, player.field_70159_w, 1e-9);
        assertFalse(player.func_70027_ad());
    }

    @Test
    void stableStoneLetsPlayersThroughButNotMonsters() {
        world.func_175656_a(POS, state().func_177226_a(IEphemeral.STABILITY, IEphemeral.EnumStability.STABLE));
        AxisAlignedBB box = new AxisAlignedBB(POS);
        List<AxisAlignedBB> forPlayer = new ArrayList<>(), forZombie = new ArrayList<>();
        // Both entities are tested against the same box. The player's list must stay empty and the
        // zombie's must get exactly one box.
        stone.func_185477_a(state(), world, POS, box, forPlayer, player, false);
        stone.func_185477_a(state(), world, POS, box, forZombie, new EntityZombie(world), false);
        assertTrue(forPlayer.isEmpty());
        assertEquals(1, forZombie.size());
    }

    @Test
    void usingAnchoredStoneOnItSwapsItInAnchoredAndPhasedToThePlayer() {
        ItemStack anchored = new ItemStack(MagnumAPI.Blocks.ANCHORED_STONE, 3, EnumDyeColor.BLUE.func_176765_a());
        player.func_184611_a(EnumHand.MAIN_HAND, anchored);
        // Right-clicking with 3 blue anchored stones replaces the block, keeps BLUE and uses one
        // stone, leaving 3 - 1 = 2.
        assertTrue(stone.func_180639_a(world, POS, state(), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
        assertSame(MagnumAPI.Blocks.ANCHORED_STONE, state().func_177230_c());
        assertEquals(EnumDyeColor.BLUE, state().func_177229_b(IColor.COLOR));
        assertEquals(2, anchored.func_190916_E());
        TileAnchored tile = (TileAnchored) world.func_175625_s(POS);
        assertTrue(tile.isAnchored() && tile.isPhased());
        // The owner is the player who made the swap; any other player is not.
        assertTrue(tile.isBlockOwner(player));
        assertFalse(tile.isBlockOwner(new EntityPlayer(world)));
    }
}
