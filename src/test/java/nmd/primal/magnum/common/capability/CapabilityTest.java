/*
 * Runs the mod's entity and item capabilities through new worlds. It covers sacrifice values set
 * when living entities join, life drain from the held sword turning damage into orbs, life regen
 * from a worn or held item, living tags that name an entity and lead back to it, and the ten-use
 * potion tag. Most tests spawn entities with the helper, act on them directly or by damaging them,
 * then count orbs or read capability values. NBT round trips check that values survive saving.
 */
package nmd.primal.magnum.common.capability;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.events.LifeDrainEvent;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;
import nmd.primal.magnum.common.capability.sacrifice.SacrificeCapability;
import nmd.primal.magnum.common.capability.tagliving.ITagLiving;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;
import nmd.primal.magnum.common.capability.tagpotion.ITagPotion;
import nmd.primal.magnum.common.capability.tagpotion.TagPotionCapability;
import nmd.primal.magnum.common.entity.EntityLifeOrb;
import nmd.primal.magnum.common.helper.TagLivingHelper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The capabilities the start registers: sacrifice values, life drain and regen, living and potion tags. */
class CapabilityTest {

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    /**
     * Passes the given x with 64 and 0.5, then joins the entity to the world, which is when
     * sacrifice values get filled. It returns the same entity so calls can be chained.
     */
    private static <T extends EntityLivingBase> T spawn(World world, T entity, double x) {
        entity.func_70107_b(x, 64, 0.5);
        world.func_72838_d(entity);
        return entity;
    }

    @Test
    void livingEntitiesGetTheirSacrificeValueWhenTheyJoinAWorld() {
        World world = new World();
        EntityPig child = new EntityPig(world);
        // With age -2000 set, the pig still reads 0 until it joins a world.
        child.func_70873_a(-2000);
        assertEquals(0, SacrificeCapability.getCapability(child).getSacrificeValue(), "filled on join, not on attach");

        // Values on join are 25 for the child pig, 50 for a zombie, 100 for a villager and 200 for
        // a player; the same player reads 0 once made invulnerable.
        assertEquals(25, SacrificeCapability.getSacrificeValue(spawn(world, child, 0.5)));
        assertEquals(50, SacrificeCapability.getSacrificeValue(spawn(world, new EntityZombie(world), 0.5)));
        assertEquals(100, SacrificeCapability.getSacrificeValue(spawn(world, new EntityVillager(world), 0.5)));
        EntityPlayer player = spawn(world, new EntityPlayer(world), 0.5);
        assertEquals(200, SacrificeCapability.getSacrificeValue(player));
        player.func_184224_h(true);
        assertEquals(0, SacrificeCapability.getSacrificeValue(player), "the invulnerable are no sacrifice");
        assertFalse(new EntityItem(world).hasCapability(SacrificeCapability.SACRIFICE_CAPABILITY, null));

        EntityPig pig = new EntityPig(world);
        SacrificeCapability.getCapability(pig).setSacrificeValue(77);
        EntityPig loaded = new EntityPig(world);
        // Writing the pig to NBT and reading that into a second pig carries the set value 77
        // across.
        loaded.func_70020_e(pig.func_189511_e(new NBTTagCompound()));
        assertEquals(77, SacrificeCapability.getCapability(loaded).getSacrificeValue());
    }

    @Test
    void lifeDrainOfTheHeldSwordSplitsTheFlooredAmountIntoOrbs() {
        World world = new World();
        EntityPlayer player = spawn(world, new EntityPlayer(world), 0.5);
        // With an empty hand there is no drain: canLifeDrain is false and getLifeDrain gives null.
        // Holding the crude vitrified sword enables both.
        assertFalse(CapabilityHelper.canLifeDrain(player));
        assertNull(CapabilityHelper.getLifeDrain(player));
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(MagnumAPI.Items.SWORD_VITRIFIED_CRUDE));
        assertTrue(CapabilityHelper.canLifeDrain(player));
        LifeDrain drain = CapabilityHelper.getLifeDrain(player);

        EntityPig pig = spawn(world, new EntityPig(world), 3.5);
        // A drain of 5.9 is floored to 5, and the orbs spawned for the pig carry type vita with
        // life values summing to exactly 5, however they are split.
        assertTrue(CapabilityHelper.doLifeDrain(drain, pig, 5.9F));
        int total = 0;
        for (Object e : world.loadedEntities)
            if (e instanceof EntityLifeOrb orb) {
                assertEquals("vita", orb.getType());
                total += orb.lifeValue;
            }
        assertEquals(5, total);

        EntityZombie zombie = spawn(world, new EntityZombie(world), 6.5);
        int before = world.loadedEntities.size();
        assertTrue(CapabilityHelper.doLifeDrain(drain, zombie, 1.0F));
        // The first entity added after before is the zombie's orb, of type siccus.
        assertEquals("siccus", ((EntityLifeOrb) world.loadedEntities.get(before)).getType());
        // A drain of 0.9 floors to 0, so the call still returns true but adds no orb, which the
        // final count of before + 1 confirms.
        assertTrue(CapabilityHelper.doLifeDrain(drain, zombie, 0.9F));
        zombie.func_184224_h(true);
        // An invulnerable target and an inactive drain both make doLifeDrain return false without
        // spawning anything.
        assertFalse(CapabilityHelper.doLifeDrain(drain, zombie, 3.0F));
        drain.setActive(false);
        assertFalse(CapabilityHelper.doLifeDrain(drain, pig, 3.0F));
        assertEquals(before + 1, world.loadedEntities.size());
    }

    @Test
    void lifeRegenComesFromARegenItemAmongTheEquipment() {
        World world = new World();
        EntityPlayer player = spawn(world, new EntityPlayer(world), 0.5);
        // Neither an empty hand nor a plain item counts as a regen item; the result is an empty
        // stack, not null.
        assertTrue(CapabilityHelper.getLifeRegenItems(player).func_190926_b());
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151103_aS));
        assertTrue(CapabilityHelper.getLifeRegenItems(player).func_190926_b());

        ItemStack helmet = new ItemStack(MagnumAPI.Items.ARMOR_VITRIFIED_HEAD);
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
        // The worn helmet comes back as the same instance, and its capability allows regen for the
        // player but not for a zombie.
        assertSame(helmet, CapabilityHelper.getLifeRegenItems(player));
        assertTrue(LifeRegenCapability.getCapability(helmet).canRegen(player));
        assertFalse(LifeRegenCapability.getCapability(helmet).canRegen(new EntityZombie(world)));
    }

    /** Another mod's listener that cancels every drain. */
    public static class NoDrain {
        /**
         * Cancelling every LifeDrainEvent shows that the drain behind a sword hit can be vetoed.
         */
        @SubscribeEvent public void onDrain(LifeDrainEvent event) { event.setCanceled(true); }
    }

    private static long orbs(World world, String type) {
        return world.loadedEntities.stream().filter(e -> e instanceof EntityLifeOrb orb && orb.getType().equals(type)).count();
    }

    @Test
    void aVitrifiedSwordHitLeavesOrbsUnlessAListenerCancelsTheDrain() {
        World world = new World();
        EntityPlayer player = spawn(world, new EntityPlayer(world), 0.5);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(MagnumAPI.Items.SWORD_VITRIFIED_CRUDE));
        EntityPig pig = spawn(world, new EntityPig(world), 3.5);
        // A hit on the pig from the player holding the crude vitrified sword leaves vita orbs, and
        // a hit on a zombie leaves siccus orbs.
        pig.func_70097_a(DamageSource.func_76358_a(player), 3F);
        assertTrue(orbs(world, "vita") > 0);
        spawn(world, new EntityZombie(world), 6.5).func_70097_a(DamageSource.func_76358_a(player), 3F);
        assertTrue(orbs(world, "siccus") > 0);

        int before = world.loadedEntities.size();
        NoDrain mod = new NoDrain();
        MinecraftForge.EVENT_BUS.register(mod);
        try {
            // With the veto registered, hitting the pig again adds no entity at all; unregistering
            // in finally keeps the veto off the shared bus.
            pig.func_70097_a(DamageSource.func_76358_a(player), 3F);
        } finally {
            MinecraftForge.EVENT_BUS.unregister(mod);
        }
        assertEquals(before, world.loadedEntities.size());
    }

    @Test
    void aHurtPlayerHealsOverTimeOnlyWithARegenItemWornOrHeld() {
        World world = new World();
        EntityPlayer worn = spawn(world, new EntityPlayer(world), 0.5);
        worn.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(MagnumAPI.Items.ARMOR_VITRIFIED_HEAD));
        EntityPlayer held = spawn(world, new EntityPlayer(world), 2.5);
        held.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(MagnumAPI.Items.SWORD_VITRIFIED_CRUDE));
        EntityPlayer bare = spawn(world, new EntityPlayer(world), 4.5);
        // All three players start at 10 health. After 200 ticks only those wearing the helmet or
        // holding the sword have healed, and the bare one is still at exactly 10.
        for (EntityPlayer player : List.of(worn, held, bare)) player.setHealth(10F);
        for (int i = 0; i < 200; i++) world.tick();
        assertTrue(worn.func_110143_aJ() > 10F);
        assertTrue(held.func_110143_aJ() > 10F);
        assertEquals(10F, bare.func_110143_aJ());
    }

    @Test
    void livingTagsNameTheVictimAndLeadBackToIt() {
        World world = new World();
        EntityVillager villager = spawn(world, new EntityVillager(world), 3.5);
        ItemStack heart = TagLivingCapability.createStack(MagnumAPI.Items.HEART_HUMAN, villager);
        ITagLiving tag = TagLivingCapability.getCapability(heart);
        List<String> tooltip = new ArrayList<>();
        heart.func_77973_b().func_77624_a(heart, world, tooltip, null);
        // The first tooltip line ends with a space and the tagged villager's name.
        assertTrue(tooltip.get(0).endsWith(" " + villager.func_70005_c_()));

        TagLivingCapability.setTagFromStack(heart, new EntityPig(world));
        assertEquals(villager.func_110124_au().toString(), tag.getTagUUID(), "a tag is never replaced");
        // The tag survives a stack NBT round trip and copies onto the special meat.
        ItemStack loaded = ItemStack.func_77949_a(heart.func_77955_b(new NBTTagCompound()));
        assertEquals(tag.getTagUUID(), TagLivingCapability.getCapability(loaded).getTagUUID());
        ItemStack meat = new ItemStack(MagnumAPI.Items.MEAT_SPECIAL_RAW);
        TagLivingCapability.copyTag(heart, meat);
        assertEquals(tag.getTagUUID(), TagLivingCapability.getCapability(meat).getTagUUID());

        ItemStackHandler handler = new ItemStackHandler(3);
        handler.setStackInSlot(0, TagLivingCapability.createStack(MagnumAPI.Items.BONE_PLAYER, villager));
        handler.setStackInSlot(1, new ItemStack(MagnumAPI.Items.HEART_ANIMAL));
        handler.setStackInSlot(2, heart);
        // Slot 0 also holds a tagged stack, yet findTagItem with false returns the heart in slot 2
        // itself.
        assertSame(heart, TagLivingHelper.findTagItem(handler, false));

        BlockPos pos = new BlockPos(0, 64, 0);
        // The villager stands at x 3.5 and z 0.5 while pos is at 0, 64, 0, so the search finds it
        // with a radius of 3.6 but not 3.5.
        assertSame(villager, TagLivingHelper.findTagTarget(world, pos, heart, 3.6F));
        assertNull(TagLivingHelper.findTagTarget(world, pos, heart, 3.5F));
        // Searching through the handler finds the villager and takes the heart out of slot 2.
        assertSame(villager, TagLivingHelper.findTagTarget(world, pos, handler, 5F));
        assertTrue(handler.getStackInSlot(2).func_190926_b(), "the tag item is used up");
        TagLivingCapability.removeTag(meat);
        assertFalse(TagLivingCapability.hasTag(meat));
    }

    @Test
    void aPotionTagLastsTenUsesAndSavesItsPotion() {
        Capability<ITagPotion> cap = TagPotionCapability.TAG_POTION_CAPABILITY;
        ITagPotion tag = cap.getDefaultInstance();
        assertFalse(tag.hasPotion());
        tag.setPotion(MobEffects.field_76424_c);
        // Nine uses leave the potion set; the tenth use, further down, clears it, and the name
        // then reads "no potion".
        for (int i = 0; i < 9; i++) tag.usePotion();
        assertTrue(tag.hasPotion());

        // The storage writes the tag to NBT and reads it into a new default instance, and the same
        // potion object comes back.
        NBTBase nbt = cap.getStorage().writeNBT(cap, tag, null);
        ITagPotion loaded = cap.getDefaultInstance();
        cap.getStorage().readNBT(cap, loaded, null, nbt);
        assertSame(MobEffects.field_76424_c, loaded.getPotion());

        tag.usePotion();
        assertFalse(tag.hasPotion());
        assertEquals("no potion", tag.getPotionName());
    }
}
