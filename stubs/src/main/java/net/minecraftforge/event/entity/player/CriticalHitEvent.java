// Stand-in for the 1.12 loader's CriticalHitEvent: whether a player's hit on a target is critical, and by how much.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.HasResult;

/**
 * Extends LivingEvent in this stub, while the loader's CriticalHitEvent extends PlayerEvent.
 */
@HasResult
public class CriticalHitEvent extends net.minecraftforge.event.entity.living.LivingEvent {
    private final EntityPlayer player;
    private final Entity target;
    private final boolean vanillaCritical;
    private float damageModifier;

    public CriticalHitEvent(EntityPlayer player, Entity target, float damageModifier, boolean vanillaCritical) {
        super(player);
        this.player = player;
        this.target = target;
        this.damageModifier = damageModifier;
        this.vanillaCritical = vanillaCritical;
    }

    public EntityPlayer getEntityPlayer() { return player; }
    public Entity getTarget() { return target; }
    public boolean isVanillaCritical() { return vanillaCritical; }
    public float getDamageModifier() { return damageModifier; }
    public void setDamageModifier(float value) { damageModifier = value; }
}
