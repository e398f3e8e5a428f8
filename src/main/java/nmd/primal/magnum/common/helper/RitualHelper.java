/*
 * Carries out ritual sacrifices. It checks the target's sacrifice capability, works out the value
 * and lets listeners cancel through SacrificeEvent.Pre. It then either credits an altar found by
 * getAltar or, when no altar is in range, applies the murder damage source, and finally posts
 * SacrificeEvent.Post. The two DamageSource subclasses supply the damage types, and canSacrifice
 * and isTargetVulnerable are older checks based on entity type and health.
 */
package nmd.primal.magnum.common.helper;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.events.SacrificeEvent;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.capability.sacrifice.ISacrifice;
import nmd.primal.magnum.common.capability.sacrifice.SacrificeCapability;
import nmd.primal.magnum.common.tiles.TileAltar;

public class RitualHelper
{
    /**
     * Damage type "magnum.sacrifice", applied when an altar receives the value.
     */
    public static final DamageSourceSacrifice SACRIFICE = new DamageSourceSacrifice();
    public static class DamageSourceSacrifice extends DamageSource
    {
        protected DamageSourceSacrifice()
        {
            super("magnum.sacrifice");
            func_76348_h();
        }
    }
    /**
     * Damage type "magnum.murder", applied when no altar is found.
     */
    public static final DamageSourceMurder MURDER = new DamageSourceMurder();
    public static class DamageSourceMurder extends DamageSource
    {
        protected DamageSourceMurder()
        {
            super("magnum.murder");
            func_76348_h();
        }
    }
    /**
     * Returns false when the target lacks a usable capability or a Pre listener cancels. Otherwise
     * it returns true, even when no altar was found; whether it succeeded is reported only through
     * the Post event.
     */
    public static boolean ritualSacrifice(final World world, final BlockPos pos, final EntityPlayer player, final EntityLivingBase target, final ItemStack tool)
    {

        MagnumOpus.LOGGER.info("ritual sacrifice");
        if(SacrificeCapability.canSacrifice(target))
        {
            final ISacrifice sacrifice = target.getCapability(SacrificeCapability.SACRIFICE_CAPABILITY, SacrificeCapability.DEFAULT_FACING);
            if (sacrifice != null && sacrifice.canSacrifice())
            {
                MagnumOpus.LOGGER.info("ritual sacrifice: is valid entity");
                MagnumOpus.LOGGER.info("ritual sacrifice valid: " + sacrifice.canSacrifice());
                MagnumOpus.LOGGER.info("ritual sacrifice value: " + sacrifice.getSacrificeValue());
                final int base_value = sacrifice.getSacrificeValue();
                // When func_70631_g_() is true, the value is scaled by DEFAULT_CHILD_BONUS and
                // truncated to an int; e.g. a base of 10 with a multiplier of 1.5 gives 15.
                // Math.max floors the result at 0, so a base of -3 gives 0.
                final int true_value = Math.max(0, target.func_70631_g_() ? ((int)(base_value * SacrificeCapability.DEFAULT_CHILD_BONUS)) : base_value);
                boolean success = false;
                final SacrificeEvent.Pre pre = new SacrificeEvent.Pre(player, target, tool, true_value);
                // Posted before any sound or damage, so a cancelled event leaves the world
                // untouched.
                if(MinecraftForge.EVENT_BUS.post(pre))
                {
                    return false;
                }
                FXHelper.soundBladeStabbing(world, pos, 1.5f);
                // Searches 8 blocks horizontally and 6 vertically around pos.
                final TileAltar altar = getAltar(world, pos, 8, 6);
                if(altar != null)
                {
                    FXHelper.soundMagicDrain(world, pos, 1f);
                    FXHelper.drawParticleTrail(EnumParticleTypes.REDSTONE, target, altar.func_174877_v());
                    FXHelper.playerMessage(player,  TextFormatting.GOLD, "message.magnum.action.sacrifice");
                    // The damage amount is Float.MAX_VALUE. The altar is credited only after this
                    // hit, then scheduleUpdate receives 60.
                    target.func_70097_a(SACRIFICE, Float.MAX_VALUE);
                    altar.addSacrificeValue(true_value);
                    altar.scheduleUpdate(60);
                    success = true;
                } else if (!target.func_70662_br()){
                    target.func_70097_a(MURDER, Float.MAX_VALUE);
                    FXHelper.playerMessage(player,  TextFormatting.RED, "message.magnum.action.murder");
                }
                MinecraftForge.EVENT_BUS.post(new SacrificeEvent.Post(player, target, tool, success));
                return true;
            }
        }
        return false;
    }
    /**
     * Animals and villagers always qualify. Zombies, and targets MagicHelper calls human, qualify
     * only when ignore_health is set or isTargetVulnerable holds. Anything else returns false.
     */
    @Deprecated
    public static boolean canSacrifice(EntityLivingBase target, boolean ignore_health)
    {

        if (target instanceof EntityAnimal)
        {
            return true;
        }

        if (target instanceof EntityZombie && (ignore_health || isTargetVulnerable(target)))
        {
            return true;
        }

        if (target instanceof EntityVillager)
        {
            return true;
        }

        return MagicHelper.isLivingTargetHuman(target) && (ignore_health || isTargetVulnerable(target));
    }
    @Deprecated
    public static boolean isTargetVulnerable(EntityLivingBase target)
    {
        // True when func_110143_aJ() is at most half of func_110138_aP(); e.g. 10 against 20
        // passes, while 10.5 against 20 fails.
        return target.func_110143_aJ() <= target.func_110138_aP() / 2.0F;
    }
    /**
     * Walks every position in the box from pos minus (range, height, range) to pos plus the same;
     * for range 8 and height 6 that is 17 x 13 x 17 = 3757 positions. It returns the tile entity
     * at the first ALTAR block met in iteration order, cast to TileAltar, or null when none is
     * found.
     */
    public static TileAltar getAltar(final IBlockAccess world, final BlockPos pos, final int range, final int height)
    {
        for(BlockPos.MutableBlockPos mutablePos : BlockPos.func_177975_b(pos.func_177982_a(-range, -height, -range), pos.func_177982_a(range, height, range)))
        {
            final Block block = world.func_180495_p(mutablePos).func_177230_c();
            if(block == MagnumAPI.Blocks.ALTAR)
            {
                return (TileAltar) world.func_175625_s(mutablePos);
            }
        }
        return null;
    }
}
