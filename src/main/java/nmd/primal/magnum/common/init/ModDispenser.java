/*
 * Lets the vanilla dispenser fire five of this mod's items. addDispenserItems puts one projectile
 * behaviour per item into the dispenser's behaviour registry, keyed by the item object. Each
 * behaviour only builds its entity at the position the dispenser gives it; the shared vanilla
 * projectile logic aims it and spawns it. The two arrows built through pickup can be collected
 * after they land, while the ephemeral arrow, moon pearl and spider egg are returned as built.
 * This must run after those items and the spider egg block exist, since it uses them as keys.
 */
package nmd.primal.magnum.common.init;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.entity.projectile.ArrowBone;
import nmd.primal.magnum.common.entity.projectile.ArrowEphemeral;
import nmd.primal.magnum.common.entity.projectile.ArrowVitrified;
import nmd.primal.magnum.common.entity.projectile.ThrownMoonPearl;
import nmd.primal.magnum.common.entity.projectile.ThrownSpiderEgg;

/**
 * Dispensers shoot this mod's arrows and throw moon pearls and spider eggs (an egg keeps the
 * spider type of its stack).
 */
public final class ModDispenser
{
    public static void addDispenserItems()
    {
        // func_82499_a only builds the projectile; the base behaviour sets its heading from the
        // dispenser's facing and spawns it.
        BlockDispenser.field_149943_a.func_82595_a(MagnumAPI.Items.ARROW_BONE, new BehaviorProjectileDispense() {
            @Override
            protected IProjectile func_82499_a(World world, IPosition pos, ItemStack stack) {
                // pickup overrides whatever pickup rule the ArrowBone constructor set, so a
                // dispensed bone arrow can always be collected.
                return pickup(new ArrowBone(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c()));
            }
        });
        BlockDispenser.field_149943_a.func_82595_a(MagnumAPI.Items.ARROW_VITRIFIED, new BehaviorProjectileDispense() {
            @Override
            protected IProjectile func_82499_a(World world, IPosition pos, ItemStack stack) {
                // Same as the bone arrow: the vitrified arrow is made collectable after it is
                // built.
                return pickup(new ArrowVitrified(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c()));
            }
        });
        // The ephemeral arrow sets its own pickup rule: it can never be picked up.
        BlockDispenser.field_149943_a.func_82595_a(MagnumAPI.Items.ARROW_EPHEMERAL, new BehaviorProjectileDispense() {
            @Override
            protected IProjectile func_82499_a(World world, IPosition pos, ItemStack stack) {
                return new ArrowEphemeral(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
            }
        });
        BlockDispenser.field_149943_a.func_82595_a(MagnumAPI.Items.MOON_PEARL, new BehaviorProjectileDispense() {
            @Override
            protected IProjectile func_82499_a(World world, IPosition pos, ItemStack stack) {
                return new ThrownMoonPearl(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
            }
        });
        // The spider egg is a block, so the registry key is the item form of the SPIDER_EGG block.
        BlockDispenser.field_149943_a.func_82595_a(Item.func_150898_a(MagnumAPI.Blocks.SPIDER_EGG), new BehaviorProjectileDispense() {
            @Override
            protected IProjectile func_82499_a(World world, IPosition pos, ItemStack stack) {
                ThrownSpiderEgg egg = new ThrownSpiderEgg(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
                // The stack here is the one being dispensed, so the type tag read is that egg's
                // own.
                egg.setType(NBTHelper.getString(stack, "type"));
                return egg;
            }
        });
    }

    /**
     * Changes the arrow in place and returns the same object, so it can wrap a constructor call
     * inside a return.
     */
    private static EntityArrow pickup(EntityArrow arrow)
    {
        arrow.field_70251_a = EntityArrow.PickupStatus.ALLOWED;
        return arrow;
    }
}
