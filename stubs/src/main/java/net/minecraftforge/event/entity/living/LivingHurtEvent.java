// Stand-in for the loaders' LivingHurtEvent: posted before damage is applied; the amount may be changed.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingHurtEvent extends LivingEvent {
	public final DamageSource source;
	public float ammount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float amount) {
		super(entity);
		this.source = source;
		this.ammount = amount;
	}

	public DamageSource getSource() { return source; }
	public float getAmount() { return ammount; }
	public void setAmount(float amount) { ammount = amount; }
}
