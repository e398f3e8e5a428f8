// Stand-in for the loaders' LivingDropsEvent: the item entities a death drops; listeners may change the list or cancel.
package net.minecraftforge.event.entity.living;

import java.util.ArrayList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent {
	public final DamageSource source;
	public final ArrayList<EntityItem> drops;
	public final int lootingLevel;
	public final boolean recentlyHit;
	public final int specialDropValue;

	public LivingDropsEvent(EntityLivingBase entity, DamageSource source, ArrayList<EntityItem> drops, int lootingLevel, boolean recentlyHit, int specialDropValue) {
		super(entity);
		this.source = source;
		this.drops = drops;
		this.lootingLevel = lootingLevel;
		this.recentlyHit = recentlyHit;
		this.specialDropValue = specialDropValue;
	}

	public DamageSource getSource() { return source; }
	public ArrayList<EntityItem> getDrops() { return drops; }
	public int getLootingLevel() { return lootingLevel; }
	public boolean isRecentlyHit() { return recentlyHit; }
}
