/*
 * Drives the mod's special items the way a player would, by calling their item methods directly
 * inside a fresh server world. setUp builds a WorldServer and adds an EntityPlayerMP named
 * "Tester" at 0.5, 64, 0.5. hold puts a new stack in that player's main hand, so each item call
 * sees the item as held. Each test then reads the outcome from the player's food, effects and
 * inventory, from the stack's count and func_77952_i value, or from blocks and entities in the
 * world. only() finds the single live entity of a type, so the tests that spawn or transform mobs
 * rely on exactly one match surviving.
 */
package nmd.primal.magnum.common.items.special;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.interfaces.ISalt;
import nmd.primal.magnum.common.blocks.Altar;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;
import nmd.primal.magnum.common.entity.living.MadBaby;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Bones, meat, elemental shards, salt mix, the sinuous net and the debug items, used as a player would. */
class SpecialItemsTest {

    /**
     * Rebuilt in setUp before every test, so blocks and entities from one test never reach
     * another.
     */
    World world;
    EntityPlayer player;

    @BeforeAll
    static void start() {
        // Starts the mod host once for the whole class, before any world is built or any MagnumAPI
        // item is touched.
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    @BeforeEach
    void setUp() {
        world = new WorldServer();
        player = new EntityPlayerMP(world, "Tester");
        // 0.5, 64, 0.5 is the centre of block 0,64,0. That puts the player directly above the
        // 0,63,0 floor several tests place, and the dimension-shard check for z 2.5 depends on
        // starting at z 0.5.
        player.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(player);
    }

    /**
     * Each call makes a new stack and replaces whatever the main hand held. It returns that stack
     * so the test can inspect its count and func_77952_i after the item acts.
     */
    ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    @Test
    void playerBoneIsEatenAndGivesBackABoneOthersAreNot() {
        ItemStack bone = hold(MagnumAPI.Items.BONE_PLAYER);
        // Passes -10 to func_75122_a first, so the value read before eating has room to rise.
        // Finishing the bone must then add exactly 2 and leave a vanilla bone in the inventory.
        player.func_71024_bL().func_75122_a(-10, 0F);
        assertEquals(EnumActionResult.SUCCESS, bone.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        int food = player.func_71024_bL().func_75116_a();
        // Calls func_77654_b directly to complete the eating without ticking the use through.
        bone.func_77973_b().func_77654_b(bone, world, player);
        assertEquals(food + 2, player.func_71024_bL().func_75116_a());
        assertTrue(player.field_71071_by.func_146028_b(Items.field_151103_aS));

        // Treated and vitrified bones are the contrast. Right-click answers FAIL, there is no use
        // action, and finishing returns the very same stack with its count still 1.
        for (Item item : new Item[] {MagnumAPI.Items.BONE_TREATED, MagnumAPI.Items.BONE_VITRIFIED}) {
            ItemStack other = hold(item);
            assertEquals(EnumActionResult.FAIL, item.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
            assertEquals(EnumAction.NONE, item.func_77661_b(other));
            assertSame(other, item.func_77654_b(other, world, player));
            assertEquals(1, other.func_190916_E());
        }
    }

    @Test
    void specialMeatShowsItsVictimTag() {
        ItemStack meat = new ItemStack(MagnumAPI.Items.MEAT_SPECIAL_RAW);
        List<String> tooltip = new ArrayList<>();
        meat.func_77973_b().func_77624_a(meat, world, tooltip, null);
        // The tooltip list is reused for both passes. The first pass, without a tag, must add no
        // line naming the player, so any match afterwards comes from the tagged call.
        assertFalse(tooltip.stream().anyMatch(l -> l.contains("Tester")));
        TagLivingCapability.getCapability(meat).setTag(player);
        meat.func_77973_b().func_77624_a(meat, world, tooltip, null);
        assertTrue(tooltip.stream().anyMatch(l -> l.contains("Tester")));
    }

    @Test
    void airShardLiftsThePlayerOnceWhileTheBuffLasts() {
        ItemStack shard = hold(MagnumAPI.Items.ELEMENTAL_SHARD_AIR);
        // The first use must grant both effects and move func_77952_i from 0 to 1. A second use
        // while field_188424_y is still active must leave it at 1.
        shard.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertTrue(player.func_70644_a(MobEffects.field_188424_y));
        assertTrue(player.func_70644_a(MobEffects.field_76424_c));
        assertEquals(1, shard.func_77952_i());
        shard.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(1, shard.func_77952_i());
        // a spent shard does nothing
        player.func_184596_c(MobEffects.field_188424_y);
        // Setting func_77952_i to func_77958_k puts the shard at its maximum. Because the effect
        // was removed just above, only that spent state can stop a fresh field_188424_y.
        shard.func_77964_b(shard.func_77958_k());
        shard.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertFalse(player.func_70644_a(MobEffects.field_188424_y));
    }

    @Test
    void shardHitsBurnCureAndZombify() {
        EntityPig pig = new EntityPig(world);
        world.func_72838_d(pig);
        ItemStack fire = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_FIRE);
        float health = pig.func_110143_aJ();
        // A fire-shard hit must set the pig burning, take exactly 6 health (for example 10 becomes
        // 4) and raise the shard's value to 1.
        fire.func_77973_b().func_77644_a(fire, pig, player);
        assertTrue(pig.func_70027_ad());
        assertEquals(health - 6F, pig.func_110143_aJ(), 0.001F);
        assertEquals(1, fire.func_77952_i());
        world.raining = true; // a wet target is given fire resistance instead
        // A second, unburnt pig is used so the first pig's fire cannot hide the rain behaviour.
        EntityPig wet = new EntityPig(world);
        world.func_72838_d(wet);
        fire.func_77973_b().func_77644_a(fire, wet, player);
        assertFalse(wet.func_70027_ad());
        assertTrue(wet.func_70644_a(MobEffects.field_76426_n));
        // Rain is switched off again before the death, life and dimension shards are tried.
        world.raining = false;

        EntityVillager villager = new EntityVillager(world);
        world.func_72838_d(villager);
        ItemStack death = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_DEATH);
        death.func_77973_b().func_77644_a(death, pig, player);
        assertEquals(0, death.func_77952_i()); // only villagers are zombified
        // The villager must be marked dead, and only() then demands exactly one live zombie
        // villager, proving it was replaced rather than just killed.
        death.func_77973_b().func_77644_a(death, villager, player);
        assertTrue(villager.field_70128_L);
        EntityZombieVillager zombie = only(EntityZombieVillager.class);

        ItemStack life = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_LIFE);
        // The life shard works the other way: the zombie dies, the shard reaches 1, and exactly
        // one live villager remains, carrying field_76431_k.
        life.func_77973_b().func_77644_a(life, zombie, player);
        assertTrue(zombie.field_70128_L);
        assertEquals(1, life.func_77952_i());
        assertTrue(only(EntityVillager.class).func_70644_a(MobEffects.field_76431_k));

        // the dimension shard sends its target to open ground up to 16 blocks away
        for (int x = -20; x <= 20; x++)
            for (int z = -20; z <= 20; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        // Reuses the first pig, moved back to the centre of block 0,64,0.
        ItemStack dimension = new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_DIMENSION);
        pig.func_70107_b(0.5, 64, 0.5);
        // Hits up to 20 times, because a single hit may leave the pig in place. The loop stops as
        // soon as the pig's block differs from 0,64,0.
        for (int i = 0; i < 20 && pig.func_180425_c().equals(new BlockPos(0, 64, 0)); i++) dimension.func_77973_b().func_77644_a(dimension, pig, player);
        assertNotEquals(new BlockPos(0, 64, 0), pig.func_180425_c());
        // Checks that x and z each stay within 16 of the start. The stone layer reaches 20 out in
        // every direction, so every landing spot in that reach has ground under it.
        assertTrue(Math.abs(pig.field_70165_t - 0.5) <= 16 && Math.abs(pig.field_70161_v - 0.5) <= 16);
    }

    <T> T only(Class<T> type) {
        // Keeps entities of the given type whose field_70128_L is false, asserts there is exactly
        // one (the failure message names the type) and returns it.
        List<T> found = new ArrayList<>();
        world.loadedEntities.stream().filter(e -> type.isInstance(e) && !e.field_70128_L).forEach(e -> found.add(type.cast(e)));
        assertEquals(1, found.size(), type.getSimpleName());
        return found.get(0);
    }

    @Test
    void voidShardCastsEphemeralStoneOnTheClickedFace() {
        BlockPos floor = new BlockPos(0, 63, 0);
        world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
        ItemStack shard = hold(MagnumAPI.Items.ELEMENTAL_SHARD_VOID);
        ((ElementalShard) shard.func_77973_b()).activateEffect(world, player, EnumHand.MAIN_HAND, shard, floor, EnumFacing.NORTH, 0, 0, 0);
        // The ephemeral stone must appear on the NORTH neighbour of the floor, reached via
        // func_177978_c, which matches the face passed to activateEffect.
        assertSame(MagnumAPI.Blocks.EPHEMERAL_STONE, world.func_180495_p(floor.func_177978_c()).func_177230_c());
        assertTrue(shard.func_77952_i() == 1 || shard.func_77952_i() == 2); // casting may wear it once more
    }

    @Test
    void dimensionShardBlinksToTheLookedAtFaceForTwoPower() {
        player.field_70125_A = 0F;
        player.field_70177_z = 0F; // looking south, toward +z
        ItemStack shard = hold(MagnumAPI.Items.ELEMENTAL_SHARD_DIMENSION);
        world.func_175656_a(new BlockPos(0, 65, 18), Blocks.field_150348_b.func_176223_P()); // beyond its reach of 16
        // Only the block at z 18 exists yet, beyond the shard's reach, so the use must cost
        // nothing and func_77952_i stays 0.
        shard.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(0, shard.func_77952_i());
        // A block at z 3 in the eye row sits within reach. The player lands at z 2.5, the centre
        // of the block in front of it, and the shard's value rises by 2.
        world.func_175656_a(new BlockPos(0, 65, 3), Blocks.field_150348_b.func_176223_P());
        shard.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(2.5, player.field_70161_v, 0.001);
        assertEquals(2, shard.func_77952_i());
    }

    @Test
    void droppedFireShardLightsAFire() {
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        EntityItem item = new EntityItem(world, 0.5, 64, 0.5, new ItemStack(MagnumAPI.Items.ELEMENTAL_SHARD_FIRE));
        world.func_72838_d(item);
        // Ticks the dropped shard up to 2000 times, stopping once fire stands at 0,64,0. The
        // assertion after the loop fails if no fire appeared in that many ticks.
        for (int i = 0; i < 2000 && world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c() != Blocks.field_150480_ab; i++) item.func_70071_h_();
        assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
    }

    /** A block that takes salt twice, as a block implementing ISalt would. */
    static class SaltBlock extends Block implements ISalt {
        /**
         * Counts onSalt calls; canSalt refuses once it reaches 2.
         */
        int salted;
        SaltBlock() { super(Material.field_151576_e); }
        public boolean canSalt(World world, BlockPos pos, IBlockState state, EntityPlayer player) { return salted < 2; }
        /**
         * Always answers true, since salted is at least 1 after the increment.
         */
        public boolean onSalt(World world, BlockPos pos, IBlockState state, EntityPlayer player) { return ++salted > 0; }
    }

    @Test
    void saltMixIsUsedUpOnlyOnBlocksThatTakeSalt() {
        SaltBlock block = new SaltBlock();
        BlockPos pos = new BlockPos(1, 63, 1);
        world.func_175656_a(pos, block.func_176223_P());
        // Stone above the salt block is a block that does not implement ISalt, used as the
        // negative case.
        world.func_175656_a(pos.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        ItemStack salt = hold(MagnumAPI.Items.DUST_SALT_MIX);
        // Three in the stack: two are spent on the salt block, and the last is left to show that
        // refused clicks consume nothing.
        salt.func_190920_e(3);
        Item mix = salt.func_77973_b();
        // Clicking the stone must PASS. The next two clicks on the salt block succeed, and the
        // third PASSes because canSalt is now false. The result is salted 2 and the stack count
        // falls from 3 to 1.
        assertEquals(EnumActionResult.PASS, mix.func_180614_a(player, world, pos.func_177984_a(), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals(EnumActionResult.SUCCESS, mix.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals(EnumActionResult.SUCCESS, mix.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals(EnumActionResult.PASS, mix.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals(2, block.salted);
        assertEquals(1, salt.func_190916_E());
    }

    @Test
    void sinuousNetCapturesIgnisFatuusOnOrBesideTheClickedBlock() {
        BlockPos pos = new BlockPos(2, 63, 2);
        world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        // The ignis fatuus sits on top of the stone. Clicking the stone's UP face must reach the
        // block above it.
        world.func_175656_a(pos.func_177984_a(), PrimalAPI.Blocks.IGNIS_FATUUS.func_176223_P());
        ItemStack net = hold(MagnumAPI.Items.SINUOUS_NET);
        assertEquals(128, net.func_77958_k());
        net.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        // After the capture the ignis spot is empty, the stone stays, the player holds the ignis
        // block's item, and the net has worn by 1 out of its 128.
        assertTrue(world.func_175623_d(pos.func_177984_a()));
        assertSame(Blocks.field_150348_b, world.func_180495_p(pos).func_177230_c());
        assertTrue(player.field_71071_by.func_146028_b(Item.func_150898_a(PrimalAPI.Blocks.IGNIS_FATUUS)));
        assertEquals(1, net.func_77952_i());
        // A second click with nothing left to catch must leave the net at 1.
        net.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        assertEquals(1, net.func_77952_i());
    }

    @Test
    void goldBoneSpawnsAMadBabyAndRedBoneReportsTheAltar() {
        BlockPos pos = new BlockPos(3, 63, 3);
        world.func_175656_a(pos, MagnumAPI.Blocks.ALTAR.func_176223_P());
        // Looks the bone up by its registry name in ForgeRegistries.ITEMS rather than through
        // MagnumAPI.
        Item gold = ForgeRegistries.ITEMS.getValue(new ResourceLocation("magnum", "gold_bone"));
        // Using the gold bone on the altar answers PASS, yet still leaves exactly one MadBaby in
        // the world.
        assertEquals(EnumActionResult.PASS, gold.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        MadBaby baby = only(MadBaby.class);
        assertEquals("ExamplePlayer", baby.getPlayerName());
        // The baby must stand at y 64, one block above the altar at 63.
        assertEquals(64, baby.field_70163_u, 0.001);

        // The altar must still be in place before the red bone is used on it.
        assertInstanceOf(Altar.class, world.func_180495_p(pos).func_177230_c());
        Item red = ForgeRegistries.ITEMS.getValue(new ResourceLocation("magnum", "red_bone"));
        red.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        // The red bone reports through exactly two chat messages, and the first mentions "Altar
        // Charge".
        assertEquals(2, player.messages.size());
        assertTrue(player.messages.get(0).func_150260_c().contains("Altar Charge"));
    }
}
