package nmd.primal.magnum.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A drop of life left by a life drain, worth lifeValue health to whoever takes it. A "vita" orb
 * heals the living, a "siccus" orb (from undead) heals the undead. Like an experience orb it
 * waits delayBeforeCanPickup ticks before it can be taken and vanishes after 6000 ticks.
 */
public class EntityLifeOrb extends Entity {

    public int delayBeforeCanPickup;
    public int lifeValue;
    private int orbAge;
    private String type = "vita";

    public EntityLifeOrb(World world) {
        super(world);
        // A quarter of a block on each side, the same box whichever constructor is used.
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityLifeOrb(World world, double x, double y, double z, int value) {
        this(world);
        this.func_70107_b(x, y, z);
        this.lifeValue = value;
        // Only this constructor sets the 10-tick pickup delay. An orb built from the world alone
        // starts with no delay and a lifeValue of 0.
        this.delayBeforeCanPickup = 10;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Anything but exactly "siccus", null included, becomes "vita", so type always holds one
        // of the two.
        this.type = "siccus".equals(type) ? "siccus" : "vita";
    }

    /**
     * Siccus orbs are taken only by the undead, vita orbs only by the living.
     */
    public boolean isEntityValid(EntityLivingBase entity) {
        // Compares the entity's kind with the orb's type: undead with a siccus orb gives true ==
        // true, living with a vita orb gives false == false. A null entity never qualifies.
        return entity != null && entity.func_70662_br() == "siccus".equals(type);
    }

    @Override
    protected void func_70088_a() {}

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.delayBeforeCanPickup > 0) {
            --this.delayBeforeCanPickup;
        }
        // orbAge is saved and loaded, so the 6000 ticks count across reloads rather than
        // restarting.
        if (++this.orbAge >= 6000) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70100_b_(EntityPlayer player) {
        // Runs on the server only, so the heal and the removal happen once.
        if (!this.field_70170_p.field_72995_K && this.delayBeforeCanPickup == 0 && isEntityValid(player)) {
            // An orb worth zero or less is still removed, just without healing.
            if (this.lifeValue > 0) {
                player.func_70691_i(this.lifeValue);
            }
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        this.lifeValue = nbt.func_74762_e("value");
        this.orbAge = nbt.func_74762_e("age");
        this.setType(nbt.func_74779_i("type"));
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("value", this.lifeValue);
        nbt.func_74768_a("age", this.orbAge);
        nbt.func_74778_a("type", this.type);
    }
}
