/*
 * An item that carries one ElementalType and applies that element's effect in several ways. Using
 * it can buff the player, teleport the player to the looked-at block face, or cast a temporary
 * stone block. Hitting a living entity can debuff it, burn it, convert villagers and zombie
 * villagers into each other, or teleport it away. A dropped fire shard may set fire where it lies.
 * Most effects first go through usePower, which spends one point of durability on the server and
 * succeeds only while hasActiveEffect holds for the stack. Life and death shards also get a
 * capability provider per stack.
 */
package nmd.primal.magnum.common.items.special;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.TeleportHelper;
import nmd.primal.core.common.items.PrimalItem;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.ElementalType;
import nmd.primal.magnum.api.interfaces.IElemental;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.blocks.ElementalCore;
import nmd.primal.magnum.common.capability.lifedrain.ILifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.capability.liferegen.ILifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegen;
import nmd.primal.magnum.common.capability.liferegen.LifeRegenCapability;
import nmd.primal.magnum.common.helper.MagicHelper;

public class ElementalShard extends PrimalItem implements IElemental {


    /**
     * The element of this shard. Every switch in the class branches on it, and getType returns it.
     */
    public ElementalType TYPE;
    /**
     * Half of the element's range, used as the ray-trace distance for the dimension teleport. A
     * range of 20 gives 10 blocks; a range of 0 or 1 gives 0, which turns that teleport off.
     */
    public int range;

    public ElementalShard(ElementalType type) {

        this.setFireProof(true);
        // Durability equals the element's power. For example, power 100 gives 100 uses and a stack
        // size of 1, while power 0 gives no durability and stacks of 64.
        this.func_77656_e(type.getPower());
        this.setNoRepair();
        this.func_77625_d(type.getPower() > 0? 1 : 64);
        this.range = type.getRange() / 2;
        this.TYPE = type;

    }

    /**
     * Empty override, so shards add no tooltip lines of their own.
     */
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {}

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        // The enchantment glint follows whether the stack currently has an active effect.
        return this.hasActiveEffect(stack);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // The stack is read from the hand again after the effect runs, so the result carries
        // whatever the hand holds now. PASS is returned whether or not an effect fired.
        this.activateEffect(world, player, hand, player.func_184586_b(hand));
        return new ActionResult(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {

        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();

        // Reacts only when the clicked block is the elemental core and its TYPE property, read
        // from the actual state at this position, is DIMENSION.
        if(block == MagnumAPI.Blocks.ELEMENTAL_CORE && ((ElementalCore) block).func_176221_a(state, world, pos).func_177229_b(ElementalCore.TYPE) == ElementalType.DIMENSION) {

            switch (TYPE) {

                case CLEAR :
                    // A CLEAR shard on such a core only writes a log line; other element types do
                    // nothing here.
                    MagnumOpus.LOGGER.info("activate");
                    break;

                default :
                    break;

            }

        }
        // The parent's result is returned on every path, so the core check never changes the
        // outcome of the click.
        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);

    }

    @Override
    public ElementalType getType(ItemStack stack) {
        return this.TYPE;
    }

    /**
     * Returns true only after one point of durability was spent, which needs both the server side
     * and an active effect on the stack. The player is cast to EntityPlayerMP for the damage call,
     * and the calls in the hit handler pass null for it.
     */
    public boolean usePower(World world, EntityPlayer player, ItemStack stack) {

        if(!world.field_72995_K && hasActiveEffect(stack)) {

            stack.func_96631_a(1, RANDOM, (EntityPlayerMP) player);
            return true;

        }

        return false;
    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {

        World world = target.func_130014_f_();

        switch (TYPE) {

            case AIR :

                // Each element spends power before applying its effect, so a client-side hit or a
                // stack with no active effect changes nothing.
                if(usePower(target.func_130014_f_(), null, stack)) {

                    // The duration is 160 ticks plus a random 0 to 159, so 160 to 319 ticks. The
                    // boolean arguments make the effect ambient and hide its particles.
                    target.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 160 + RANDOM.nextInt(160), 0, true, false));

                }

                break;


            case FIRE :

                if(usePower(target.func_130014_f_(), null, stack)) {

                    // When this check holds for the target, it only gets the potion effect, and
                    // the inner break skips the sound, burn and damage below.
                    if(target.func_70026_G()) {

                        target.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 160 + RANDOM.nextInt(160), 0, true, false));
                        break;

                    }

                    FXHelper.soundFireAmbient(target.func_130014_f_(), target.func_180425_c(), 1);
                    // RANDOM.nextInt(2, 8) picks the burn time. Two separate hits then follow, 2.5
                    // and 3.5, each from a different damage source.
                    target.func_70015_d(RANDOM.nextInt(2, 8));
                    target.func_70097_a(DamageSource.field_76376_m, 2.5F);
                    target.func_70097_a(DamageSource.field_76372_a, 3.5F);


                }

                break;


            case WATER :

                if(usePower(target.func_130014_f_(), null, stack)) {

                    target.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 160 + RANDOM.nextInt(160), 0, true, false));

                }

                break;

            case LIFE:

                // usePower is reached only for zombie villagers, so hitting anything else costs no
                // durability.
                if (target instanceof EntityZombieVillager && usePower(world, null, stack))
                {

                    // Builds the villager from the zombie's location and profession, adjusts it
                    // for a child target, removes the zombie, copies further settings and any
                    // custom name, and then spawns the villager.
                    EntityVillager entityvillager = new EntityVillager(world);
                    entityvillager.func_82149_j(target);
                    entityvillager.setProfession(((EntityZombieVillager)target).getForgeProfession());
                    entityvillager.func_190672_a(world.func_175649_E(new BlockPos(entityvillager)), (IEntityLivingData)null, false);
                    entityvillager.func_82187_q();

                    if (target.func_70631_g_())
                    {
                        entityvillager.func_70873_a(-24000);
                    }

                    world.func_72900_e(target);
                    entityvillager.func_94061_f(((EntityZombieVillager)target).func_175446_cd());

                    if (target.func_145818_k_())
                    {
                        entityvillager.func_96094_a(target.func_95999_t());
                        entityvillager.func_174805_g(target.func_174833_aM());
                    }

                    world.func_72838_d(entityvillager);

                    // The advancement trigger fires only when a server-side player did the
                    // hitting.
                    if (attacker instanceof EntityPlayerMP)
                    {
                        CriteriaTriggers.field_192137_q.func_192183_a((EntityPlayerMP)attacker, (EntityZombieVillager)target, entityvillager);
                    }

                    entityvillager.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 0));
                    world.func_180498_a((EntityPlayer)null, 1027, new BlockPos((int)target.field_70165_t, (int)target.field_70163_u, (int)target.field_70161_v), 0);
                    // Returns right after a conversion. The method also returns true on every path
                    // that does not convert.
                    return true;

                }

                break;

            case DEATH :

                // Reverse conversion. The villager is copied into a new zombie villager with its
                // location, profession, child state, a further setting and any custom name. The
                // original is removed before the new entity is added.
                if(target instanceof EntityVillager && usePower(world, null, stack)) {

                    EntityVillager entityvillager = (EntityVillager)target;
                    EntityZombieVillager entityzombievillager = new EntityZombieVillager(world);
                    entityzombievillager.func_82149_j(entityvillager);
                    world.func_72900_e(entityvillager);
                    entityzombievillager.func_190733_a(entityvillager.func_70946_n());
                    entityzombievillager.func_82227_f(entityvillager.func_70631_g_());
                    entityzombievillager.func_94061_f(entityvillager.func_175446_cd());

                    if (entityvillager.func_145818_k_())
                    {
                        entityzombievillager.func_96094_a(entityvillager.func_95999_t());
                        entityzombievillager.func_174805_g(entityvillager.func_174833_aM());
                    }

                    world.func_72838_d(entityzombievillager);
                    world.func_180498_a((EntityPlayer)null, 1026, ((EntityVillager)target).func_190671_u_(), 0);
                    return true;

                }

                break;

            case DIMENSION :

                // Power is spent before the 16-block teleport is tried, so a failed teleport still
                // uses a point. On failure, control falls into default and the method returns
                // true.
                if(usePower(world, null, stack) && MagicHelper.teleportRandomly(target, 16, false)) {

                    // The departure sound plays at the attacker's position and the arrival sound
                    // at the target's new position.
                    nmd.primal.magnum.common.helper.FXHelper.soundSpaceTravelSent(world, attacker.func_180425_c(), 1);
                    nmd.primal.magnum.common.helper.FXHelper.soundSpaceTravelArrive(world, target.func_180425_c(), 1);
                    return true;

                }

            default :
                break;

        }

        // The hit handler returns true on every path, whether or not any effect fired.
        return true;

    }

    @Override
    public boolean activateEffect(World world, EntityPlayer player, EnumHand hand, ItemStack stack, BlockPos pos, @Nullable EnumFacing facing, float hitX, float hitY, float hitZ) {

        // Returns true only when an effect was applied; every other path ends in the false below.
        switch (TYPE) {

            case AIR :

                // Air, fire and water each refuse while the player already has that element's
                // effect, so power is spent at most once per effect window. Each then grants its
                // effect and a shared second effect, both for 20 ticks.
                if(!player.func_70644_a(MobEffects.field_188424_y) && usePower(world, player, stack)) {

                    player.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 20,  0, true, false));
                    player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20, 0, true, false));
                    return true;

                }

                break;

            case FIRE :

                if(!player.func_70644_a(MobEffects.field_76426_n) && usePower(world, player, stack)) {

                    player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 20,  0, true, false));
                    player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20, 0, true, false));
                    return true;

                }

                break;


            case WATER :

                if(!player.func_70644_a(MobEffects.field_76427_o) && usePower(world, player, stack)) {

                    player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 20,  0, true, false));
                    player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20, 0, true, false));
                    return true;

                }

                break;

            case DIMENSION :

                // Dimension teleport works only on the server and only with a positive range; the
                // ray trace from the player's eyes reaches range blocks.
                if(!world.field_72995_K && range > 0) {

                    RayTraceResult ray = ForgeHooks.rayTraceEyes(player, range);

                    if(ray != null) {

                        BlockPos player_pos = player.func_180425_c();
                        // The destination is the hit block moved one step toward the side that was
                        // hit. Hitting the top face of (5, 64, 5) gives (5, 65, 5).
                        BlockPos target_pos = ray.func_178782_a().func_177972_a(ray.field_178784_b);

                        if(usePower(world, player, stack) && TeleportHelper.teleportToForced(player, target_pos.func_177958_n(), target_pos.func_177956_o(), target_pos.func_177952_p(), false)) {

                            usePower(world, player, stack);
                            nmd.primal.magnum.common.helper.FXHelper.soundSpaceTravelSent(player.field_70170_p, player_pos, 1);
                            nmd.primal.magnum.common.helper.FXHelper.soundSpaceTravelArrive(player.field_70170_p, target_pos, 1);
                            return true;

                        }

                        // Reached when power could not be spent or the teleport failed; plays the
                        // abort sound at the starting position.
                        nmd.primal.magnum.common.helper.FXHelper.soundSpaceTravelAbort(world, player_pos, 1);

                    }

                } break;

            case VOID :

                // Void casting works only on the server and only when a clicked face was passed
                // in, since the face chooses the neighbouring position.
                if(!world.field_72995_K && facing != null) {

                    IBlockState iblockstate = world.func_180495_p(pos);
                    Block block = iblockstate.func_177230_c();

                    // If the clicked block can't be replaced, the stone goes into the space next
                    // to the clicked face instead; a replaceable block is used in place.
                    if (!block.func_176200_f(world, pos)) {

                        pos = pos.func_177972_a(facing);

                    }

                    if(usePower(world, player, stack)) {

                        // The ephemeral stone is cast only after power was spent, and the cast's
                        // own result is not checked.
                        MagicHelper.castBlock(world, pos, player, facing, stack, MagnumAPI.Blocks.EPHEMERAL_STONE.func_176223_P());
                        return true;

                    }

                } break;

            default :

                break;

        }
        return false;
    }

    @Override
    public boolean onEntityItemUpdate(EntityItem item) {

        World world = item.func_130014_f_();
        BlockPos pos = item.func_180425_c();

        item.func_92059_d();

        if(!world.field_72995_K) {

            switch (TYPE) {

                case FIRE  :

                    // A dropped fire shard, when this check on the item fails, may set fire at its
                    // position, with PrimalAPI.randomCheck(90) gating each tick. For fire shards
                    // on the server the method returns false without calling the parent's update;
                    // other types and the client fall through to it.
                    if(!item.func_70026_G() && PrimalAPI.randomCheck(90)) {

                        FireHelper.setFire(world, pos);

                    } return false;

                default :

                    break;

            }
        }

        return super.onEntityItemUpdate(item);

    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {

        // Only LIFE and DEATH shards get a provider. Each provider holds its own capability
        // instance for its stack, and the other types return null.
        switch (TYPE) {

            case LIFE :
                return new ICapabilityProvider() {

                    // A fresh regeneration instance is created with each provider, so stacks never
                    // share one.
                    private final ILifeRegen lifeRegen = new LifeRegen();

                    @Override
                    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
                        // Reports only the life regeneration capability, for any side.
                        return capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY;
                    }

                    @Override
                    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {

                        if (capability == LifeRegenCapability.LIFE_REGEN_CAPABILITY) {
                            return LifeRegenCapability.LIFE_REGEN_CAPABILITY.cast(lifeRegen);
                        }

                        return null;
                    }

                };

            case DEATH :

                return new ICapabilityProvider() {

                    // A fresh drain instance is created with each provider, kept under this field
                    // name.
                    private final ILifeDrain shockRegen = new LifeDrain();

                    @Override
                    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
                        return capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY;
                    }

                    @Override
                    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {

                        if (capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY) {
                            return LifeDrainCapability.LIFE_DRAIN_CAPABILITY.cast(shockRegen);
                        }

                        return null;
                    }

                };


            default:
                return null;

        }


    }

}
