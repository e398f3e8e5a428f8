/*
 * Checks the 1.12 MagnumOpus start. Host.start must fill the MagnumAPI block fields with instances
 * of the concrete block classes that other code casts them to. The life drain capability's storage
 * must also write and read back its active flag. Host.start runs once before both tests.
 */
package nmd.primal.magnum.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.nbt.NBTBase;
import net.minecraftforge.common.capabilities.Capability;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.blocks.Altar;
import nmd.primal.magnum.common.blocks.Candle;
import nmd.primal.magnum.common.blocks.ElementalCore;
import nmd.primal.magnum.common.blocks.SpiderEgg;
import nmd.primal.magnum.common.blocks.Urn;
import nmd.primal.magnum.common.capability.lifedrain.ILifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The 1.12 start, through the stand-in host as the game loads it. */
class StartTest {

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @Test
    void startFillsTheApiFieldsWithTheClassesItsJobsCastThemTo() {
        // assertInstanceOf also accepts subclasses, so this fails only when a field is null or of
        // an unrelated class.
        assertInstanceOf(SpiderEgg.class, MagnumAPI.Blocks.SPIDER_EGG);
        assertInstanceOf(ElementalCore.class, MagnumAPI.Blocks.ELEMENTAL_CORE);
        assertInstanceOf(Altar.class, MagnumAPI.Blocks.ALTAR);
        assertInstanceOf(Urn.class, MagnumAPI.Blocks.URN);
        assertInstanceOf(Candle.class, MagnumAPI.Blocks.CANDLE);
    }

    @Test
    void lifeDrainStateSurvivesItsStorageRoundTrip() {
        Capability<ILifeDrain> cap = LifeDrainCapability.LIFE_DRAIN_CAPABILITY;
        ILifeDrain drain = cap.getDefaultInstance();
        // The default instance starts active, so setting it false makes the round trip meaningful:
        // a reader that ignored the tag would still report true.
        assertTrue(drain.isActive());
        drain.setActive(false);
        NBTBase nbt = cap.getStorage().writeNBT(cap, drain, null);
        // A fresh default instance is loaded, so a false value can only come from the written tag.
        ILifeDrain loaded = cap.getDefaultInstance();
        cap.getStorage().readNBT(cap, loaded, null, nbt);
        assertFalse(loaded.isActive());
    }
}
