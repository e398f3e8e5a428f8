/*
 * Spawns the mod's horde spider, the Mad Baby and the special projectiles into a WorldServer, then
 * checks their stats and effects and what they leave behind. Mobs come from spawn(), which builds
 * each one through the entity registry under the magnum domain and adds it at a position; pig()
 * adds vanilla pigs as targets. Each test starts with a stone floor at y 63 and a player at (5.5,
 * 64, 5.5). Projectiles advance only through fly(), which stops once they are dead.
 */
package nmd.primal.magnum.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.SpiderPoison;
import nmd.primal.magnum.api.enums.SpiderType;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.entity.living.EntityHordeSpider;
import nmd.primal.magnum.common.entity.living.MadBaby;
import nmd.primal.magnum.common.entity.projectile.ArrowBone;
import nmd.primal.magnum.common.entity.projectile.ArrowEphemeral;
import nmd.primal.magnum.common.entity.projectile.ArrowVitrified;
import nmd.primal.magnum.common.entity.projectile.ThrownMoonPearl;
import nmd.primal.magnum.common.entity.projectile.ThrownSpiderEgg;
import nmd.primal.magnum.common.init.ModConfig;
import nmd.primal.magnum.common.tiles.TileSpiderEgg;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Horde spiders, the Mad Baby and the special projectiles, spawned from the entity registry into a stand-in world. */
class MobsTest {

    WorldServer world;
    EntityPlayer player;

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void setUp() {
        world = new WorldServer();
        // From -34 to 34 inclusive is 69 blocks each way, 4761 in all; x 200.5, used by the
        // despawn test, lies off this floor.
        for (int x = -34; x <= 34; x++)
            for (int z = -34; z <= 34; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        player = new EntityPlayerMP(world, "Tester");
        player.func_70107_b(5.5, 64, 5.5);
        world.func_72838_d(player);
    }

    @SuppressWarnings("unchecked")
    <T extends Entity> T spawn(String name, double x, double y, double z) {
        // Because the cast is unchecked, a type mismatch only fails where the caller assigns the
        // result.
        T entity = (T) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("magnum", name)).newInstance(world);
        entity.func_70107_b(x, y, z);
        world.func_72838_d(entity);
        return entity;
    }

    EntityPig pig(double x, double z) {
        EntityPig pig = new EntityPig(world);
        pig.func_70107_b(x, 64, z);
        world.func_72838_d(pig);
        return pig;
    }

    @Test
    void hordeSpiderBitesWithItsTypesPoisonAndLaysItsEggAfterAKill() {
        EntityHordeSpider spider = spawn("horde_spider", 0.5, 64, 0.5);
        // The type is set after spawning; the desert type gives 10 health and HUNGER poison.
        spider.initSpiderType("desert");
        assertEquals(10F, spider.func_110143_aJ());
        assertEquals(SpiderPoison.HUNGER, spider.getPoisonType());
        assertEquals(3F, spider.field_70138_W);

        BlockPos victim = player.func_180425_c();
        // The spider bites up to 400 times, until the effect is on and func_175623_d is false at
        // the player's position; health is reset before each bite so the player never dies.
        for (int i = 0; i < 400 && !(player.func_70644_a(MobEffects.field_76438_s) && !world.func_175623_d(victim)); i++) {
            player.setHealth(20F);
            spider.func_70652_k(player);
        }
        assertTrue(player.func_70644_a(MobEffects.field_76438_s));
        assertSame(Blocks.field_150321_G, world.func_180495_p(victim).func_177230_c());
        // The desert type's poison is not the MobEffects.field_76436_u effect.
        assertFalse(player.func_70644_a(MobEffects.field_76436_u));

        double chance = ModConfig.Monsters.SPIDER_EGG_CHANCE;
        // A chance of 1.0 makes the kill always lay an egg; the old value is restored in finally.
        ModConfig.Monsters.SPIDER_EGG_CHANCE = 1.0D;
        try {
            EntityPig pig = pig(3.5, 3.5);
            while (pig.func_70089_S()) pig.func_70097_a(DamageSource.func_76358_a(spider), 4F);
        } finally {
            ModConfig.Monsters.SPIDER_EGG_CHANCE = chance;
        }
        // The egg appears at the spider's own block, not where the pig died, and keeps the DESERT
        // type.
        BlockPos at = new BlockPos(0, 64, 0);
        assertSame(MagnumAPI.Blocks.SPIDER_EGG, world.func_180495_p(at).func_177230_c());
        assertEquals(SpiderType.DESERT, ((TileSpiderEgg) world.func_175625_s(at)).getSpiderType());
    }

    @Test
    void spiderTypesKeepTheirImmunities() {
        EntityHordeSpider nether = spawn("horde_spider", 0.5, 64, 0.5);
        nether.initSpiderType("nether");
        nether.func_70015_d(5);
        // Set on fire for 5, the nether spider is not burning afterwards.
        assertFalse(nether.func_70027_ad());
        assertTrue(nether.func_70045_F());

        EntityHordeSpider vitrified = spawn("horde_spider", 1.5, 64, 0.5);
        vitrified.initSpiderType("vitrified");
        assertTrue(vitrified.func_70662_br());
        assertTrue(vitrified.func_70045_F());

        NBTTagCompound saved = new NBTTagCompound();
        nether.writeToNBT(saved);
        EntityHordeSpider loaded = spawn("horde_spider", 3.5, 64, 0.5);
        // The type must survive NBT: a fresh spider that reads the saved tag is still fire-proof.
        loaded.readFromNBT(saved);
        assertTrue(loaded.func_70045_F(), "a reloaded nether spider is still fire-proof");

        EntityHordeSpider common = spawn("horde_spider", 2.5, 64, 0.5);
        assertFalse(common.func_70662_br());
        // A spider spawned without initSpiderType is COMMON.
        assertEquals(SpiderType.COMMON, common.getSpiderType());

        // the void spider is hurt by rain and dodges what is shot at it
        EntityHordeSpider spider = spawn("horde_spider", 0.5, 64, 0.5);
        spider.initSpiderType("void");
        world.raining = true;
        spider.func_70071_h_();
        // One update in rain costs 1 health: 10 to 9.
        assertEquals(9F, spider.func_110143_aJ());
        world.raining = false;
        EntityArrow arrow = new EntityArrow(world, player);
        // The hit reports true, yet health stays at 9 and the spider has moved off (0, 64, 0).
        assertTrue(spider.func_70097_a(DamageSource.func_76353_a(arrow, player), 4F));
        assertEquals(9F, spider.func_110143_aJ());
        assertNotEquals(new BlockPos(0, 64, 0), spider.func_180425_c());
    }

    @Test
    void aNamedSpiderStaysWhenNoPlayerIsNear() {
        EntityHordeSpider stray = spawn("horde_spider", 200.5, 64, 0.5);
        // Both spiders are about 195 blocks from the player; one update removes the unnamed one,
        // while the one given func_110163_bv stays.
        EntityHordeSpider named = spawn("horde_spider", 200.5, 64, 2.5);
        named.func_110163_bv();
        stray.func_70071_h_();
        named.func_70071_h_();
        assertTrue(stray.field_70128_L);
        assertFalse(named.field_70128_L);
    }

    @Test
    void madBabyTakesAPlayersNameGrowsStrongerOnKillsAndFeedsOnLifeOrbs() {
        MadBaby baby = spawn("mad_baby", 0.5, 64, 0.5);
        // The name is either one of MAD_BABY_NAMES or the name of the player in the world.
        assertTrue(Arrays.asList(ModConfig.Monsters.MAD_BABY_NAMES).contains(baby.getPlayerName()) || baby.getPlayerName().equals("Tester"));
        assertTrue(baby.func_70631_g_());
        assertEquals(0.3F, baby.field_70130_N, 1e-5);
        assertEquals(0.975F, baby.field_70131_O, 1e-5);
        // Only after this call is the door-breaking task set.
        baby.func_180482_a(world.func_175649_E(baby.func_180425_c()), null);
        assertTrue(baby.isBreakDoorsTaskSet());
        assertEquals(0.93F, baby.func_70047_e(), 1e-5);

        baby.func_70074_a(pig(3.5, 3.5));
        // A pig kill leaves func_76458_c at 0.
        assertEquals(0, baby.func_70660_b(MobEffects.field_180152_w).func_76458_c());
        baby.func_70074_a(player);
        // A player kill raises it to 1 and sets func_76459_b to 8 * 200 = 1600.
        assertEquals(1, baby.func_70660_b(MobEffects.field_180152_w).func_76458_c());
        assertEquals(8 * 200, baby.func_70660_b(MobEffects.field_180152_w).func_76459_b());
        assertEquals(1, baby.func_70660_b(MobEffects.field_76428_l).func_76458_c());

        baby.setHealth(10F);
        EntityLifeOrb orb = new EntityLifeOrb(world, 0.5, 64, 0.5, 4);
        // With no pickup delay, one update of the baby absorbs the orb and takes its health from
        // 10 to at least 14.
        orb.delayBeforeCanPickup = 0;
        world.func_72838_d(orb);
        baby.func_70071_h_();
        assertTrue(orb.field_70128_L);
        assertTrue(baby.func_110143_aJ() >= 14F);
    }

    @Test
    void samplePlayerWearsGogglesAndOnlyAChargedCreeperTakesASkull() {
        MadBaby baby = spawn("mad_baby", 0.5, 64, 0.5);
        baby.setPlayerName("Sample_Player");
        // The Sample_Player name gives fire immunity and puts the dark-lens goggles on the head.
        assertTrue(baby.func_70045_F());
        assertSame(PrimalAPI.Items.GOGGLES_DARK_LENS, baby.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());

        EntityCreeper creeper = new EntityCreeper(world);
        world.func_72838_d(creeper);
        baby.func_70097_a(DamageSource.func_76358_a(creeper), 100F);
        // 100 damage from an uncharged creeper kills the baby without leaving a field_151144_bL
        // item.
        assertTrue(world.loadedEntities.stream().noneMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151144_bL));

        MadBaby other = spawn("mad_baby", 1.5, 64, 0.5);
        creeper.setPowered(true);
        // After setPowered(true), a second baby killed the same way does leave one.
        other.func_70097_a(DamageSource.func_76358_a(creeper), 100F);
        assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151144_bL));
    }

    void fly(Entity projectile, int ticks) {
        // Stops as soon as the projectile is dead, so the tick count is only an upper bound.
        for (int i = 0; i < ticks && !projectile.field_70128_L; i++) projectile.func_70071_h_();
    }

    @Test
    void boneArrowExplodesOnImpactUnlessInWater() {
        ArrowBone arrow = spawn("arrow_bone", 0.5, 66, 0.5);
        // The arrow falls at -1 per tick from y 66; the pig one block over on x is killed by the
        // impact.
        arrow.field_70181_x = -1;
        EntityPig pig = pig(1.5, 0.5);
        fly(arrow, 20);
        assertFalse(pig.func_70089_S());

        // a pig standing in water is only pricked, and the arrow drops as an item
        world.func_175656_a(new BlockPos(4, 64, 4), Blocks.field_150355_j.func_176223_P());
        // Two water blocks in a row; the shot starts in the first and moves +z toward the pig
        // standing in the second.
        world.func_175656_a(new BlockPos(4, 64, 5), Blocks.field_150355_j.func_176223_P());
        EntityPig wet = pig(4.5, 5.5);
        ArrowBone shot = spawn("arrow_bone", 4.5, 64.1, 4.2);
        shot.field_70179_y = 0.5;
        fly(shot, 20);
        assertTrue(shot.field_70128_L);
        // Exactly 2 damage and no blast: the floor under the water is unchanged, and the arrow
        // lies as PrimalAPI.Items.ARROW_PARAFFIN.
        assertEquals(wet.func_110138_aP() - 2F, wet.func_110143_aJ());
        assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(4, 63, 4)).func_177230_c());
        assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == PrimalAPI.Items.ARROW_PARAFFIN));
    }

    @Test
    void vitrifiedArrowHitsCriticallyForTenAndEphemeralArrowClearsStuckArrows() {
        EntityPig pig = pig(0.5, 3.5);
        pig.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
        // Both values are raised to 40 so a hit of 10 or more does not kill, and the loss shows as
        // at most 30 left.
        pig.setHealth(40F);
        ArrowVitrified arrow = new ArrowVitrified(world, player);
        arrow.func_70107_b(0.5, 64.5, 0.5);
        arrow.field_70179_y = 1;
        world.func_72838_d(arrow);
        assertTrue(arrow.func_70241_g());
        assertNotNull(arrow.getCapability(LifeDrainCapability.LIFE_DRAIN_CAPABILITY, null));
        fly(arrow, 10);
        assertTrue(pig.func_110143_aJ() <= 30F, "health " + pig.func_110143_aJ());
        // The vitrified arrow leaves one counted in func_85035_bI; the ephemeral arrow below
        // brings it back to 0.
        assertEquals(1, pig.func_85035_bI());
        assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityLifeOrb), "the arrow drains");

        ArrowEphemeral ephemeral = new ArrowEphemeral(world, player);
        ephemeral.func_70107_b(0.5, 64.5, 0.5);
        ephemeral.field_70179_y = 1;
        world.func_72838_d(ephemeral);
        assertTrue(ephemeral.func_174814_R());
        // Pickup is DISALLOWED, and the arrow is dead within 10 ticks.
        assertEquals(EntityArrow.PickupStatus.DISALLOWED, ephemeral.field_70251_a);
        assertNotNull(ephemeral.getCapability(LifeDrainCapability.LIFE_DRAIN_CAPABILITY, null));
        fly(ephemeral, 10);
        assertTrue(ephemeral.field_70128_L);
        assertEquals(0, pig.func_85035_bI());
    }

    @Test
    void thrownMoonPearlComesBackAsAnItemAndASpiderEggStings() {
        EntityPig pig = pig(0.5, 3.5);
        ThrownMoonPearl pearl = new ThrownMoonPearl(world, player);
        pearl.func_70107_b(0.5, 64.5, 0.5);
        pearl.field_70179_y = 1;
        world.func_72838_d(pearl);
        fly(pearl, 10);
        assertTrue(pearl.field_70128_L);
        // Once the pearl is dead, a MOON_PEARL item lies in the world.
        assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == MagnumAPI.Items.MOON_PEARL));

        pig = pig(3.5, 3.5);
        ThrownSpiderEgg egg = new ThrownSpiderEgg(world, player);
        // The egg starts at x 3.5 and moves +z toward the second pig at z 3.5.
        egg.func_70107_b(3.5, 64.5, 0.5);
        egg.field_70179_y = 1;
        world.func_72838_d(egg);
        fly(egg, 10);
        assertTrue(egg.field_70128_L);
        // The egg takes exactly 0.5 of the pig's health.
        assertEquals(pig.func_110138_aP() - 0.5F, pig.func_110143_aJ());
    }
}
