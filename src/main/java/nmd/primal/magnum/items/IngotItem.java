/*
 * Fire-proof ingot with a hot and a cold form that turn into each other through getPair, which
 * links vanadiumBar and vanadiumBarHot. A hot ingot held by a player is swapped for its cold pair
 * in the same slot of player.field_71071_by. A dropped hot ingot calls ModUtils.setFire on each
 * update and cools unless it lies on hearth stone, while a dropped cold ingot turns hot only on
 * hearth stone, at a rate set by weather exposure. Both dropped changes go through
 * changeIngotInWorld, and no path changes a cold ingot held in an inventory.
 */
package nmd.primal.magnum.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.common.ModUtils;

public class IngotItem extends CommonItemFireProof {

    private boolean isHot;

    public IngotItem(String unique, boolean isHot) {
        super(unique);
        this.field_77777_bU = (isHot) ? 1 : 64;
        this.isHot = isHot;
    }

    // returns the other type similar to this
    private Item getPair() {
        if (this.equals(ModItems.vanadiumBar)) return ModItems.vanadiumBarHot;
        if (this.equals(ModItems.vanadiumBarHot)) return ModItems.vanadiumBar;
        // anything else will return nothing
        else return null;
    }

    // temperature check
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        // Nothing happens while world.field_72995_K is true.
        if (world.field_72995_K) return;

        // Requires isHot, then func_70026_G(), func_70090_H() or a 1-in-1600 roll, and last that
        // the entity is an EntityPlayer; the roll is skipped when either flag already holds.
        if(isHot && (entity.func_70026_G() || entity.func_70090_H() || world.field_73012_v.nextInt(1600) == 0)
                && entity instanceof EntityPlayer) {
            // Logs, plays a fizz, then overwrites the given slot with a one-item stack of
            // getPair().
            ModUtils.debugLogger(2, "hot ingot", "cool down");
            // The fizz plays 0.5 above each coordinate of the entity at volume 0.5, with pitch 2.6
            // shifted by the difference of two random floats times 0.8, so between 1.8 and 3.4.
            world.func_72908_a((double)((float)entity.field_70165_t + 0.5F), (double)((float)entity.field_70163_u + 0.5F),
                    (double)((float)entity.field_70161_v + 0.5F),"random.fizz",0.5F, 2.6F +
                            (MagnumOpus.random.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
            ((EntityPlayer) entity).field_71071_by.func_70299_a(slot, new ItemStack(getPair()));
        }
    }

    @Override
    public boolean onEntityItemUpdate(EntityItem entityItem) {

        World world = entityItem.field_70170_p;
        // Conversion runs only while world.field_72995_K is false.
        if(!world.field_72995_K) {
            // Block position is the floor of each coordinate, e.g. 12.7 becomes 12 and -0.3
            // becomes -1.
            int x = MathHelper.func_76128_c(entityItem.field_70165_t);
            int y = MathHelper.func_76128_c(entityItem.field_70163_u);
            int z = MathHelper.func_76128_c(entityItem.field_70161_v);

            // probability of item changing type depends on weather
            int delay = (ModUtils.isExposedToWeather(world, x, y, z)) ? 3200 : 2000;

            // hot
            if (isHot) {
                // A dropped hot ingot calls ModUtils.setFire at its block with 3 on every update,
                // whether or not it cools.
                ModUtils.setFire(entityItem.field_70170_p, x, y, z, 3);
                // wait to cool down or throw into water to cool it
                if (!ModUtils.isHearthStone(world, x, y, z) && (entityItem.func_70026_G() || world.field_73012_v.nextInt(20) == 0)) {
                    // Off hearth stone it cools when func_70026_G() holds or on a 1-in-20 roll; on
                    // hearth stone this branch never changes it.
                    changeIngotInWorld(world, x, y, z, entityItem);
                }
            }
            // cold bar can be changed only on hearth stone
            else {
                // The roll is 1 in delay: 1 in 3200 when exposed to weather and 1 in 2000
                // otherwise, so a covered bar on hearth stone takes about 2000 updates on average.
                if (ModUtils.isHearthStone(world, x, y, z) && world.field_73012_v.nextInt(delay) == 0) {
                    changeIngotInWorld(world, x, y, z, entityItem);
                }
            }
        }
        // always return false
        return false;
    }

    // change item method
    private void changeIngotInWorld(World world, int x, int y, int z, EntityItem entityItem) {
        ModUtils.debugLogger(3, "ingot","is changing to: " + getPair());
        // Only one item leaves the dropped stack, so a stack of 5 cold bars on hearth stone
        // converts one at a time into 5 separate one-item hot entities.
        entityItem.func_92059_d().field_77994_a--;
        ModUtils.makeSmokeInAvailableAir(world, x, y, z);
        // The new entity appears at the old one's exact position; the guard repeats the caller's
        // check.
        if (!world.field_72995_K) world.func_72838_d(new EntityItem(world, entityItem.field_70165_t,
                entityItem.field_70163_u, entityItem.field_70161_v, new ItemStack(getPair())));
    }
}
