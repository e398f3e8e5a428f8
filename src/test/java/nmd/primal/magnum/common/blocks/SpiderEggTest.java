/*
 * Drives the spider egg block through a new world per test. Each test starts from an egg laid at
 * POS and triggers it by a landing entity, a vetoing event listener or a powered neighbour, then
 * checks the world's blocks and loaded entities. Listeners go on the shared static event bus and
 * come off in a finally block, so a veto cannot leak into later tests.
 */
package nmd.primal.magnum.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.SpiderType;
import nmd.primal.magnum.api.events.SpiderHatchEvent;
import nmd.primal.magnum.common.entity.living.EntityHordeSpider;
import nmd.primal.magnum.common.tiles.TileSpiderEgg;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** A typed egg is laid, hatches typed horde spiders when landed on or powered, and drops when unsupported. */
class SpiderEggTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    World world;
    SpiderEgg egg;

    @BeforeAll
    static void start() {
        // Runs once before any test, so the blocks read from MagnumAPI below are registered by
        // then.
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void lay() {
        // A new world for each test keeps spiders and drops from carrying over between tests. The
        // block placed under POS supports the egg, so layEgg has to return true.
        world = new World();
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        egg = (SpiderEgg) MagnumAPI.Blocks.SPIDER_EGG;
        assertTrue(egg.layEgg(world, POS, "jungle", 3));
    }

    /**
     * Re-scans the loaded entities on every call, so it sees spiders added since the last call.
     */
    List<EntityHordeSpider> spiders() {
        return world.loadedEntities.stream().filter(e -> e instanceof EntityHordeSpider).map(e -> (EntityHordeSpider) e).collect(Collectors.toList());
    }

    @Test
    void eggLaidOnTheGroundHatchesJungleSpidersWhenAPlayerLandsOnIt() {
        assertEquals(EnumFacing.UP, world.func_180495_p(POS).func_177229_b(IFace.FACING_FULL));
        assertEquals("jungle", ((TileSpiderEgg) world.func_175625_s(POS)).getType());

        // A horde spider landing, even with a fall distance of 1, must leave the egg standing.
        egg.func_180658_a(world, POS, new EntityHordeSpider(world), 1F);
        assertSame(egg, world.func_180495_p(POS).func_177230_c(), "spiders do not hatch eggs");

        // A player landing with zero fall distance hatches the egg: laid with count 3, it leaves
        // three or four spiders, all of the stored jungle type.
        egg.func_180658_a(world, POS, new EntityPlayer(world), 0F);
        assertTrue(world.func_175623_d(POS));
        List<EntityHordeSpider> spiders = spiders();
        assertTrue(spiders.size() >= 3 && spiders.size() <= 4, spiders.size() + " spiders");
        assertTrue(spiders.stream().allMatch(s -> s.getSpiderType() == SpiderType.JUNGLE));
        // Five blocks up there is no support, so layEgg reports false and places nothing.
        assertFalse(egg.layEgg(world, POS.func_177981_b(5), "common", 3), "nothing solid beside it");
    }

    /** Another mod's listener that cancels every hatch. */
    public static class NoHatch {
        @SubscribeEvent public void onHatch(SpiderHatchEvent event) { event.setCanceled(true); }
    }

    @Test
    void aCancelledHatchEventKeepsTheEggWhole() {
        NoHatch mod = new NoHatch();
        MinecraftForge.EVENT_BUS.register(mod);
        try {
            egg.func_180658_a(world, POS, new EntityPlayer(world), 0F);
        } finally {
            // Unregistering in finally keeps the veto off the shared bus even if the landing call
            // throws.
            MinecraftForge.EVENT_BUS.unregister(mod);
        }
        assertSame(egg, world.func_180495_p(POS).func_177230_c());
        assertTrue(spiders().isEmpty());
    }

    @Test
    void poweredEggHatchesAndAnUnsupportedOneDropsItselfWithItsType() {
        world.func_175656_a(POS.func_177974_f().func_177977_b(), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(POS.func_177974_f(), MagnumAPI.Blocks.RAIN_DETECTOR.func_176223_P());
        // With rain set, updatePower on the detector east of POS powers the egg beside it, which
        // hatches.
        world.raining = true;
        ((RainDetector) MagnumAPI.Blocks.RAIN_DETECTOR).updatePower(world, POS.func_177974_f());
        assertTrue(world.func_175623_d(POS));
        assertFalse(spiders().isEmpty());

        BlockPos wall = POS.func_177982_a(8, 0, 0);
        world.func_175656_a(wall.func_177974_f(), Blocks.field_150348_b.func_176223_P());
        assertTrue(egg.layEgg(world, wall, "common", 3));
        // The egg at wall rests on the block east of it, so the call that passes air must leave it
        // standing.
        egg.func_189540_a(world.func_180495_p(wall), world, wall, Blocks.field_150350_a, wall.func_177984_a());
        assertSame(egg, world.func_180495_p(wall).func_177230_c(), "an egg on a wall holds with air below it");

        BlockPos far = POS.func_177982_a(4, 0, 0);
        world.func_175656_a(far.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        egg.layEgg(world, far, "desert", 3);
        // Removing the block under the desert egg leaves it unsupported, so it becomes an item
        // entity that carries its type both as an NBT string and as metadata.
        world.func_175698_g(far.func_177977_b());
        assertTrue(world.func_175623_d(far));
        ItemStack drop = world.loadedEntities.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d()).findFirst().orElseThrow();
        assertEquals("desert", NBTHelper.getString(drop, "type"));
        assertEquals(SpiderType.DESERT.getMetadata(), drop.func_77960_j());

        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        // The list ends up with one stack per SpiderType value.
        egg.func_149666_a(null, list);
        assertEquals(SpiderType.values().length, list.size());
    }
}
