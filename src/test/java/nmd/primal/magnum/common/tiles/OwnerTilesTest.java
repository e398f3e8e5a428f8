/*
 * Checks that the mod's tile entities come back from saved data, and the ownership rules anchored
 * blocks enforce. reload writes a tile with func_189515_b and builds a new one through
 * TileEntity.createAndLoadEntity, so each round trip also exercises the id the tile is registered
 * under. Other tests place anchored glass through its item to make the placing player the owner,
 * then compare the collision boxes and removal results for the owner and for a stranger. The last
 * test checks which item handler a breaker exposes and how many items each slot takes before and
 * after reloading.
 */
package nmd.primal.magnum.common.tiles;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.blocks.Anchored;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The owner, breaker, void, elemental and spider egg tiles, saved and loaded under their registered ids. */
class OwnerTilesTest {
    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @SuppressWarnings("unchecked")
    static <T extends TileEntity> T reload(T tile) {
        NBTTagCompound nbt = tile.func_189515_b(new NBTTagCompound());
        // The cast relies on the loaded tile's class matching the saved one; the assertInstanceOf
        // checks below guard that for TileVoid and TileBreaker.
        return (T) TileEntity.createAndLoadEntity(nbt);
    }

    @Test
    void tilesComeBackFromTheirSavedData() {
        World world = new World();
        EntityPlayer owner = new EntityPlayer(world);
        TileAnchored anchored = new TileAnchored();
        // The owner id comes from func_110124_au on the player. After reloading, the owner is
        // recognised and a second player is not.
        anchored.setBlockOwner(owner.func_110124_au());
        anchored.setAnchor(true);
        TileAnchored loaded = reload(anchored);
        assertTrue(loaded.isAnchored());
        // Phase was never set, so it must load as false while the anchor loads as true.
        assertFalse(loaded.isPhased());
        assertTrue(loaded.isBlockOwner(owner));
        assertFalse(loaded.isBlockOwner(new EntityPlayer(world)));

        TileWatcher watcher = new TileWatcher();
        watcher.setBlockOwner(owner.func_110124_au());
        assertEquals(owner.func_110124_au(), reload(watcher).getBlockOwner());

        TileElemental elemental = new TileElemental();
        elemental.setType("void");
        assertEquals("void", reload(elemental).getType());
        TileSpiderEgg egg = new TileSpiderEgg();
        // A null type must come back as "common" after reloading.
        egg.setType(null);
        assertEquals("common", reload(egg).getType());
        assertInstanceOf(TileVoid.class, reload(new TileVoid()));
        assertInstanceOf(TileBreaker.class, reload(new TileBreaker()));
    }

    @Test
    void anOwnerlessOrUnanchoredTileLetsAnyoneIn() {
        World world = new World();
        TileAnchored tile = new TileAnchored();
        tile.setAnchor(true);
        // Calling setAnchor(true) on a tile with no owner still leaves isAnchored false, and then
        // any player counts as owner.
        assertFalse(tile.isAnchored(), "no owner, no anchor");
        assertTrue(tile.isBlockOwner(new EntityPlayer(world)));
        // An ownerless TileWatcher is the opposite case: it reports no one as owner.
        assertFalse(new TileWatcher().isBlockOwner(new EntityPlayer(world)));
    }

    @Test
    void anchoredStoneKeepsOutEveryoneButItsOwner() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        EntityPlayer owner = new EntityPlayer(world), stranger = new EntityPlayer(world);
        Anchored block = (Anchored) MagnumAPI.Blocks.ANCHORED_GLASS;
        owner.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
        // The owner places anchored glass by using its item on top of the stone, which ties the
        // new block to that player before phasing is turned on.
        Item.func_150898_a(block).func_180614_a(owner, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        block.setPhase(world, pos, world.func_180495_p(pos), true);

        List<AxisAlignedBB> forOwner = new ArrayList<>(), forStranger = new ArrayList<>();
        // With the block phased, the collision query adds no box for the owner and one box for the
        // stranger.
        block.func_185477_a(world.func_180495_p(pos), world, pos, new AxisAlignedBB(pos), forOwner, owner, false);
        block.func_185477_a(world.func_180495_p(pos), world, pos, new AxisAlignedBB(pos), forStranger, stranger, false);
        assertTrue(forOwner.isEmpty());
        assertEquals(1, forStranger.size());

        // The stranger's removal is refused and the block remains. The owner's removal succeeds
        // and leaves air.
        assertFalse(block.removedByPlayer(world.func_180495_p(pos), world, pos, stranger, true));
        assertSame(block, world.func_180495_p(pos).func_177230_c());
        assertTrue(block.removedByPlayer(world.func_180495_p(pos), world, pos, owner, true));
        assertTrue(world.func_175623_d(pos));
    }

    @Test
    void breakerShowsOnlyItsStorageSlotAndHoldsOneTool() {
        World world = new World();
        TileBreaker breaker = new TileBreaker();
        world.func_175690_a(new BlockPos(0, 64, 0), breaker);
        IItemHandler exposed = breaker.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        // The UP side exposes the storage handler object itself, not the tool handler.
        assertSame(breaker.getStorageHandler(), exposed);
        // All 64 sticks fit in storage slot 0, so the remainder is empty.
        assertEquals(0, exposed.insertItem(0, new ItemStack(Items.field_151055_y, 64), false).func_190916_E());
        ItemStack rest = breaker.getToolHandler().insertItem(0, new ItemStack(Items.field_151055_y, 5), false);
        // The tool slot takes one of five sticks and returns the other 4. After reloading it still
        // refuses another.
        assertEquals(4, rest.func_190916_E());
        TileBreaker loaded = reload(breaker);
        assertEquals(64, loaded.getStorageHandler().getStackInSlot(0).func_190916_E());
        assertEquals(1, loaded.getToolHandler().insertItem(0, new ItemStack(Items.field_151055_y), false).func_190916_E(), "the tool slot is full after loading too");
    }
}
