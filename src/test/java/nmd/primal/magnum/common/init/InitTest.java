/*
 * Checks what start-up leaves behind: the default locale, the proxy, the network channel,
 * registered blocks with their tiles, fluids with their blocks, items and buckets, the object
 * holders in MagnumAPI, sounds, attributes, smelting, repair and dispenser behaviour. Registry
 * checks look objects up by ResourceLocation and compare them to the MagnumAPI handles by
 * identity. The config test edits the real config file on disk and restores it in finally, so
 * later tests read the original values again. Fluid effects are checked by calling a fluid block's
 * entity-collision method directly on entities that were never added to the world.
 */
package nmd.primal.magnum.common.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import nmd.primal.core.common.fluids.BasicFluidBlock;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.CommonProxy;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.entity.projectile.ArrowBone;
import nmd.primal.magnum.common.entity.projectile.ThrownSpiderEgg;
import nmd.primal.magnum.common.fluids.ArgesAnemoi;
import nmd.primal.magnum.common.fluids.Sanguine;
import nmd.primal.magnum.common.tiles.TileUrn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;
import standin.Registered;

/** 1.12 start-up: life-cycle, config, fluids, API handles and the init-phase registrations. */
class InitTest {

    @BeforeAll
    static void start() {
        // Must run before any test; every registry lookup below depends on the start-up phases it
        // drives.
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @Test
    void startRunsEveryPhaseSoARegisteredBlockMakesItsTile() {
        assertEquals(Locale.ENGLISH, Locale.getDefault());
        assertSame(CommonProxy.class, MagnumOpus.PROXY.getClass());
        // The mod's network channel is listed under the "magnum" name.
        assertTrue(Registered.get("network channels").contains("magnum"));
        // pre-init: tiles and blocks; the registry phase: the block under its name
        Block urn = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("magnum", "urn"));
        assertSame(MagnumAPI.Blocks.URN, urn);
        World world = new World();
        // Placing the urn yields a TileUrn tile, showing that both the tile and the block
        // registration took effect.
        world.func_175656_a(new BlockPos(0, 64, 0), urn.func_176223_P());
        assertInstanceOf(TileUrn.class, world.func_175625_s(new BlockPos(0, 64, 0)));
        // init and post-init
        assertSame(FurnaceRecipes.func_77602_a(), ModCompat.furnaceRecipes);
        assertTrue(Registered.get("world generators").contains(ModWorld.SpiderEggs.class.getName()));
    }

    @Test
    void configEditsAreSyncedOnlyForThisMod() throws Exception {
        // The config file is the config directory plus ModInfo.MOD_CONFIG plus ".cfg".
        Path file = Host.configDir().toPath().resolve(ModInfo.MOD_CONFIG + ".cfg");
        String saved = Files.readString(file);
        // Confirms the defaults were written to disk before the file is edited.
        assertTrue(saved.contains("features.ELEMENTAL_SPAWN_MIN=600") && saved.contains("monsters.DROP_MOON_PEARLS=0.45"));
        try {
            Files.writeString(file, saved.replace("DISABLE_TORO_SENTRIES=false", "DISABLE_TORO_SENTRIES=true")
                    .replace("SPIDER_EGG_CHANCE=0.65", "SPIDER_EGG_CHANCE=0.2"));
            // An event for the "primal" mod id does not reload this mod's config: the flag stays
            // false although the file now says true.
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("primal", null, false, false));
            assertFalse(ModConfig.Compatibility.DISABLE_TORO_SENTRIES);
            // The "magnum" event reloads the file: the flag turns true, the chance reads 0.2, and
            // the name list has 22 entries.
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("magnum", null, true, false));
            assertTrue(ModConfig.Compatibility.DISABLE_TORO_SENTRIES);
            assertEquals(0.2D, ModConfig.Monsters.SPIDER_EGG_CHANCE);
            assertEquals(22, ModConfig.Monsters.MAD_BABY_NAMES.length);
        } finally {
            // Restores the saved text and reloads it, so the static config fields are back to
            // their defaults for other tests, as the check after finally confirms.
            Files.writeString(file, saved);
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("magnum", null, true, false));
        }
        assertFalse(ModConfig.Compatibility.DISABLE_TORO_SENTRIES);
    }

    @Test
    void fluidsAreRegisteredWithTheirBlocksItemsAndBuckets() {
        Fluid[] fluids = { MagnumAPI.Fluids.SANCTIFIED_WATER, MagnumAPI.Fluids.ANOINTING_OIL, MagnumAPI.Fluids.SANGUINE_VITA,
                MagnumAPI.Fluids.SANGUINE_SICCUS, MagnumAPI.Fluids.ARGES, MagnumAPI.Fluids.ANEMOI };
        // Parallel to fluids: blocks[i] is the expected block class for fluids[i], so both arrays
        // must keep the same length and order.
        Class<?>[] blocks = { BasicFluidBlock.class, BasicFluidBlock.class, Sanguine.class, Sanguine.class, ArgesAnemoi.class, ArgesAnemoi.class };
        for (int i = 0; i < fluids.length; i++) {
            Fluid fluid = fluids[i];
            // Each fluid is registered under its own name; its block and item share the
            // magnum:<fluid name> key, and the item wraps that same block.
            assertSame(fluid, FluidRegistry.getFluid(fluid.getName()));
            ResourceLocation name = new ResourceLocation("magnum", fluid.getName());
            Block block = ForgeRegistries.BLOCKS.getValue(name);
            assertSame(blocks[i], block.getClass());
            assertSame(block, fluid.getBlock());
            assertSame(block, ((ItemBlock) ForgeRegistries.ITEMS.getValue(name)).func_179223_d());
            assertTrue(FluidRegistry.getBucketFluids().contains(fluid));
        }
        // ANEMOI is gaseous with a negative density; ARGES is neither.
        assertTrue(MagnumAPI.Fluids.ANEMOI.isGaseous() && MagnumAPI.Fluids.ANEMOI.getDensity() < 0);
        assertFalse(MagnumAPI.Fluids.ARGES.isGaseous() || MagnumAPI.Fluids.ARGES.getDensity() < 0);
    }

    @Test
    void fluidBlocksActOnWhatIsInside() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        EntityPlayer player = new EntityPlayer(world);
        EntityZombie zombie = new EntityZombie(world);
        Block anemoi = MagnumAPI.Fluids.ANEMOI.getBlock(), arges = MagnumAPI.Fluids.ARGES.getBlock();
        anemoi.func_180634_a(world, pos, anemoi.func_176223_P(), player);
        // After one collision the player's vertical motion is 0.04 upward; the arges block gives
        // the zombie -0.04.
        assertEquals(0.04D, player.field_70181_x, 1e-9);
        assertTrue(player.func_70644_a(MobEffects.field_76427_o));
        arges.func_180634_a(world, pos, arges.func_176223_P(), zombie);
        assertEquals(-0.04D, zombie.field_70181_x, 1e-9);
        // vita feeds the living and withers the undead; siccus the other way round
        Block vita = MagnumAPI.Fluids.SANGUINE_VITA.getBlock(), siccus = MagnumAPI.Fluids.SANGUINE_SICCUS.getBlock();
        vita.func_180634_a(world, pos, vita.func_176223_P(), player);
        vita.func_180634_a(world, pos, vita.func_176223_P(), zombie);
        assertTrue(player.func_70644_a(MobEffects.field_76428_l) && !player.func_70644_a(MobEffects.field_82731_v));
        assertTrue(zombie.func_70644_a(MobEffects.field_82731_v) && !zombie.func_70644_a(MobEffects.field_76428_l));
        // A fresh zombie, so effects from the vita block cannot mix into the siccus check.
        EntityZombie other = new EntityZombie(world);
        siccus.func_180634_a(world, pos, siccus.func_176223_P(), other);
        assertTrue(other.func_70644_a(MobEffects.field_76428_l));
    }

    @Test
    void apiHandlesHoldTheRegisteredObjects() throws Exception {
        // Only fields carrying @ObjectHolder are compared, each with the registry entry at the
        // holder's value; the field name is the failure message.
        for (Field f : MagnumAPI.Items.class.getFields()) {
            GameRegistry.ObjectHolder holder = f.getAnnotation(GameRegistry.ObjectHolder.class);
            if (holder != null) assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value())), f.get(null), f.getName());
        }
        // Every public sound field must be non-null; only SoundEvent values must also be in the
        // sound registry.
        for (Field f : MagnumAPI.Sounds.class.getFields()) {
            Object sound = f.get(null);
            assertNotNull(sound, f.getName());
            if (sound instanceof SoundEvent) assertTrue(ForgeRegistries.SOUND_EVENTS.containsValue((SoundEvent) sound), f.getName());
        }
        // Durability 900 for the quartz ignis pickaxe and 2000 for the tamahagane one.
        assertEquals(900, MagnumAPI.Items.TOOL_QUARTZ_IGNIS_PICKAXE.func_77958_k());
        assertEquals(2000, MagnumAPI.Items.TOOL_TAMAHAGANE_PICKAXE.func_77958_k());
        assertSame(ModInfo.TAB_MAGNUM, MagnumAPI.Items.BONE_PLAYER.func_77640_w());
        // The creative tab's icon is the bone workblade.
        assertSame(MagnumAPI.Items.WORKBLADE_BONE, ModInfo.TAB_MAGNUM.func_78016_d().func_77973_b());
        // the two speed boosts have their own ids, so both apply: 1.32 x 1.4
        IAttributeInstance speed = new EntityPlayer(new World()).func_110148_a(SharedMonsterAttributes.field_111263_d);
        double base = speed.func_111126_e();
        speed.func_111121_a(MagnumAPI.Attributes.MOVEMENT_BOOST_PROTOTYPE);
        speed.func_111121_a(MagnumAPI.Attributes.MOVEMENT_BOOST);
        // The boosts multiply: a base of 1.0 ends at 1.32 × 1.4 = 1.848.
        assertEquals(base * 1.32D * 1.4D, speed.func_111126_e(), 1e-6);
    }

    @Test
    void initAddsSmeltingRepairAndDispenserBehaviours() {
        // Smelting the raw special meat gives the cooked one.
        ItemStack cooked = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(MagnumAPI.Items.MEAT_SPECIAL_RAW));
        assertSame(MagnumAPI.Items.MEAT_SPECIAL_COOKED, cooked.func_77973_b());
        Item pick = MagnumAPI.Items.TOOL_QUARTZ_IGNIS_PICKAXE;
        // The quartz ignis pickaxe is repaired with QUARTZ_IGNIS, but not with its flake.
        assertTrue(pick.func_82789_a(new ItemStack(pick), new ItemStack(MagnumAPI.Items.QUARTZ_IGNIS)));
        assertFalse(pick.func_82789_a(new ItemStack(pick), new ItemStack(MagnumAPI.Items.QUARTZ_IGNIS_FLAKE)));
        World world = new World();
        IPosition at = new IPosition() {};
        dispense(world, at, new ItemStack(MagnumAPI.Items.ARROW_BONE));
        dispense(world, at, new ItemStack(MagnumAPI.Items.ARROW_EPHEMERAL));
        ItemStack egg = new ItemStack(MagnumAPI.Blocks.SPIDER_EGG);
        NBTHelper.setString(egg, "type", "jungle");
        dispense(world, at, egg);
        // Each dispense adds one entity, in call order: the bone arrow, the ephemeral arrow, then
        // the spider egg.
        assertEquals(3, world.loadedEntities.size());
        assertInstanceOf(ArrowBone.class, world.loadedEntities.get(0));
        // Bone arrows can be picked up after being dispensed; ephemeral ones cannot.
        assertEquals(EntityArrow.PickupStatus.ALLOWED, ((EntityArrow) world.loadedEntities.get(0)).field_70251_a);
        assertEquals(EntityArrow.PickupStatus.DISALLOWED, ((EntityArrow) world.loadedEntities.get(1)).field_70251_a);
        // The egg entity keeps the "jungle" type from the stack's NBT.
        assertEquals("jungle", ((ThrownSpiderEgg) world.loadedEntities.get(2)).getType());
        // Dispensing the egg used up the stack that was passed in.
        assertEquals(0, egg.func_190916_E());
    }

    /**
     * Looks up the dispenser behaviour registered for the stack's item and casts it to
     * IBehaviorDispenseItem; every call passes 1 as the int argument.
     */
    private static void dispense(World world, IPosition at, ItemStack stack) {
        ((IBehaviorDispenseItem) BlockDispenser.field_149943_a.func_82594_a(stack.func_77973_b())).dispense(world, at, 1, stack);
    }
}
